package com.rensalia.hudongwang.module.sms.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PurchaseBean

/**
 * Rows of subscribed trades (订阅买卖盘). The delete button hands the row's bean to onDelete; the
 * list is held by reference, so the caller notifies after changing it.
 */
class PurchaseSubscribeAdapter(
    var activity: Activity,
    var list: ArrayList<PurchaseBean>,
    var onDelete: (PurchaseBean) -> Unit
) : RecyclerView.Adapter<PurchaseSubscribeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_purchase_subscribe, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // tradeType 0 is a purchase (收购), anything else a sale (出售).
        holder.title.text = (if (bean.tradeType == 0) "【收购】" else "【出售】") + bean.title
        holder.content.text = "${bean.exteriorNames} ${bean.unitNames}"
        holder.price.text = bean.prices
        holder.delete.setOnClickListener { onDelete(bean) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var content: TextView = itemView.findViewById(R.id.content)
        var price: TextView = itemView.findViewById(R.id.price)
        var delete: TextView = itemView.findViewById(R.id.tv_delete)
    }
}
