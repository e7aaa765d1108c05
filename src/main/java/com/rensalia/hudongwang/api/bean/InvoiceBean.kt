/*
 * Holds one immutable record of strings, integers and a nested header object, all
 * Java-serializable.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class InvoiceBean(
        val amount: String,
        val createTime: String,
        val email: String,
        val headerInfo: HeaderInfoBean,
        val id: Int,
        val img: String,
        val invoiceType: Int,
        val openTime: String,
        val operator: String,
        val remark: String,
        val state: Int
):Serializable{
    /**
     * Implements Serializable itself, since serializing the outer record would otherwise fail on
     * this field; every field is mutable with a null, false or 0 default, so an empty instance can
     * be built.
     */
    data class HeaderInfoBean(
            var bankCardNumber: String?=null,
            var bankName: String?=null,
            var companyAddress: String?=null,
            var companyTel: String?=null,
            var createTime: String?=null,
            var def: Boolean=false,
            var id: String?=null,
            var state: Boolean=false,
            var taxNumber: String?=null,
            var title: String?=null,
            var type: Int=0
    ):Serializable
}
