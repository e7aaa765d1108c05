/*
 * View callbacks that deliver a possibly null list of trade beans, or a bare error signal.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseTradeBean

interface IPurchaseTradeView {
    fun onLoadComment(res: CommonListRes<PurchaseTradeBean>?)
    fun onError()
}
