/*
 * Callbacks that deliver latest-trade summaries, an amount bean, or an error without details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean
import com.rensalia.hudongwang.api.bean.TradeAmountBean

interface IOrderListView {
    fun onError()

    /**
     * The list result may be null here, while the amount bean never is.
     */
    fun onLoadTradeListBean(bean: CommonListRes<LatestTradeSummaryBean>?)

    fun loadAmountData(bean: TradeAmountBean)
}
