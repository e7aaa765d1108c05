/*
 * Holds an invite code, recommend count, referee and reward, all as strings.
 */
package com.rensalia.hudongwang.api.bean

data class RecommendPageBean(
    val myInviteCode: String,
    val recommendNum: String,
    val refereeUser: String,
    val reward: String,
)
