/*
 * Immutable data class holding one agent's fields; equality and copy compare all eight fields.
 */
package com.rensalia.hudongwang.api.bean

data class AgentBean(
    val def: Boolean,
    val headImg: String,
    val id: String,
    val phone: String,
    val remark: String,
    val state: Int,
    val trueName: String,
    val userName: String
)
