/*
 * Holds a confirm-order request as mutable order-level fields plus a nested list of per-product
 * confirmed quantities.
 */
package com.rensalia.hudongwang.api.bean

data class ConfirmOrderReq( // 确认订单请求参数;
    var agent: String,
    var anonymous: Boolean,
    var city: String,
    var confirmMessage: String,
    var deliveryMethod: String,
    var otherDeliveryMethods: String,
    var products: List<ProductsBean>,
    var province: String,
    var receive: String,
    var tradeBaseId: Int,
    var tradeWay: String
) {
    /**
     * Each entry pairs a product id string with its confirmed quantity.
     */
    data class ProductsBean(
        var confirmQuantity: Int,
        var productId: String
    )
}
