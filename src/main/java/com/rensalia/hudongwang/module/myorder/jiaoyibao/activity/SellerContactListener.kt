/*
 * Handles the three contact dialog choices: call and SMS go through OrderUtil to the owner's phone
 * number, while message opens a chat with the publishing user's id and name.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import com.rensalia.hudongwang.module.myorder.util.OrderUtil

class SellerContactListener internal constructor(private val owner: SellerContactClickListener) : JybSellerHelper.OnContactListener {
    override fun onCallClick() {
        OrderUtil.callPhone(owner.activity, owner.phoneNum)
    }

    override fun onMessClick() {
        owner.activity.jumpChatActivity(owner.publishUser.id, owner.publishUser.userName)
    }

    override fun onSmsClick() {
        OrderUtil.smsPage(owner.activity, owner.phoneNum)
    }

}
