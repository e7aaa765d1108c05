/*
 * Holds one gold-coin payment record, with amount and balances kept as strings.
 */
package com.rensalia.hudongwang.api.bean

data class GoldcoinBean(
    val amount: String,
    val balance: String,
    val createTime: String,
    val id: String,
    val lastBalance: String,
    val payNo: String,
    val payment: Int,
    val paymentItemName: String,
    val userId: String
)
