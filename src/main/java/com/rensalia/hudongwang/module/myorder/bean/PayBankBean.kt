/*
 * Serializable bank account record with type, icon, name, bind id and card number.
 */
package com.rensalia.hudongwang.module.myorder.bean

import java.io.Serializable

data class PayBankBean(
    val accountType: Int,
    val bankIcon: String,
    val id: String,
    val bankName:String,
    val bindId: String,
    val cardNo: String
) : Serializable
