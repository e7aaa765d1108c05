/*
 * Callbacks that deliver nullable account and bank card lists, a rate as text, a fee as a Double,
 * and apply success.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean

interface ICashoutView {
    fun onAccountList(o: ArrayList<CashOutBean>?)
    fun onBankList(o: ArrayList<BankCardBean>?)
    fun onCashoutRate(rate: String)
    fun onCashoutPayFee(payfee: Double)
    fun onApplySuccess()
}
