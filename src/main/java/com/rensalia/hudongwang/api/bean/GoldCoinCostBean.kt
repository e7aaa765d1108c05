/*
 * Immutable, non-Serializable holder with the coin-setting fields of GoldBeanDisposeBean plus id,
 * operator, an integer state, and create and update time strings.
 */
package com.rensalia.hudongwang.api.bean

data class GoldCoinCostBean(
    val code: String,
    val coinNumbers: Int,
    val createTime: String,
    val des: String,
    val id: String,
    val operator: String,
    val percentage: Boolean,
    val state: Int,
    val updateTime: String
)
