/*
 * Shows each payment-way string in the itemView text of product_list_item; a null item leaves that
 * text empty.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R

class PayWaysAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.product_list_item) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvContent: TextView? = helper?.getView(R.id.itemView)
        tvContent?.text = item
    }
}
