/*
 * Holds one punishment record's details, with nested id-and-title types for the last and next
 * records and for related complaints and orders; only the two relation lists are var and nullable,
 * so they may be absent or reassigned.
 */
package com.rensalia.hudongwang.api.bean

data class PunishDetailBean(
    val createTime: String,
    val endTime: String,
    val last: LastBean,
    val next: NextBean,
    val punishId: String,
    val punishName: String,
    val punishResault: String,
    val punishUser: String,
    val punishUserId: String,
    val punishUserHeadImg: String,
    var relateComplaints: ArrayList<RelateComplaStringsBean>?,
    var relateOrders: List<RelateOrdersBean>?,
    val remark: String,
    val state: String,
    val title: String,
    val views: String
) {
    /**
     * NextBean below has the same two fields.
     */
    data class LastBean(
        val id: String,
        val title: String
    )

    data class NextBean(
        val id: String,
        val title: String
    )

    data class RelateComplaStringsBean(
        val id: String,
        val title: String
    )

    /**
     * Unlike the other nested types, this also carries two Int codes.
     */
    data class RelateOrdersBean(
        val tradeType: Int,
        val orderId: String,
        val title: String,
        val type: Int
    )
}
