/*
 * Callbacks that deliver authentication data, the pay-password state with a click flag, wallet
 * figures as strings, and a credit rating string.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.AuthenticationBean

interface IMyCenterView {
    fun onLoadAuthBean(o: AuthenticationBean)

    fun isPayPasswdSeted(isSet: Boolean, isClick: Boolean)

    fun wallet(balance: String, goldCoin: String, personalScore: String)

    fun loadCreditRating(creditRating: String)

}
