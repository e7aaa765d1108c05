/*
 * Holds one trade summary as an immutable value object. Most fields are kept as raw strings, and a
 * few are Int or Boolean. The related products, trade products, publisher and trader are nested
 * data classes. Every nested class implements java.io.Serializable, so the whole object graph can
 * go through Java serialization, provided the runtime List instances are serializable too.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Data class equality, hashCode and copy cover every constructor field, including the nested
 * lists. Only publisher is nullable; trader, both lists and all other fields are declared
 * non-null.
 */
data class TradeSummaryInfo(
    val cancelTime: String,
    val categoryNumbers: String,
    val deliveryMethods: String,
    val exteriorName: String,
    val fireExpiryDate: String,
    val goodsId: String,
    val orderAmount: String,
    val orderId: String,
    val otherCharges: String,
    val price: String,
    val productName: String,

    val products: List<ProductsBean>,
    val propExpiryDate: String,
    val propId: String,
    val publishAnonymous: Boolean,
    val publishTime: String,
    val publishWay: String,

    val publisher: PublisherBean?,
    val quantity: String,
    val redFire: Boolean,
    val returnGoodsState: String,
    val returnGoodsType: String,
    val state: Int,// 状态
    val title: String,
    val tradeAnonymous: Boolean,
    val tradeProducts: List<TradeProductsBean>,
    val tradeTime: String,
    val tradeType: Int,
    val tradeWays: String,
    val trader: TraderBean,
    val updateTime: String,
    val views: String
) : java.io.Serializable {
    /**
     * Amounts and prices stay strings here, so any arithmetic on them needs parsing first.
     */
    data class ProductsBean(
        val amount: String,
        val categoryId: String,
        val confirmQuantity: String,
        val createTime: String,
        val exteriorId: String,
        val id: String,
        val price: String,
        val productCode: String,
        val productName: String,
        val unitsId: String,
        val userOrderId: String,
        val yesterdayPrice: String
    ) : Serializable

    /**
     * Same fields as TraderBean but a separate type, so the two are not interchangeable without
     * mapping.
     */
    data class PublisherBean(
        val authType: String,
        val creditIcon: String,
        val creditScore: String,
        val headImg: String,
        val levelIcon: String,
        val levelId: String,
        val levelName: String,
        val userId: String,
        val userName: String,
    ) : java.io.Serializable

    /**
     * Each entry of tradeProducts; quantity and price are strings, like the outer fields.
     */
    data class TradeProductsBean(
        val categoryId: String,
        val exteriorId: String,
        val orderId: String,
        val price: String,
        val productId: String,
        val productName: String,
        val quantity: String,
        val unitsId: String,
    ) : java.io.Serializable

    /**
     * Used by the non-null trader field, unlike the nullable publisher.
     */
    data class TraderBean(
        val authType: String,
        val creditIcon: String,
        val creditScore: String,
        val headImg: String,
        val levelIcon: String,
        val levelId: String,
        val levelName: String,
        val userId: String,
        val userName: String,
    ) : java.io.Serializable
}
