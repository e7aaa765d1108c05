/*
 * Holds the details of one purchase order as immutable values, with nested types for its product
 * entries, its publisher, its traded products and its trader. Nearly every field is a String,
 * including amounts, prices and quantities, so any arithmetic needs parsing first. tradeType is
 * the only Int, and publishAnonymous and tradeAnonymous are the only Booleans. There is no logic
 * here beyond the equality, hashing and copy methods that Kotlin data classes provide.
 */
package com.rensalia.hudongwang.api.bean

/**
 * 求购订单详情
 */
data class PurchaseDealBean(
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
) {
    /**
     * One entry of products. Its price, amount and quantity fields are strings, like those of the
     * order itself.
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
    )

    /**
     * Has the same fields as TraderBean, but it is a separate type, so changing one does not
     * change the other.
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
        val userName: String
    )

    /**
     * One entry of tradeProducts, holding both orderId and productId.
     */
    data class TradeProductsBean(
        val categoryId: String,
        val exteriorId: String,
        val orderId: String,
        val price: String,
        val productId: String,
        val productName: String,
        val quantity: String,
        val unitsId: String
    )

    /**
     * Describes the counterpart to the publisher, field for field.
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
        val userName: String
    )
}
