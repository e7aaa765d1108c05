/*
 * Pairs a fixed permission name with a mutable owned flag.
 */
package com.rensalia.hudongwang.api.bean

data class PermissionBean(
    val permission: String,
    var isOwned: Boolean
)
