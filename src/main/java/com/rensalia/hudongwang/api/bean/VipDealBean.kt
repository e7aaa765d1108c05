/*
 * Immutable value record; every field is a non-null String except the Int creditScore.
 */
package com.rensalia.hudongwang.api.bean

data class VipDealBean(
    val activeCity: String,
    val creditScore: Int,
    val levelName: String,
    val praiseRate: String,    val regTime: String,
    val turnover: String,
    val userId: String,
    val userName: String
)
