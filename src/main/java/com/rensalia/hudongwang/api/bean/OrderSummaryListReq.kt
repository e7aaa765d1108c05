/*
 * Bundles the optional filters for an order summary list request.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Every field is nullable and defaults to null, so a caller can build it empty and set only the
 * filters it needs.
 */
data class OrderSummaryListReq(
    var categoryType: String? = null,
    var childId: Int? = null,
    var collectIds: String? = null,
    var deliveryMethods: String? = null,
    var exteriorId: Int? = null,
    var keyword: String? = null,
    var publishEndTime: String? = null,
    var publishStartTime: String? = null,
    var queryMethod: Int? = null,
    var state: Int? = null,
    var tradeType: Int? = null,
    var tradeWay: String? = null,
    var typ: String? = null
)
