/*
 * Lists buy requests and sell offers in a RecyclerView, each row inflated from the purchase
 * transaction layout. Binding puts the product name into a tag text view with a buy or sell tag
 * and fills the quantity, delivery method, exterior name and price. A tap anywhere on the row
 * opens the trade detail screen for that item's goods id.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PurchaseTradeBean
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

import java.util.ArrayList

/**
 * 求购and盘口
 */
class PurchasePanAdapter(
    var activity: Activity,
    var list: ArrayList<PurchaseTradeBean>
) : RecyclerView.Adapter<PurchasePanAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_purchase_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchaseTradeBean = list[position]
        // A tradeType of 0 marks a buy request, which passes true as the first argument along with
        // the buy tag. Any other value passes false with the sell tag.
        holder.tradeTitle.setContentAndTag(
            purchaseTradeBean.tradeType == 0,
            purchaseTradeBean.productName,
            arrayListOf(if (purchaseTradeBean.tradeType == 0) "收购" else "出售")
        )
        holder.tv_version.text = purchaseTradeBean.quantity
        holder.tv_province.text = purchaseTradeBean.deliveryMethods
        holder.qualityTv.text = purchaseTradeBean.exteriorName
        holder.amount.text = purchaseTradeBean.price
        // The listener captures this position's bean, so each rebind replaces it with the current
        // item's goods id.
        holder.rootView.setOnClickListener {
            //求购or盘口的详情，Type传2
            TradeDetailActivity.startActivity(activity, purchaseTradeBean.goodsId,TradeDetailActivity.BUY_SELL_TRADE)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The views are found once, as properties, when the holder is created. rootView is kept as a
     * property so the click listener can be attached to the whole row.
     */
    inner class ViewHolder(val rootView:View) : RecyclerView.ViewHolder(rootView) {
        var tradeTitle = rootView.findViewById<TagTextView>(R.id.ttv_trade_title)
        var  amount = rootView.findViewById<TextView>(R.id.price_tv)
        var qualityTv = rootView.findViewById<TextView>(R.id.quality_tv)
        var tv_version = rootView.findViewById<TextView>(R.id.tv_version)
        var tv_province = rootView.findViewById<TextView>(R.id.tv_province)
    }
}
