/*
 * Mutable holder of filter criteria, where every field defaults to zero or an empty string, except
 * two ids that default to the string "0".
 */
package com.rensalia.hudongwang.api.bean

/**
 * As a data class, equality and copy cover all fourteen fields, so two instances built without
 * arguments compare equal.
 */
data class OrderFliterBean(
    var categoryId: String = "0",
    var collectIds: String = "",
    var dealEndTime: Long = 0L,
    var dealStartTime: Long = 0L,
    var deliveryMethods: String = "",
    var exteriorId: String = "0",
    var fixedTime: Int = 0,
    var publishEndTime: Int = 0,
    var publishStartTime: Int = 0,
    var searchKeyword: String = "",
    var state: Int = 0,
    var tradeType: String = "",
    var tradeWay: String = "",
    var typ: String = ""
)
