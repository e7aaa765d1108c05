/*
 * Holds one record's fields as read-only values; Kotlin generates equals, hashCode, toString and
 * copy.
 */
package com.rensalia.hudongwang.api.bean

data class PunishBean(
    val createTime: String,

    val punishId: String,

    val punishName: String,

    val punishResault: String,

    val remark: String,

    val state: Int,

    val title: String,

    val views: Int
)
