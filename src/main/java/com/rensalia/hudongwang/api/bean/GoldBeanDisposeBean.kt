/*
 * Immutable holder for a coded coin setting: coin count, description, and a percentage flag; not
 * Serializable.
 */
package com.rensalia.hudongwang.api.bean

data class GoldBeanDisposeBean(
    val code: String,
    val coinNumbers: Int,
    val des: String,
    val percentage: Boolean
)
