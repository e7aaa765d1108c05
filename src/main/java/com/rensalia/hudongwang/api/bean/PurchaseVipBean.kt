/*
 * Immutable holder pairing an Int type with data, obj and orderId strings.
 */
package com.rensalia.hudongwang.api.bean

data class PurchaseVipBean(
    val type: Int,
    val data: String,
    val obj: String,
    val orderId: String
)
