/*
 * Record of one comment with author details, IP address and reply data.
 */
package com.rensalia.hudongwang.api.bean

data class CommentSummaryBean(
    var adminReply: String?,
    val anonymous: Boolean,
    val authType: Int,
    val content: String,
    val createTime: String,
    val headImg: String,
    val id: String,
    val ipAddress: String,
    val isAuth: Boolean,
    val levelIcon: String,
    val replyTime: String,
    val tradeMessage: Boolean,
    val userId: String,
    val userName: String
)
