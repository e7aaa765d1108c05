/*
 * Serves the contact dialog for the publisher from PublishUserClickListener's data: call and SMS
 * use its phoneNum, chat uses publishUser's id and userName.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import com.rensalia.hudongwang.module.myorder.util.OrderUtil

/**
 * 发单者 联系弹窗监听
 */
class PublishUserContactListener(private val listener: PublishUserClickListener)
    : XxBuyerHandler.OnContactListener
{
    override fun onCallClick() {
        // Throws if phoneNum is null, though the click listener accepts null; SMS below has the
        // same rule.
        OrderUtil.callPhone(listener.activity, listener.phoneNum!!)
    }

    override fun onSmsClick() {
        OrderUtil.smsPage(listener.activity, listener.phoneNum!!)
    }

    override fun onMessClick() {
        listener.activity.jumpChatActivity(listener.publishUser.id, listener.publishUser.userName)
    }

}
