/*
 * Declares how a complaint list screen receives a page of complaint summaries or an error.
 */
package com.rensalia.hudongwang.module.publics.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplaintSummaryBean

interface IComplaintListView {

    //没有数据为null
    fun loadComplaintList(item: CommonListRes<ComplaintSummaryBean>?)

    fun onError()

}
