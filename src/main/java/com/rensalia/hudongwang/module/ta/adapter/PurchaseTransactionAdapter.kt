/*
 * Shows a list of PurchaseDealBean rows in a RecyclerView, using the same row layout and binding
 * steps as the revoke list. onCreateViewHolder inflates item_purchase_transaction, ViewHolder
 * finds the five text views once, and onBindViewHolder fills them from the bean at that position.
 * A tap opens TradeDetailActivity for the bean's orderId in NEW_TRADE mode, where the revoke list
 * passes goodsId and CANCEL_TRADE.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PurchaseDealBean
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

class PurchaseTransactionAdapter(var activity: Activity, var list: ArrayList<PurchaseDealBean>) : RecyclerView.Adapter<PurchaseTransactionAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list.get(position)

        //设置数据
        holder.tradeTitle.setContentAndTag(bean.tradeType==0,bean.productName, arrayListOf(if (bean.tradeType==0) "收购" else "出售"))
        holder.tv_version.text = bean.quantity
        holder.tv_province.text = bean.deliveryMethods
        holder.qualityTv.text = bean.exteriorName
        holder.amount.text = bean.price

        // The listener captures this bean, so a recycled row gets a new listener on each bind and
        // opens the order now shown.
        holder.rootView.setOnClickListener {
            TradeDetailActivity.startActivity(activity,bean.orderId,TradeDetailActivity.NEW_TRADE)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_transaction, parent, false))
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var qualityTv = itemView.findViewById(R.id.tv_quality) as TextView
        var tv_province = itemView.findViewById(R.id.tv_province) as TextView
        var tv_version = itemView.findViewById(R.id.tv_version) as TextView
        var tradeTitle = itemView.findViewById(R.id.ttv_trade_title) as TagTextView
        var amount = itemView.findViewById(R.id.tv_amount) as TextView
        val rootView = itemView
    }
}
