/*
 * One trade summary record. Only isSelected is mutable; it starts false and can change after
 * creation.
 */
package com.rensalia.hudongwang.api.bean

data class TradeSummaryBean(
    var isSelected: Boolean = false,
    val amount: Double,
    val createTime: String,
    val giveGoldAmount: String,
    val goldAmount: String,
    val id: String
)
