/*
 * Callback contract of BigListFragment: list pages arrive in getCashRecordList, failed requests in
 * onError.
 */
package com.rensalia.hudongwang.module.bigdeal.iview

import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface IBigDealListView {
    fun getCashRecordList(res: CommonListRes<BigDealApplySummaryBean>?)
    fun onError()

}
