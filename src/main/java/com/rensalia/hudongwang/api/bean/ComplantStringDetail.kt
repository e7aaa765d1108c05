/*
 * Holds one complaint record as a data class with value equality and copy, and has no logic of its
 * own.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Only punishId and punishResult are mutable, and changing either alters equals and hashCode;
 * images and punishId alone may be null.
 */
data class ComplantStringDetail(
    val complainant: String,
    val complainantHeadImg: String,
    val complainantId: String,
    val createTime: String,
    val handleResult: String,
    val id: String,
    val images: String?,
    val lockComment: Boolean,
    val orderId: String,
    val orderTitle: String,
    val publishWay: String,
    var punishId: String?,
    var punishResult: String,
    val punishTitle: String,
    val reason: String,
    val respondent: String,
    val respondentHeadImg: String,
    val respondentId: String,
    val title: String,
    val tradeType: Int,
    val type: Int,
    val views: String
)
