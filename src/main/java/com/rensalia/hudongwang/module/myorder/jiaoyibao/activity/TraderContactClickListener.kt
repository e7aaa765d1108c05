/*
 * Click listener for a trader contact control: opens JybSellerHelper's contact dialog on the
 * tapped view, handled by a TraderContactListener built from this object.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

internal class TraderContactClickListener(val activity: JybSellerInfoActivity, val phoneNum: String, val trader: OrderInfoData.PublishUser) : View.OnClickListener {
    override fun onClick(view: View?) {
        JybSellerHelper.inst.showContactDialog(view!!, TraderContactListener(this))
    }
}
