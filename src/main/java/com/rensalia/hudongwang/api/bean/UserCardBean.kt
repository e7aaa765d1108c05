/*
 * Immutable value record of address, idnumber and name, compared by all three strings.
 */
package com.rensalia.hudongwang.api.bean

data class UserCardBean(
    val address: String,
    val idnumber: String,
    val name: String
)
