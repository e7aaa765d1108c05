/*
 * Maps the seller helper's contact callbacks to SMS, in-app chat and phone actions, using the
 * owner listener's activity, phone number and trader.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import com.rensalia.hudongwang.module.myorder.util.OrderUtil

class TraderContactListener internal constructor(private val owner: TraderContactClickListener) : JybSellerHelper.OnContactListener {
    override fun onCallClick() {
        OrderUtil.callPhone(owner.activity, owner.phoneNum)
    }

    override fun onSmsClick() {
        OrderUtil.smsPage(owner.activity, owner.phoneNum)
    }

    override fun onMessClick() {
        // Chat is keyed by the trader's id and name.
        owner.activity.jumpChatActivity(owner.trader.id, owner.trader.userName)
    }

}
