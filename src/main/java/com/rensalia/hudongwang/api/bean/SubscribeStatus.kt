/*
 * Immutable pair of a description text and a boolean status flag.
 */
package com.rensalia.hudongwang.api.bean

data class SubscribeStatus(
    val description: String,
    val status: Boolean
)
