/*
 * Carries one user's profile, rating and trade figures as a single value with generated equality,
 * copy and Java serialization support.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Every property is non-null, so a value can never be built with any field missing.
 */
data class VipItemBean(
    val activeCity: String,
    val agent: Int,
    val authType: Int,
    val creditIcon: String,
    val creditScore: Int,
    val headImg: String,
    val isAuth: Boolean,
    val levelIcon: String,
    val levelId: String,
    val phone: String,
    val praiseRate: Double,
    val tradeAmount: String,
    val userId: String,
    val userName: String,
    val vipYears: String
): Serializable
