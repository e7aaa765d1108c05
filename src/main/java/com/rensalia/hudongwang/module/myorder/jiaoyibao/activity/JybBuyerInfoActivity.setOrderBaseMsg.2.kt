package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * Same as the publisher listener, except that chat targets trader instead.
 */
internal class TraderContactClickListener(
    val activity: JybBuyerInfoActivity,
    val phoneNum: String,
    val trader: OrderInfoData.PublishUser
) : View.OnClickListener {
    override fun onClick(view: View?) {
        JybBuyerHelper.inst.showContactDialog(view!!, TraderContactListener(this))
    }
}
