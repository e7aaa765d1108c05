/*
 * Callbacks for the charge screen: dispose options, a nullable charge list, cost data, a charge
 * result with a pay-password flag, and whether a pay password is set.
 */
package com.rensalia.hudongwang.module.goldcoin.iview

import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.ChargeResultRes
import com.rensalia.hudongwang.api.bean.GoldBeanDisposeBean
import com.rensalia.hudongwang.api.bean.GoldCoinCostBean

interface IGoldBeanChargeView {
    fun onLoadGoldBeanDispose(disposeList: ArrayList<GoldBeanDisposeBean>)
    fun onLoadChargeList(items: ArrayList<ChargeGoldBean>?)
    fun onLoadCostBean(goldCoinCostBean: GoldCoinCostBean)
    fun onChargeSuccess(needPayPasswd: Boolean,chargeResultRes: ChargeResultRes?)
    fun isPayPasswdSeted(result: Boolean)
}
