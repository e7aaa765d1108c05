/*
 * Describes one recommended user; only firstAnnualFee and reward are nullable and mutable, and
 * reward defaults to null.
 */
package com.rensalia.hudongwang.api.bean

data class RecommendPeopleBean(
    val createTime: String,
    var firstAnnualFee: String?,
    val headImg: String,
    var reward: String? = null,
    val userId: String,
    val userName: String,
    val userRegTime: String
)
