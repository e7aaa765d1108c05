/*
 * Callback contract for list pages, deleted message ids, errors and categories; BigListFragment
 * implements the narrower IBigDealListView instead.
 */
package com.rensalia.hudongwang.module.bigdeal.iview

import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface IBigDealList {
    fun getCashRecordList(res: CommonListRes<BigDealApplySummaryBean>?)
    fun onDeleteMessage(id: List<Long>)
    fun onError()
    fun onLoadCategory(bean: MutableList<CategoryBean>)
}
