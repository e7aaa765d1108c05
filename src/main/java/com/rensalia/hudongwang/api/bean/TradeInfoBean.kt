/*
 * Holds one immutable set of trade payment details: a list of bank accounts, a list of receipt
 * addresses, and a publicInfo flag.
 */
package com.rensalia.hudongwang.api.bean

data class TradeInfoBean(
    val banks: List<BanksBean>,
    val publicInfo: Boolean,
    val receipts: List<ReceiptsBean>
) {
    data class BanksBean(
        val bankIcon: String,
        val bankName: String,
        val cardNo: String,
        val openBank: String,
        val openName: String
    )

    /**
     * One receipt entry's address parts, with trueName and phone for contact.
     */
    data class ReceiptsBean(
        val address: String,
        val cityName: String,
        val countyName: String,
        val phone: String,
        val provinceName: String,
        val trueName: String
    )
}
