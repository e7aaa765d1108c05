/*
 * Single callback that hands a view one non-null trade info bean once it is loaded.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.TradeInfoBean

interface IPurchaseTradeInfoView {
    fun onLoadComment(tradeInfoBean: TradeInfoBean)
}
