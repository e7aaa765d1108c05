/*
 * Callbacks a settings screen receives: switch info or its failure, pay-password status, logout
 * success, and status-plus-amount results for trade amount and credit score.
 */
package com.rensalia.hudongwang.module.setting.iviews

import com.rensalia.hudongwang.api.bean.SwitchBeanInfo

/* 设置开关 */
interface ISettingView {

    fun onLoadSwitchInfo(switchBeanInfo: SwitchBeanInfo?)

    fun onLoadSwitchInfoFailed()

    fun isPayPasswdSeted(seted:Boolean)

    fun logoutSuccess()

    fun isLoadTradeAmount(status:Boolean,amount:Int)

    fun isLoadCreditScore(status:Boolean,amount:Int)

}
