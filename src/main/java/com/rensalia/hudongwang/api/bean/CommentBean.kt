/*
 * Immutable record of one comment, with its text, scores, author, and the order and products it
 * concerns.
 */
package com.rensalia.hudongwang.api.bean

data class CommentBean(
    val content: String,
    val createTime: String,
    val evaluateLevel: Int,
    val headImg: String,
    val id: String,
    val orderId: String,
    val productNames: String,
    val score: Int,
    val scoreType: Int,
    val userId: String,
    val userName: String
)
