/*
 * Carries one trade record as an immutable value with no logic: identifiers, price and quantity
 * text, details for a publishing user and a trading user, flags and counters.
 */
package com.rensalia.hudongwang.api.bean

/**
 * All properties are non-null vals, so data-class equality and copy use every field; amounts,
 * prices and quantities are kept as strings.
 */
data class RelationTradeBean(
    val amount: String,
    val complaitAmount: String,
    val createTime: String,
    val deliveryMethods: String,
    val externalName: String,
    val hidePublish: Boolean,
    val hideTrade: Boolean,
    val id: String,
    val isFire: Boolean,
    val likesAmount: Int,
    val orderId: String,
    val price: String,
    val prices: String,
    val productCode: String,
    val productName: String,
    val publishHeadImg: String,
    val publishLevelIcon: String,
    val publishLevelName: String,
    val publishTime: String,
    val publishUserName: String,
    val quantities: String,
    val quantity: String,
    val state: Int,
    val trade: Boolean,
    val tradeHeadImg: String,
    val tradeLevelIcon: String,
    val tradeLevelName: String,
    val tradeType: Int,
    val tradeUserName: String,
    val tradeWays: String,
    val unitsName: String,
    val views: Int
)
