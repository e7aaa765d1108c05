/*
 * Immutable holder of SMS on/off flags plus lists of product and trade items; equality and copy
 * come from Kotlin's generated data-class members.
 */
package com.rensalia.hudongwang.api.bean

data class SubscribeStatusBean(
    val commentSms: Boolean,
    val imSms: Boolean,
    val loginSms: Boolean,
    val productItems: List<ProductItemsBean>,
    val productSms: Boolean,
    val tradeItems: List<TradeItemsBean>,
    val tradeSms: Boolean,
) {
    /**
     * Trade entry whose prices, exterior and unit names are each one string, with tradeType a raw
     * Int.
     */
    data class TradeItemsBean(
        val exteriorNames: String,
        val id: String,
        val prices: String,
        val title: String,
        val tradeType: Int,
        val unitNames: String,
    )

    data class ProductItemsBean(
        val id: String,
        val title: String,
    )
}
