/*
 * On click, passes the view and a PublishUserContactListener wrapping this object to
 * XxBuyerHandler.showContactDialog; that listener reads activity, phoneNum and publishUser from
 * here.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * 发单者点击事件
 */
class PublishUserClickListener(
    val activity: XxBuyerOrderActivity,
    val phoneNum: String?,
    val publishUser: OrderInfoData.PublishUser
)
    : View.OnClickListener
{
    override fun onClick(view: View?) {
        XxBuyerHandler.getInst().showContactDialog(view!!, PublishUserContactListener(this))
    }
}
