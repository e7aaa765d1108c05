/*
 * Callbacks for a complaint screen: a page of complaints (possibly null), a failure signal, and a
 * deleted id.
 */
package com.rensalia.hudongwang.module.complaint.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplaintBean

interface IComplaintView {

    fun loadComplaintList(complaintVOPage: CommonListRes<ComplaintBean>?)

    fun onError()

    fun onDeleteMessage(id: String)
}
