/*
 * Holds one bank card record as Java-serializable data; isChecked is its only mutable field, so
 * selection can change on an existing instance.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class BankCardBean(
    val bankIcon: String,
    val bankId: String,
    var isChecked: Boolean,
    val bankName: String,
    val cardNo: String,
    val createTime: String,
    val def: Boolean,
    val hide: Boolean,
    val id: String,
    val openBank: String,
    val openName: String,
    val phone: String,
    val state: Int,
    val userId: String
) : Serializable
