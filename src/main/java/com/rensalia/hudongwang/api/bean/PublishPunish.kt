/*
 * Immutable record linking a punishment to a complaint and an order, with the user's details and a
 * view count; as a data class, its equality and copy cover all thirteen fields.
 */
package com.rensalia.hudongwang.api.bean

data class PublishPunish(val complaintId: String, val complaintTitle: String,
                         val createTime: String, val orderId: String,
                         val orderTitle: String, val punishId: String,
                         val punishReason: String, val punishResault: String,
                         val title: String, val userId: String,
                         val userName: String, val userHeadImg: String,
                         val views: Int)
