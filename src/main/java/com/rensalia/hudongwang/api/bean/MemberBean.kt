/*
 * Holds a member's id, phone and user name in mutable fields, so its data-class hash changes
 * whenever a field is edited.
 */
package com.rensalia.hudongwang.api.bean

data class MemberBean(
    var id: String,
    var phone: String,
    var userName: String
)
