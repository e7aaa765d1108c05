/*
 * Mutable complaint request; nullable text fields default to empty strings, and roleType defaults
 * to 1.
 */
package com.rensalia.hudongwang.api.bean

data class ComplaintReqBean(
    var content: String? = "",
    var orderId: String? = "",
    var screenshot: String? = "",
    var title: String? = "",
    var roleType: Int = 1,



) {

}
