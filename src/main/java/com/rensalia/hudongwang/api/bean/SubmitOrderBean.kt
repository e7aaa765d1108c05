/*
 * Immutable data class with user profile fields, producItemBean products, trade ways and delivery
 * methods as TradeWayBean lists, and integer publishing, trade-type and auth codes.
 */
package com.rensalia.hudongwang.api.bean

data class SubmitOrderBean(
    val anonymous: Boolean,
    val deliveryMethods: List<TradeWayBean>,
    val headImg: String,
    val levelIcon: String,
    val levelId: Int,
    val miniLevelIcon: String,
    val otherCharges: String,
    val products: List<producItemBean>,
    val publishWay: Int,
    val receiveOnlineCall: Boolean,
    val tradeWays: List<TradeWayBean>,
    val tradeType: Int,
    val userId: String,
    val userName: String,
    //是否认证
    val authType: Int
)
