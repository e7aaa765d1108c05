/*
 * Callbacks through which a view receives a message summary list, a failure signal, or a deleted
 * message id.
 */
package com.rensalia.hudongwang.module.message.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MessageSummaryBean

interface IMessageView {
    fun getIntegralRecordList(res: CommonListRes<MessageSummaryBean>?)
    fun onError()
    fun onDeleteMessage(id:String)
}
