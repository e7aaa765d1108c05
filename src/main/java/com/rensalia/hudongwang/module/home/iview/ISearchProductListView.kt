/*
 * Callbacks that deliver a CommonListRes of SearchPurchase results that may be null, or an error.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SearchPurchase

interface ISearchProductListView {
    fun onError()

    fun loadData(bean: CommonListRes<SearchPurchase>?)
}
