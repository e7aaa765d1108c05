/*
 * Callbacks a presenter uses to deliver members, gold coin cost data, a transfer rate string and a
 * successful give.
 */
package com.rensalia.hudongwang.module.goldcoin.iview

import com.rensalia.hudongwang.api.bean.GoldCoinCostBean
import com.rensalia.hudongwang.api.bean.MemberBean

interface IGiveGoldcoinView {
    fun onLoadMembers(members: ArrayList<MemberBean>?)
    fun onLoadGoldCoin(coinCostBean: GoldCoinCostBean)
    fun onTransGold(rate: String)
    fun onGiveGoldSuccess()
}
