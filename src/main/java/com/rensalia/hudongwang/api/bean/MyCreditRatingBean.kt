/*
 * Holds a credit score and level with its icon, plus the next level's icon and score range.
 */
package com.rensalia.hudongwang.api.bean

/**
 * thisLevelMax and thisLevelMin are var, so they can change after creation.
 */
data class MyCreditRatingBean(
    val creditLevel: Int,
    val creditNumber: Int,
    val creditScore: Int,
    val differenceNext: Int,
    val icon: String,
    val nextCreditLevel: Int,
    val nextIcon: String,
    val nextLevelMax: Int,
    val nextLevelMin: Int,
    var thisLevelMax: Int,
    var thisLevelMin: Int,
)
