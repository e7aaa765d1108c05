/*
 * Read-only complaint summary that adds participant ids, order details, handling result,
 * punishment title, and view and leave-message counts to the fields of ComplaintBean.
 */
package com.rensalia.hudongwang.api.bean

data class ComplaintSummaryBean(
    val complainant: String,
    val complainantId: String,
    val complainantHeadImg: String,
    val createTime: String,
    val handleResult: String,
    val id: String,
    val leaveMessageCount: Int,
    val orderId: String,
    val orderTitle: String,
    val publishWay: Int,
    val punishTitle: String,
    val reason: String,
    val respondent: String,
    val respondentId: String,
    val state: Int,
    val title: String,
    val tradeType: Int,
    val type: Int,
    val views: Int
)
