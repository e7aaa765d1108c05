/*
 * Holds one detail record as read-only fields, including previous and next ids and titles with
 * isPre and isNext flags.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Only imgUrl is mutable and nullable; counts such as views and forwardTimes are kept as strings.
 */
data class InformationDetailBean(
    val aperator: String,
    val createTime: String,
    val forwardTimes: String,
    val id: String,
    var imgUrl: String?,
    val isNext: Boolean,
    val isPre: Boolean,
    val newsText: String,
    val nextId: String,
    val nextTitle: String,
    val previousId: String,
    val previousTitle: String,
    val publishTime: String,
    val sort: String,
    val source: String,
    val sourceUrl: String,
    val state: String,
    val subTitle: String,
    val summary: String,
    val title: String,
    val typeId: String,
    val typeName: String,
    val views: String
)
