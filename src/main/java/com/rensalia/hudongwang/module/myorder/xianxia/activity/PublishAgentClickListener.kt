/*
 * On click, passes the tapped view and a PublishAgentContactListener wrapping this object to
 * XxBuyerHandler.showContactDialog, which later reads activity, phoneNum and publishAgent from
 * here.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * 发单者代理 点击事件
 */
class PublishAgentClickListener(
    val activity: XxBuyerOrderActivity,
    val phoneNum: String?,
    val publishAgent: OrderInfoData.PublishUser
)
    : View.OnClickListener
{
    // The view must be non-null, or the !! throws.
    override fun onClick(view: View?) {
        XxBuyerHandler.getInst().showContactDialog(view!!, PublishAgentContactListener(this))
    }
}
