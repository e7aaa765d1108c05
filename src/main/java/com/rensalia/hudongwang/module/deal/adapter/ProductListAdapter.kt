/*
 * Lists products by name. BaseQuickAdapter inflates product_list_item and calls convert, which
 * writes productName into the TextView with id itemView. A null helper leaves the view untouched,
 * and a null item sets null text.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder

class ProductListAdapter: BaseQuickAdapter<AggregateOrder.ProductListBean,BaseViewHolder>(R.layout.product_list_item) {
    override fun convert(helper: BaseViewHolder?, item: AggregateOrder.ProductListBean?) {
        val textView = helper?.getView<TextView>(R.id.itemView)
        textView?.text = item?.productName
    }

}
