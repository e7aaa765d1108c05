/*
 * Callbacks that deliver purchase summaries in CommonListRes and an amount bean, or an error; here
 * the list result is declared non-null.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseSummaryBean
import com.rensalia.hudongwang.api.bean.TradeAmountBean

interface IPurchaseListView {
    fun onLoadTradeListBean(bean: CommonListRes<PurchaseSummaryBean>)
    fun loadAmountData(bean: TradeAmountBean)

    fun onError()
}
