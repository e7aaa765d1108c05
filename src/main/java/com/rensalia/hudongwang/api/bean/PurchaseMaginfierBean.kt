package com.rensalia.hudongwang.api.bean

/**
 * 求购放大镜item
 */

data class PurchaseMaginfierBean(
    val creditLevel: String,
    val creditLevelIcon: String,
    val isHaveBadReviews: Boolean,
    val isShowAddress: Boolean,
    val publishAddress: String,
    val publisher: String,
    val registerYears: String,
    val title: String,
    val tradeCountType: String,
    val tradePercentage: String,
    val tradeType: Int
)
