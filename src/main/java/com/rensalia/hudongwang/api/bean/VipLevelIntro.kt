/*
 * Describes one membership level's fees, credit lines, permissions and display data as a value
 * that can be written through Java serialization.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Only ad and createTime can be reassigned after construction; they and annualFee may hold null.
 */
data class VipLevelIntro(
    var ad: String?,
    val amountsPayable: String,
    val annualFee: String?,
    val buyCreditLine: String,
    var createTime: String?,
    val giveGoldAmount: String,
    val icon: String,
    val id: String,
    val levelId: Int,
    val permissions: List<String>,
    val sellCreditLine: String,
    val state: Int,
    val title: String,
    val tradeCreditLine: String
): Serializable
