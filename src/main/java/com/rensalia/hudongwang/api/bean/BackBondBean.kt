/*
 * Mutable data class whose nine String fields can all be reassigned; implementing Serializable
 * lets instances go through Java serialization.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class BackBondBean(
    var createTime: String,
    var frontDel: String,
    var id: String,
    var poundage: String,
    var remark: String,
    var reviewTime: String,
    var state: String,
    var surrenderAmount: String,
    var depositTime: String
): Serializable
