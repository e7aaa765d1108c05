/*
 * Callbacks through which a detail screen receives a nullable AggregateOrder, a comment page, and
 * the results of collect, subscribe, basket, jubao and likes actions.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface IDealDetailView {
    fun onLoadDataBean(switchBeanInfo: AggregateOrder?)
    fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?)
    fun onCollectSuc(isCollect: Boolean)
    fun onSubscribeSuccess()
    fun onSubscribeFailed()
    fun onCancelCollectSuc(isCollect: Boolean)
    fun basketAddSuc()
    fun jubaoSuccess()
    fun likesTop(success: String)
}
