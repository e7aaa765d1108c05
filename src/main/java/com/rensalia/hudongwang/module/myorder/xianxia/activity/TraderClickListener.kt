/*
 * On click, passes the view and a TraderContactListener wrapping this object to
 * XxBuyerHandler.showContactDialog; that listener reads activity, phoneNum and trader from here.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * 成交者点击事件
 */
class TraderClickListener(
    val activity: XxBuyerOrderActivity,
    val phoneNum: String?,
    val trader: OrderInfoData.PublishUser
)
    : View.OnClickListener
{
    override fun onClick(view: View?) {
        XxBuyerHandler.getInst().showContactDialog(view!!, TraderContactListener(this))
    }
}
