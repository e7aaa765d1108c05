/*
 * Holds one record with integer balance, operate and scoreNumbers values.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Serializable, so instances can pass through Java serialization; only orderId may be null.
 */
data class IntegralRecordBean(
    val balance: Int,
    val createTime: String,
    val id: String,
    val matter: String,
    val operate: Int,
    var orderId: String?,
    val scoreNumbers: Int,
    val userId: String
) : Serializable
