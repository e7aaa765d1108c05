/*
 * Callbacks that deliver an amount bean and a non-null CommonListRes of TradeSummaryInfo, or an
 * error without details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.TradeAmountBean
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo

interface ITradeListView {
    fun onError()

    fun loadAmountData(bean: TradeAmountBean)

    fun onLoadTradeListBean(bean: CommonListRes<TradeSummaryInfo>)
}
