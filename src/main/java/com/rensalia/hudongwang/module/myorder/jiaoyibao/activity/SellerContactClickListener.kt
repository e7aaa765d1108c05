/*
 * Click listener for a seller contact control: opens JybSellerHelper's contact dialog on the
 * tapped view, handled by a SellerContactListener that reads this object's fields.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.view.View

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

internal class SellerContactClickListener(val activity: JybSellerInfoActivity, val phoneNum: String, val publishUser: OrderInfoData.PublishUser) : View.OnClickListener {
    override fun onClick(view: View?) {
        JybSellerHelper.inst.showContactDialog(view!!, SellerContactListener(this))
    }

}
