/*
 * Holds one received message's summary, read state and linked page data.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Only linkPageJsonData can be reassigned after construction.
 */
data class MsgSummaryBean(
    val content: String,
    val id: String,
    var linkPageJsonData: String,
    val operator: String,
    val readState: Int,
    val receiveTime: String,
    val title: String,
    val typeName: String,
    val linkPageType: Int,
)
