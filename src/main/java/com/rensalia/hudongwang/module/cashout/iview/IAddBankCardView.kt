/*
 * Callbacks that deliver card settings and card lists, report a successful card add, and pass the
 * card ID returned when a code is sent.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.BankcardSettingBean

interface IAddBankCardView {
    fun bankcardSetting(list: ArrayList<BankcardSettingBean>)
    fun onBankList(o: ArrayList<BankCardBean>)

    fun addBankcardSuccess()
    fun sendCodeSuccess(cardID:String)
}
