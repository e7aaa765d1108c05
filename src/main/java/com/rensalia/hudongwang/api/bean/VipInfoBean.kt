/*
 * Immutable value record: authType is Int and isAuth is Boolean, while every other field, the
 * counts and praiseRate included, is a non-null String.
 */
package com.rensalia.hudongwang.api.bean

data class VipInfoBean(
    val authType: Int,
    val creditLevelIcon: String,
    val headImg: String,
    val icon: String,
    val isAuth: Boolean,
    val praiseRate: String,
    val tradeBaseCount: String,
    val tradeCount: String,
    val userId: String,
    val userName: String
)
