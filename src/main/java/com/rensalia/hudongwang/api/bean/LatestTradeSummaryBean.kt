/*
 * Holds one trade record as an immutable value: a flat set of fields, mostly strings, plus two
 * nested id-and-name pairs for the delivery and trade-way values.
 */
package com.rensalia.hudongwang.api.bean

/**
 * As a data class, equals, hashCode, toString and copy cover all thirty constructor properties.
 * Only images may be null. Amounts and prices are kept as String, while state and tradeType are
 * Int.
 */
data class LatestTradeSummaryBean(
    val categoryNumbers: String ,
    val deliveryMethodShow: DeliveryMethodShowBean,
    val exteriorName: String ,
    val fireExpiryDate: String ,
    val goodsId: String ,
    val images: List<String>?,
    val orderAmount: String ,
    val orderId: String ,
    val otherCharges: String ,
    val price: String ,
    val productName: String ,
    val propExpiryDate: String ,
    val publishTime: String ,
    val publishUserId: String ,
    val publishUserLevelIcon: String ,
    val publishUserLevelId: String ,
    val publishUserLevelName: String ,
    val publishUserName: String ,
    val quantity: String ,
    val state: Int,
    val title: String ,
    val tradeTime: String ,
    val tradeType: Int,
    val tradeUserId: String ,
    val tradeUserLevelIcon: String ,
    val tradeUserLevelId: String ,
    val tradeUserLevelName: String ,
    val tradeUserName: String ,
    val tradeWayShow: TradeWayShowBean,
    val views: String
) {
    /**
     * Declared without inner, so it holds no reference to the outer bean and can be built alone.
     */
    data class DeliveryMethodShowBean(
        val id: String ,
        val name: String
    )

    /**
     * It has the same shape as DeliveryMethodShowBean but is a separate type, so instances of the
     * two never compare equal.
     */
    data class TradeWayShowBean(
        val id: String ,
        val name: String
    )
}
