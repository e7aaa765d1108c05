/*
 * Holds the values for publishing a trade, with its products kept as a list of nested product
 * records.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Every parameter has a default, so an empty instance can be built. Nullable fields default to
 * null, agent to 0, anonymous to false, and products to a new empty list for each instance. Only
 * products is a var, so the whole list can be replaced after construction.
 */
data class PublishTradeBean(
    val agent: Int = 0,
    val anonymous: Boolean = false,
    val city: Int? = null,
    val deliveryMethods: String? = null,
    val expiryDate: Int? = null,
    val noticeSms: Boolean? = null,
    val openCreditScore: Boolean? = null,
    val otherCharges: Int? = null,
    var products: ArrayList<ProductsBean> = arrayListOf(),
    val prop: Int? = null,
    val propPayType: Boolean? = null,
    val province: Int? = null,
    val publishWay: Int? = null,
    val receive: Int? = null,
    val receiveBuyerSms: Boolean? = null,
    val receiveOnlineCall: Boolean? = null,
    val redFire: Boolean? = null,
    val remark: String? = null,
    val title: String? = null,
    val tradeType: Int? = null,
    val tradeWays: String? = null
) {
    /**
     * Unlike the outer class, every field here is required and non-null, so each product must be
     * given all nine values.
     */
    data class ProductsBean(
        val category: Int,
        val exterior: Int,
        val minQuantity: Int,
        val price: Int,
        val productCode: String,
        val productImages: String,
        val productName: String,
        val quantity: Int,
        val units: Int
    )
}
