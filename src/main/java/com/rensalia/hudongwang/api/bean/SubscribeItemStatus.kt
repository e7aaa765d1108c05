/*
 * Immutable value holding a string id and title; equality compares both.
 */
package com.rensalia.hudongwang.api.bean

data class SubscribeItemStatus(
    val id: String,
    val title: String
)
