/*
 * Holds one purchase-request trade record as immutable values, with nested types for the listed
 * products, the publisher, the traded products and the trader. Nearly every field, including
 * prices, amounts, quantities and times, is a String, so callers must parse them before doing
 * arithmetic or date comparisons. The generated equals and copy cover all constructor properties,
 * including the nested lists.
 */
package com.rensalia.hudongwang.api.bean

// 求购交易信息
data class PurchaseTradeBean(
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
    val publishAnonymous: Boolean,
    val publishTime: String,
    val publishWay: String,
    val publisher: PublisherBean,
    val quantity: String,
    val returnGoodsState: String,
    val returnGoodsType: String,
    val state: String,
    val title: String,
    val tradeAnonymous: Boolean,
    val tradeProducts: List<TradeProductsBean>,
    val tradeTime: String,
    val tradeType: Int,
    val tradeWays: String,
    val trader: TraderBean,
    val updateTime: String,
    val views: String
){
    /**
     * One element of the products list; amount, price and yesterdayPrice are text, not numbers.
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
        val yesterdayPrice: String,
    )

    /**
     * Describes the publishing user; authType is an Int here, while TraderBean holds it as a
     * String.
     */
    data class PublisherBean(
        val authType: Int,
        val creditIcon: String,
        val creditScore: String,
        val headImg: String,
        val levelIcon: String,
        val levelId: String,
        val levelName: String,
        val userId: String,
        val userName: String,
    )

    /**
     * One element of tradeProducts, carrying its own orderId and productId.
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
    )

    /**
     * Has the same fields as PublisherBean, but authType is a String, so comparing the two types
     * needs a conversion.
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
    )
}
