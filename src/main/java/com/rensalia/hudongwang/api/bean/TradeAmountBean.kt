/*
 * Buy and sell totals held as strings, so any arithmetic needs parsing first.
 */
package com.rensalia.hudongwang.api.bean

data class TradeAmountBean(
    val buyTotal: String,
    val sellTotal: String,
)
