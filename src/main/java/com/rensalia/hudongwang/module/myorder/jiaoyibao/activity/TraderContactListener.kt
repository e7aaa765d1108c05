package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import com.rensalia.hudongwang.module.myorder.util.OrderUtil

/**
 * SMS and call use the click listener's phoneNum. Chat opens with trader's id and userName.
 */
internal class TraderContactListener(
    val listener: TraderContactClickListener
) : JybBuyerHelper.OnContactListener {
    override fun onSmsClick() {
        OrderUtil.smsPage(listener.activity, listener.phoneNum)
    }

    override fun onMessClick() {
        listener.activity.jumpChatActivity(listener.trader.id, listener.trader.userName)
    }

    override fun onCallClick() {
        OrderUtil.callPhone(listener.activity, listener.phoneNum)
    }
}
