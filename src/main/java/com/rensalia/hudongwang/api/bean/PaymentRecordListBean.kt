/*
 * Carries one payment record, and every field is required and non-null.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class PaymentRecordListBean(
    var createTime: String,
    var creditLine: String,
    var depositBalance: String,
    var orderId: String,
    var paymentAmount: Int,
    var paymentType: String,
    var state: String
) : Serializable
