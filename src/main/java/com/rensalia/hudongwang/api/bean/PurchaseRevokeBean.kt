/*
 * Holds one order record as read-only values: the order's own fields, its publisher and trader,
 * and two product lists, each nested type being a plain value holder with no behaviour. Amounts,
 * prices, quantities and times are all strings, so any arithmetic, sorting or date logic must
 * parse them first.
 */
package com.rensalia.hudongwang.api.bean

/**
 * As a data class, two instances are equal only when every field matches, with nested beans and
 * lists compared field by field and element by element.
 */
data class PurchaseRevokeBean(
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
     * Both price and yesterdayPrice are strings, so comparing them needs parsing first.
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
     * Has exactly the same fields as TraderBean but is a separate type, so one cannot stand in for
     * the other without copying each field.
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
     * Each item carries its own orderId and quantity, separate from the outer order's fields.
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
     * Field-for-field the same as PublisherBean, yet not interchangeable with it.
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
