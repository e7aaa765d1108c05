/*
 * Shows a list of PurchaseRevokeBean rows in a RecyclerView, with one item_purchase_transaction
 * row per bean. onCreateViewHolder inflates the row and ViewHolder looks up its views once, and
 * onBindViewHolder then copies the bean's product name, quantity, delivery method, exterior name
 * and price into them. Tapping a row opens TradeDetailActivity with the bean's goodsId in
 * CANCEL_TRADE mode. The adapter reads the shared list on every call, so whoever changes list must
 * notify the adapter for the rows to refresh.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PurchaseRevokeBean
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

class PurchaseRevokeAdapter(var activity: Activity, var list: ArrayList<PurchaseRevokeBean>) : RecyclerView.Adapter<PurchaseRevokeAdapter.ViewHolder>() {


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

        holder.rootView.setOnClickListener {
            TradeDetailActivity.startActivity(activity,bean.goodsId,TradeDetailActivity.CANCEL_TRADE)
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
