/*
 * Callbacks that deliver bank card settings and signal a successful card deletion or change.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BankcardSettingBean

interface IEditBankCardView {
    fun bankcardSetting(list: ArrayList<BankcardSettingBean>)
    fun deleteBankcardSuccess()
    fun changeBankcardSuccess()
}
