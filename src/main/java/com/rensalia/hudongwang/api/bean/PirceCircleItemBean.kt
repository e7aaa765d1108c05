/*
 * Holds one record of thirty-two read-only properties: twenty-four strings, four booleans and four
 * integers. As a data class, it gets equals, hashCode, toString, copy and component functions
 * built from all of them.
 */
package com.rensalia.hudongwang.api.bean

/**
 * No property is nullable or has a default, so every argument must be given. Values such as
 * amount, price and quantities stay as String and are not parsed here.
 */
data class PirceCircleItemBean (
    val amount: String,
    val complaitAmount: String,
    val createTime: String,
    val deliveryMethods: String,
    val externalName: String,
    val hidePublish: Boolean,
    val hideTrade: Boolean,
    val id: String,
    val isFire: Boolean,
    val likesAmount: String,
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
    val quantity: Int,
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
