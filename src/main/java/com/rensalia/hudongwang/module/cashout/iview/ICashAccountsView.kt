/*
 * Callbacks that deliver two account lists: one of bank cards, and a nullable list of cash-out
 * entries.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean

interface ICashAccountsView {
    fun onBankLists(o:ArrayList<BankCardBean>)
    fun onBankList(banklist: ArrayList<CashOutBean>?)
}
