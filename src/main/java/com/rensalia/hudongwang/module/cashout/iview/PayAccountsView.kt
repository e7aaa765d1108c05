/*
 * Callbacks that deliver a list of bank cards and a nullable list of pay bank entries.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.module.myorder.bean.PayBankBean

interface PayAccountsView {
    fun onBankLists(o:ArrayList<BankCardBean>)
    fun onBankList(banklist: ArrayList<PayBankBean>?)
}
