/*
 * On click, passes the view and a TradeAgentContactListener wrapping this object to
 * XxBuyerHandler.showContactDialog; that listener reads activity, phoneNum and tradeAgent from
 * here.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

/**
 * 成交者代理点击事件
 */
class TradeAgentClickListener(
    val activity: XxBuyerOrderActivity,
    val phoneNum: String?,
    val tradeAgent: OrderInfoData.PublishUser
)
    : View.OnClickListener
{
    override fun onClick(view: View?) {
        XxBuyerHandler.getInst().showContactDialog(view!!, TradeAgentContactListener(this))
    }
}
