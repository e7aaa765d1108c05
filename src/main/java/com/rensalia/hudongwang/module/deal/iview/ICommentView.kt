/*
 * Callbacks for a comment screen: submit success, error, and a possibly null page of
 * CommentSummaryBean items.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface ICommentView {
    fun onSumitSuccess()
    fun onError()
    fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?)
}
