/*
 * Immutable cash-out record with amount, poundage, creation and handling times, an integer state,
 * and both Alipay and bank-card account fields.
 */
package com.rensalia.hudongwang.api.bean

data class CashoutDetailBean(
    val accountType: Int,
    val alipayAccount: String,
    val alipayTrueName: String,
    val amount: String,
    val bankName: String,
    val cardNo: String,
    val createTime: String,
    val handleTime: String,
    val id: String,
    val openBank: String,
    val openName: String,
    val poundage: String,
    val state: Int
)
