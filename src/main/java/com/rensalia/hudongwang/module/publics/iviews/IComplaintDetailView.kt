/*
 * Declares the callbacks a complaint detail screen implements: it receives the complaint detail
 * (or null), a submit success, a page of comments, a comment load failure and a general error.
 */
package com.rensalia.hudongwang.module.publics.iviews

import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplantStringDetail

interface IComplaintDetailView {

    //没有数据为null
    fun loadComplaintList(item: ComplantStringDetail?)

    fun onSumitSuccess()

    //加载评论数据成功
    fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?)

    //加载评论数据失败
    fun onLoadCommentError()

    fun onError()

}
