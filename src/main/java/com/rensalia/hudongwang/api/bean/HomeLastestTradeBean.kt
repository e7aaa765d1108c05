/*
 * Immutable data classes describe one trade record along with its product lines, publisher and
 * trader. Every class here implements Serializable, so the whole record can be written out with
 * Java serialization as a single object graph.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Java serialization walks every field, so each nested type held here, list elements included,
 * must also be Serializable, or writing this object throws NotSerializableException. Most amounts,
 * prices and times are kept as strings.
 */
data class HomeLastestTradeBean(
    val cancelTime: String,
    val categoryNumbers: Int,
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
    val publishWay: Int,
    val publisher: PublisherBean,
    val quantity: String,
    val redFire: Boolean,
    val returnGoodsState: Int,
    val returnGoodsType: Int,
    val state: Int,
    val title: String,
    val tradeAnonymous: Boolean,
    val tradeProducts: List<TradeProductsBean>,
    val tradeTime: String,
    val tradeType: Int,
    val tradeWays: String,
    val trader: TraderBean,
    val updateTime: String,
    val views: Int
):Serializable {

    /**
     * Price and amount are strings here, unlike the Int price in TradeProductsBean, so any
     * arithmetic needs parsing first.
     */
    data class ProductsBean(
        val amount: String,
        val categoryId: String,
        val confirmQuantity: Int,
        val createTime: String,
        val exteriorId: String,
        val id: String,
        val price: String,
        val productCode: String,
        val productName: String,
        val unitsId: String,
        val userOrderId: String,
        val yesterdayPrice: String
    ):Serializable

    /**
     * Has the same fields as TraderBean but is a distinct type, so a value of one cannot be passed
     * where the other is expected without copying.
     */
    data class PublisherBean(
        val authType: Int,
        val creditIcon: String,
        val creditScore: Int,
        val headImg: String,
        val levelIcon: String,
        val levelId: String,
        val levelName: String,
        val userId: String,
        val userName: String
    ):Serializable

    /**
     * Price and quantity are Int here, so fractional values cannot be held.
     */
    data class TradeProductsBean(
        val categoryId: Int,
        val exteriorId: String,
        val orderId: String,
        val price: Int,
        val productId: String,
        val productName: String,
        val quantity: Int,
        val unitsId: String
    ):Serializable

    /**
     * Matches PublisherBean field for field.
     */
    data class TraderBean(
        val authType: Int,
        val creditIcon: String,
        val creditScore: Int,
        val headImg: String,
        val levelIcon: String,
        val levelId: String,
        val levelName: String,
        val userId: String,
        val userName: String
    ):Serializable
}
