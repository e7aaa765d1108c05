/*
 * Immutable record of one posted message, holding author identity and auth flags, content,
 * creation time and IP, plus the admin reply and its time.
 */
package com.rensalia.hudongwang.api.bean

data class LevelMessage(
    val adminReply: String,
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
