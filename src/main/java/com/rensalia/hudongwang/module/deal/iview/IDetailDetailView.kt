/*
 * Callbacks for a detail screen: a non-null AggregateOrder, a possibly null comment page, and
 * success of adding or deleting a collect.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface IDetailDetailView {
    fun onLoadDataBean(switchBeanInfo: AggregateOrder)
    fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?)
    fun onCollectSuccess()
    fun onCollectDelSuccess()
}
