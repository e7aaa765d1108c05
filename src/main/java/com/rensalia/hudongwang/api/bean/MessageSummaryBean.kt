/*
 * Read-only summary of one message linked to an order, with title, content, author, creation time
 * and an integer index.
 */
package com.rensalia.hudongwang.api.bean

data class MessageSummaryBean(
    val content: String,
    val createTime: String,
    val id: String,
    val index: Int,
    val orderId: String,
    val title: String,
    val userName: String
)
