/*
 * Mutable Serializable holder for one payment entry, with amount, balance before and after,
 * payment codes and text, and IDs; only orderId may be null.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class FundSummary (
    var amount:Double,
    var balance:Double,
    var createTime:String,
    var id:String,
    var lastBalance:Double,
    var orderId:String?,
    var payNo:String,
    var payment:Int,
    var paymentItem:String,
    var paymentTitle:String,
    var paymentType:Int,
    var userId:String
):Serializable
