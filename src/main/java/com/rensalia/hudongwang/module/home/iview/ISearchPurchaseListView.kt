/*
 * Callbacks that deliver search results where both the CommonListRes and each PurchaseSummaryBean
 * in it may be null.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseSummaryBean

interface ISearchPurchaseListView {
    fun onError()

    fun loadData(bean: CommonListRes<PurchaseSummaryBean?>?)
}
