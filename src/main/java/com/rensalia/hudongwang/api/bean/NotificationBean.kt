/*
 * Holds one notification entry with its id, name, pid, state and unread message count.
 */
package com.rensalia.hudongwang.api.bean

data class NotificationBean(
    val id: String,
    val name: String,
    val pid: String,
    val state: Int,
    val unreadMessages: Int
)
