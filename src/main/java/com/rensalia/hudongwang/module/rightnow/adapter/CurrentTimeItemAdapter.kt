/*
 * Binds each quote in the list into a row inflated from item_current_time_item, showing price,
 * unit, a tagged title, the publisher and, when type is 1, a second trading party. Each row is in
 * one of two modes chosen by isZhengdan: a whole-lot layout, or a single-item layout with price
 * change, delivery method and exterior. onBindViewHolder reads list[position] on every bind, and
 * getItemCount reads list.size on each call, so changes to the list show after the adapter is
 * notified. Taps on the title open TradeDetailActivity and taps on the suit label open
 * AutoPairingDetailActivity, both started from the activity given to the constructor.
 */
package com.rensalia.hudongwang.module.rightnow.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CurrentTimeDetailBean
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.setTagText
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.EclispseTextView

import java.util.ArrayList

class CurrentTimeItemAdapter constructor(
    var activity: Activity,
    var list: ArrayList<CurrentTimeDetailBean.MediateQuotesBean>,
    var block: (CurrentTimeDetailBean.MediateQuotesBean) -> Unit
) : RecyclerView.Adapter<CurrentTimeItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_current_time_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each click listener below captures this bean, so rebinding a recycled holder replaces
        // the listeners and a tap always acts on the quote shown now.
        val mediateQuotesBean = list[position]
        holder.price.text =
            mediateQuotesBean.price
        holder.unit.text = "/${mediateQuotesBean.unitsName}"
        // The first flag is true for tradeType 0, and the single tag follows the same test: "收购"
        // for tradeType 0 and "出售" for any other value.
        holder.title.setContentAndTag(
            mediateQuotesBean.tradeType == 0,
            mediateQuotesBean.type,
            isZhengdan(mediateQuotesBean),
            mediateQuotesBean.title,
            arrayListOf(if (mediateQuotesBean.tradeType == 0) "收购" else "出售")
        )
        holder.title.setOnClickListener {
            // type 0 opens the detail screen as BUY_SELL_TRADE; every other type, including 1,
            // opens it as NEW_TRADE.
            TradeDetailActivity.startActivity(
                activity,
                mediateQuotesBean.id,
                if (mediateQuotesBean.type == 0) TradeDetailActivity.BUY_SELL_TRADE else TradeDetailActivity.NEW_TRADE
            )
        }
        // For example categoryNumbers "3" selects the whole-lot mode. INVISIBLE keeps the space of
        // address and quality in the layout, while GONE removes single and suit entirely.
        if (this.isZhengdan(mediateQuotesBean)) {
            holder.trade_address.visibility = View.INVISIBLE
            holder.quality.visibility = View.INVISIBLE
            holder.zhengdan.visibility = View.VISIBLE
            holder.single.visibility = View.GONE
            holder.suit.visibility = View.GONE
        } else {
            // A null, empty or whitespace-only priceDiff hides both the arrow and the amount.
            if (mediateQuotesBean.priceDiff.isNullOrBlank()) {
                holder.number.visibility = View.GONE
                holder.trend.visibility = View.GONE
            } else {
                // Only priceDiffType 1 counts as a rise; 0 and any other value take the falling
                // arrow and the second color.
                if (mediateQuotesBean.priceDiffType == 1) {
                    holder.trend.setImageResource(R.drawable.current_time_up)
                    holder.number.setTextColor(Color.parseColor("#ff413c"))
                } else {
                    holder.trend.setImageResource(R.drawable.current_time_down)
                    holder.number.setTextColor(Color.parseColor("#11aa06"))
                }
                // priceDiff "12" is shown as "12元".
                holder.number.text = mediateQuotesBean.priceDiff + "元"
                holder.trend.visibility = View.VISIBLE
                holder.number.visibility = View.VISIBLE
            }

            holder.trade_address.visibility = View.VISIBLE
            holder.quality.visibility = View.VISIBLE
            holder.zhengdan.visibility = View.GONE
            holder.single.visibility = View.VISIBLE
            holder.suit.visibility = View.VISIBLE
        }
        // Address and quality text is filled in both modes, even when the whole-lot branch has
        // made the views invisible.
        holder.trade_address.text = mediateQuotesBean.deliveryMethods
        holder.quality.text = mediateQuotesBean.exteriorName
        holder.totalPrice.setTagText("${mediateQuotesBean.amount}元")
        holder.pinzhongNumber.setTagText(mediateQuotesBean.categoryNumbers)
        holder.version.text =
            "${mediateQuotesBean.quantity}${mediateQuotesBean.unitsName}"
        holder.version.getTrimText()
        // Anonymous publishers get the fixed label and the local placeholder without any Glide
        // request; otherwise Glide shows the placeholder until the head image loads.
        if (mediateQuotesBean.panonymous) {
            holder.publish_people.text = "匿名用户"
            holder.userProfile.setImageResource(R.drawable.profile_placeholder)
        } else {
            holder.publish_people.text = mediateQuotesBean.publisher
            Glide.with(activity)
                .load(mediateQuotesBean.publisherHeadImg)
                .placeholder(
                R.drawable.profile_placeholder)
                .into(holder.userProfile)
        }

        // Only type 1 quotes show the trader row and the transfer icon, and the trader has its own
        // anonymity flag, separate from the publisher's.
        if (mediateQuotesBean.type == 1) {
            holder.ll_trade.visibility = View.VISIBLE
            holder.iv_transfer.visibility = View.VISIBLE
            if (mediateQuotesBean.tanonymous) {
                holder.trade_people.text = "匿名用户"
                holder.trade_profile.setImageResource(R.drawable.profile_placeholder)
            } else {
                holder.trade_people.text = mediateQuotesBean.trader
                Glide.with(activity)
                    .load(mediateQuotesBean.traderHeadImg)
                    .placeholder(
                        R.drawable.profile_placeholder)
                    .into(holder.trade_profile)
            }
        } else {
            holder.ll_trade.visibility = View.GONE
            holder.iv_transfer.visibility = View.GONE
        }

        // A new AutoPairingBean carrying only productName and productCode is sent under the key
        // "bean", which AutoPairingDetailActivity has to read under that same key.
        holder.suit.setOnClickListener {
            val intent = Intent(activity, AutoPairingDetailActivity::class.java)
            val autoPairingBean = AutoPairingBean()
            autoPairingBean.productName = mediateQuotesBean.productName
            autoPairingBean.productCode = mediateQuotesBean.productCode
            intent.putExtra("bean",autoPairingBean)
            activity.startActivity(intent)
        }
    }

    // A quote with a positive category count is shown as a whole lot
    private fun isZhengdan(mediateQuotesBean: CurrentTimeDetailBean.MediateQuotesBean): Boolean {
        // The null check comes first, so a null count gives false without calling toInt; "0" or a
        // negative count also gives false.
        return mediateQuotesBean.categoryNumbers != null && mediateQuotesBean.categoryNumbers.toInt() > 0
    }

    override fun getItemCount(): Int = list.size

    /**
     * The views are looked up once when the holder is created and then reused on every bind; title
     * is looked up by an id from the com.lihang R class, not the app's own R.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var price: TextView = itemView.findViewById(R.id.price)
        var unit: TextView = itemView.findViewById(R.id.unit)
        var title: EclispseTextView = itemView.findViewById(com.lihang.R.id.title)
        var suit: TextView = itemView.findViewById(R.id.suit)
        var quality: TextView = itemView.findViewById(R.id.quality)
        var trade_address: TextView = itemView.findViewById(R.id.trade_address)
        var zhengdan: View = itemView.findViewById(R.id.ll_zhengdan)
        var single: View = itemView.findViewById(R.id.ll_single)
        var pinzhongNumber: TextView = itemView.findViewById(R.id.pinzhongNumber)
        var totalPrice: TextView = itemView.findViewById(R.id.totolPrice)
        var version: TextView = itemView.findViewById(R.id.version)
        var trend: ImageView = itemView.findViewById(R.id.trend)
        var number: TextView = itemView.findViewById(R.id.number)
        var publish_people: TextView = itemView.findViewById(R.id.publish_people)
        var userProfile: ImageView = itemView.findViewById(R.id.userProfile)
        var trade_people: TextView = itemView.findViewById(R.id.trade_people)
        var ll_trade: View = itemView.findViewById(R.id.ll_trade)
        var iv_transfer: ImageView = itemView.findViewById(R.id.iv_transfer)
        var trade_profile: ImageView = itemView.findViewById(R.id.trade_profile)
    }

}
