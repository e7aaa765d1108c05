/*
 * Holds one product's price, volume and turnover figures; every field, numeric ones included, is a
 * String.
 */
package com.rensalia.hudongwang.api.bean

data class RiseUpBean(
    val nowPrice: String,
    val number: String,
    val productCode: String,
    val productName: String,
    val riseAndFall: String,
    val turnover: String,
    val views: String,
    val volume: String,
    val yesterdayPrice: String
)
