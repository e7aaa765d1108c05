/*
 * Immutable data class holding one entry's five non-null string fields.
 */
package com.rensalia.hudongwang.api.bean

data class BlackListBean (
        val phone: String,
        val pullTime: String,
        val userHeadImg: String,
        val userId: String,
        val userName: String
)
