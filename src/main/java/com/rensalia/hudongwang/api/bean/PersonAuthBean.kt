/*
 * Mutable holder for a person's identity details: name, ID number and type, three image URLs, plus
 * lists of bank cards and receipt addresses. Every property has a default, so an instance can be
 * built with no arguments, and both lists start empty rather than null.
 */
package com.rensalia.hudongwang.api.bean

data class PersonAuthBean(
    var banks: ArrayList<BanksBean> = ArrayList(),
    var handImageUrl: String? = null,
    var idNumber: String? = null,
    var idType: String? = null,
    var negativeImageUrl: String? = null,
    var positiveImageUrl: String? = null,
    var receipts: ArrayList<ReceiptsBean> = ArrayList(),
    var trueName: String? = null
) {
    /**
     * The def flag defaults to false, and nothing here limits how many cards in the list may set
     * it.
     */
    data class BanksBean(
        var bankId: String? = null,
        var cardNo: String? = null,
        var def: Boolean = false,
        var id: String? = null,
        // 开户行
        var openBank: String? = null,
        // 开户名
        var openName: String? = null,
        var phone: String? = null


    )

    /**
     * The defaultAddress flag defaults to false, and nothing here keeps it to a single entry.
     */
    data class ReceiptsBean(
        var address: String? = null,
        var city: String? = null,

        var code: String? = null,
        var county: String? = null,

        var defaultAddress: Boolean = false,
        var id: String? = null,

        var phone: String? = null,
        var province: String? = null,
        // 联系人姓名
        var trueName: String? = null
    )
}
