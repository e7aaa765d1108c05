/*
 * Shows search results for trades as a RecyclerView list, one item_search_purchase row per
 * TradeSummaryInfo. onCreateViewHolder inflates a row, and its ViewHolder looks up the child views
 * once. onBindViewHolder then fills those cached views for a position: text fields, a status label
 * chosen by state code, and publisher images loaded through Glide. It also sets a click that opens
 * TradeDetailActivity for that trade's goodsId. The adapter reads the list it was given by index
 * and size, so callers that change it must notify the adapter.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

class SearchPurchaseAdapter(var activity: Activity, var list: ArrayList<TradeSummaryInfo>) :
    RecyclerView.Adapter<SearchPurchaseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with false takes layout params from the RecyclerView but leaves attaching
        // the row to it; attaching here would make RecyclerView throw.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_search_purchase, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tradeSummary = list[position]
        // tradeType 0 yields true and the tag "收购"; any other value, for example 1, yields false
        // and "出售".
        holder.ttv_trade_title.setContentAndTag(tradeSummary.tradeType == 0, tradeSummary.productName, arrayListOf(if (tradeSummary.tradeType == 0) "收购" else "出售"))
        holder.tv_province.text = tradeSummary.deliveryMethods
        holder.tv_quality.text = tradeSummary.exteriorName
        holder.tv_address.text = tradeSummary.tradeWays
        // Map the trade state code to its status label; other codes clear the label
        when(tradeSummary.state){
            0, 11 -> {
              holder.tv_status.text = "待交易"
            }
            1 -> {
                holder.tv_status.text = "待交割"
            }
            2 -> {
                holder.tv_status.text = "待交割"
            }
            3, 20, 21, 22 -> {
                holder.tv_status.text = "交割完成"
            }
            4, 5, 6 -> {
                holder.tv_status.text = "交割失败"
            }
            else -> {
                // Clearing is needed because holders are recycled; without it a row with an
                // unknown state would keep the previous row's label.
                holder.tv_status.text = ""
            }
        }
        holder.tv_version.text = tradeSummary.quantity
        val publisherBean = tradeSummary.publisher
        // publisher may be null; the safe call then sets null text, which TextView shows as empty.
        holder.userName.text = publisherBean?.userName
        holder.tv_amount.text = tradeSummary.price
        // Calling into on a recycled ImageView replaces any Glide request still pending for the
        // row it showed before.
        Glide.with(activity).load(publisherBean?.headImg).placeholder(R.drawable.profile_placeholder).into(holder.profile)
        Glide.with(activity).load(publisherBean?.levelIcon).into(holder.levelIcon)
        // The lambda captures this bind's tradeSummary; each rebind sets a new listener, so a
        // click always opens the row now shown.
        holder.itemView.setOnClickListener {
            TradeDetailActivity.startActivity(activity, tradeSummary.goodsId, TradeDetailActivity.BUY_SELL_TRADE)
        }
    }

    override fun getItemCount(): Int {
       return list.size
    }
    /**
     * Being inner, each holder keeps a reference to the adapter; the findViewById lookups run once
     * per holder rather than on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var ttv_trade_title: TagTextView = itemView.findViewById(R.id.ttv_trade_title)
        var tv_quality: TextView = itemView.findViewById(R.id.tv_quality)
        var tv_province: TextView = itemView.findViewById(R.id.tv_province)
        var tv_address: TextView = itemView.findViewById(R.id.tv_address)
        var tv_version: TextView = itemView.findViewById(R.id.tv_version)
        var tv_status: TextView = itemView.findViewById(R.id.tv_status)
        var tv_amount: TextView = itemView.findViewById(R.id.tv_amount)
        var profile: ImageView = itemView.findViewById(R.id.profile)
        var userName: TextView = itemView.findViewById(R.id.userName)
        var levelIcon: ImageView = itemView.findViewById(R.id.level_icon)
    }
}
