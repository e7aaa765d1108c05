/*
 * Holds one news item: its text, summary, publication details, view and forward counts, and the
 * ids and titles of the items before and after it, flagged by isPre and isNext.
 */
package com.rensalia.hudongwang.api.bean

/**
 * imgUrl is the only nullable property; every other value is required at construction.
 */
data class NewSummary(
    val aperator: String,
    val createTime: String,
    val forwardTimes: Int,
    val id: String,
    val imgUrl: String?,
    val isNext: Boolean,
    val isPre: Boolean,
    val newsText: String,
    val nextId: String,
    val nextTitle: String,
    val previousId: String,
    val previousTitle: String,
    val publishTime: String,
    val sort: Int,
    val source: String,
    val sourceUrl: String,
    val state: Int,
    val subTitle: String,
    val summary: String,
    val title: String,
    val typeId: String,
    val typeName: String,
    val views: Int
)
