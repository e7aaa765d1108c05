package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * Opens the contact dialog for the publisher. SMS and call use phoneNum, and chat uses
 * publishUser.
 */
internal class PublishUserContactClickListener(
    val activity: JybBuyerInfoActivity,
    val phoneNum: String,
    val publishUser: OrderInfoData.PublishUser
) : View.OnClickListener {
    override fun onClick(view: View?) {
        JybBuyerHelper.inst.showContactDialog(view!!, PublishUserContactListener(this))
    }
}
