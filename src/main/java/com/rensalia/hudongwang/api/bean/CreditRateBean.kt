/*
 * Immutable data holding a credit level and score, plus the score bounds of the current and next
 * levels.
 */
package com.rensalia.hudongwang.api.bean

data class CreditRateBean(
    val creditLevel: Int,
    val creditNumber: Int,
    val creditScore: Int, //当前等级下信用分
    val differenceNext: Int, //下级还需多少分
    val icon: String,
    val nextCreditLevel: Int,
    val nextLevelMax: Int,
    val nextLevelMin: Int,
    val thisLevelMax: Int,
    val thisLevelMin: Int
)
