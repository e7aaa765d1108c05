/*
 * Immutable holder for one complaint between a complainant and a respondent, with head images and
 * numeric state.
 */
package com.rensalia.hudongwang.api.bean

data class ComplaintBean(
    val complainant: String,
    val complainantHeadImg: String,
    val createTime: String,
    val id: String,
    val reason: String,
    val respondent: String,
    val respondentHeadImg: String,
    val state: Int,
    val title: String
)
