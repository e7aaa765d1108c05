package com.rensalia.hudongwang.api.bean

/**
 * 求购列表item
 */

data class PurchaseBean(
    val exteriorNames: String,
    val id: String,
    val prices: String,
    val title: String,
    val tradeType: Int,
    val unitNames: String
)
