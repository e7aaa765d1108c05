/*
 * Holds one user's profile, trade figures, comment counts, credit score and level as immutable
 * values. The nested beans implement Serializable too, because Java serialization of the outer
 * object fails if any field's type does not.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * The three comment counts are strings that default to "0" when a Kotlin caller omits them, and
 * every other field must be passed.
 */
data class TAMainBean(
    val agent: Int,
    val authState: Int,
    val authType: Int,
    val badComment: String = "0",
    val city: String,
    val dealAmount: String,
    val dealTimes: String,
    val goodComment: String = "0",
    val headImg: String,
    val id: String,
    val isAuth: Boolean,
    val isCollect: Boolean,
    val middleComment: String = "0",
    val phone: String,
    val praiseRate: String,
    val publicInfo: Boolean,
    val regTime: String,
    val tradeAmount: Boolean,
    val trueName: String,
    val userCreditScore: UserCreditScoreBean,
    val userLevel: UserLevelBean,
    val userName: String,
    val vipEndTime: String,
    val vipYears: Int
) : Serializable {
    /**
     * Stores the bounds of the current and next credit levels and the gap to the next as given,
     * without computing or checking them.
     */
    data class UserCreditScoreBean(
        val creditLevel: Int,
        val creditNumber: Int,
        val creditScore: String,
        val differenceNext: Int,
        val icon: String,
        val nextCreditLevel: Int,
        val nextLevelMax: Int,
        val nextLevelMin: Int,
        val thisLevelMax: Int,
        val thisLevelMin: Int
    ) : Serializable

    data class UserLevelBean(
        val icon: String,
        val id: String,
        val levelName: String,
        val miniIcon: String
    ) : Serializable
}
