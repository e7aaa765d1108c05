/*
 * Immutable data holder for one fund record with balance, score count, operate code, IDs and a
 * creation-time string; Serializable, so it works with Java serialization.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class FundRecordBean (
    val balance: Int,
    val createTime: String,
    val id: String,
    val matter: String,
    val operate: Int,
    val orderId: String,
    val scoreNumbers: Int,
    val userId: String
):Serializable
