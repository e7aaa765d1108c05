/*
 * Collects the optional filters for a trade list query in one mutable object.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Every property is a nullable var that defaults to null, so a caller sets only the filters it
 * needs. As a plain class, it gets no generated equals or copy.
 */
class TradeListReq(
    var categoryId: String? = null,
        /**成交结束时间*/
        var dealEndTime: Int? = null,
        /**成交开始时间*/
        var dealStartTime: Int? = null,
        /**配送方式*/
        var deliveryMethods: String? = null,
        /**风格*/
        var exteriorId: Int? = null,
        /**固定时间*/
        var fixedTime: Int? = null,
        /**发布结束时间*/

        var publishEndTime: Int? = null,
        /**发布开始时间*/
        var publishStartTime: Int? = null,
        /**搜索关键字*/
        var searchKeyword: String? = null,
        var state: Int? = null,
        var tradeType: Int? = null,
        var tradeWay: String? = null
)
