/*
 * Immutable data class for one application record, with its remarks, times, level name and integer
 * state.
 */
package com.rensalia.hudongwang.api.bean

data class ApplyRecordBean(
    val applyRemark: String,
    val createTime: String,
    val id: String,
    val levelName: String,
    val reviewRemark: String,
    val reviewTime: String,
    val state: Int
)
