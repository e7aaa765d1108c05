package com.rensalia.hudongwang.api.bean

/**
 * 充值金币列表实体类
 */
data class ChargeGoldBean(
    var isSelected: Boolean = false,
    val amount: Double,
    val createTime: String,
    val giveGoldAmount: String,
    val goldAmount: String,
    val id: String,
)
