/*
 * Binds one shipment row per OrderExpressInfoBean and picks between a courier view and a
 * remark-only view by receivingWay.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.OrderExpressInfoBean

class OrderKuaiDiAdapter :
        BaseQuickAdapter<OrderExpressInfoBean, BaseViewHolder>(R.layout.order_kuaidi_list_item) {
    override fun convert(helper: BaseViewHolder?, item: OrderExpressInfoBean?) {
        var tvName: TextView? = null
        var tvNo: TextView? = null
        var ivNext: ImageView? = null
        if (helper != null) {
            tvName = helper.getView(R.id.tvName) as TextView
        }
        if (helper != null) {
            tvNo = helper.getView(R.id.tvNo) as TextView
        }
        if (helper != null) {
            ivNext = helper.getView(R.id.ivNext) as ImageView
        }

        val remark = item?.remark
        val receivingWay = item?.receivingWay
        // Only receivingWay equal to 1 takes the remark branch. Null or any other value, say 0,
        // shows the courier name and the express number with the arrow.
        if (receivingWay == null || receivingWay != 1) {
            tvName?.text = item?.expressCompanyName
            tvNo?.text = item?.expressNo
            // Both branches set visibility, so a recycled row that switches mode drops the earlier
            // state. The remark branch hides the number but leaves its text as it was.
            ivNext?.visibility = View.VISIBLE
            tvNo?.visibility = View.VISIBLE
        } else {
            tvName?.text = remark
            ivNext?.visibility = View.GONE
            tvNo?.visibility = View.GONE
        }
    }
}
