/*
 * Passes the buyer-side contact actions (SMS, in-app chat, phone call) to OrderUtil and the
 * activity, using the publisher's phone number and identity held by the wrapped click listener.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.JybBuyerInfoActivity.PublishUserContactClickListener
import com.rensalia.hudongwang.module.myorder.util.OrderUtil

internal class PublishUserContactListener(
    val listener: PublishUserContactClickListener
) : JybBuyerHelper.OnContactListener {
    override fun onSmsClick() {
        OrderUtil.smsPage(listener.activity, listener.phoneNum)
    }

    override fun onMessClick() {
        // Chat uses the publisher's id and user name, not the phone number.
        listener.activity.jumpChatActivity(listener.publishUser.id, listener.publishUser.userName)
    }

    override fun onCallClick() {
        OrderUtil.callPhone(listener.activity, listener.phoneNum)
    }
}
