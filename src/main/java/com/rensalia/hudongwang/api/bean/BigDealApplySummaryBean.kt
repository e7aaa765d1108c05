/*
 * Holds one summary record as a mutable data class, and implements Serializable so instances can
 * be written with Java serialization.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Only maxPrice, minPrice, productName, unitsName and isChoice have defaults, so callers must pass
 * every other field.
 */
data class BigDealApplySummaryBean(
    var categoryName: String,
    var createTime: String,
    var exteriorName: String,
    var id: String,
    var maxPrice: String? = null,
    var minPrice: String? = null,
    var minQuantity: String,
    var phone: String,
    var price: String,
    var priceRange: String,
    var productName: String? = null,
    var quantity: String,
    var reviewTime: String,
    var showFront: Int,
    var state: Int,
    var termDays: Int,
    var isChoice: Boolean = false,
    var tradeType: Int,
    var unitsName: String? = null
):Serializable
