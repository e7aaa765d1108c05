/*
 * Serializable record of a credit-score entry tied to an order; only orderId can change or be
 * null.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class CreditRatingBean(
    val createTime: String,
    val id: String,
    val operate: Int,
    var orderId: String?,
    val orderType: Int,
    val scoreNumbers: Int
) : Serializable
