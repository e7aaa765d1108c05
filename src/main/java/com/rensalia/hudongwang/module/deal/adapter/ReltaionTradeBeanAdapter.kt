/*
 * Binds a list of RelationTradeBean records to trade cards in a RecyclerView. The adapter-wide
 * isDealed flag picks one of two displays for every row. When true, a row shows delivery and
 * payment text, the counterpart's avatar and name, and preformatted quantity and price strings.
 * When false, those views are hidden and quantity and price are built from raw fields. Tapping a
 * row opens TradeDetailActivity with the row's orderId and a type constant matching the display
 * mode.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RelationTradeBean
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

/**
 * The activity is used for inflating rows, for Glide requests and as the context for starting the
 * detail screen; list is read by position and its size is the item count.
 */
class ReltaionTradeBeanAdapter(var isDealed: Boolean, var activity: Activity, var list: List<RelationTradeBean>) :
        RecyclerView.Adapter<ReltaionTradeBeanAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.adapter_item_reltiaon_trade, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val information = list[position]
        // This starting value is always overwritten by one of the branches below.
        var type = TradeDetailActivity.NEW_TRADE
        // A tradeType of 0 passes true and the first label; any other value passes false and the
        // second label.
        holder.tradeTitle.setContentAndTag(information.tradeType==0, information.productName
                , arrayListOf<String>().apply {
            add(if (information.tradeType==0)  "收购" else "出售")
        })

        // The placeholder drawable shows while the avatar loads.
        Glide.with(this.activity).load(information.publishHeadImg)
                .placeholder(R.drawable.profile_placeholder).into(holder.profileTv)

        holder.publishPeopleName.text = information.publishUserName
        holder.qualityTv.text=information.externalName

        // Both branches set versionTv and amount, so a recycled holder never keeps text from
        // another row.
        if (isDealed) {
            type = TradeDetailActivity.NEW_TRADE
            holder.tv_pay_type.visibility = View.VISIBLE
            holder.tv_province.visibility = View.VISIBLE
            holder.tv_province.text = information.deliveryMethods
            holder.tv_pay_type.text = information.tradeWays
            holder.versionTv.text = information.quantities
            Glide.with(this.activity).load(information.tradeHeadImg)
                    .placeholder(R.drawable.profile_placeholder).into(holder.receiveImgView)
            holder.tv_receive_people.text = information.tradeUserName
            holder.amount.text = information.prices
        } else {
            type = TradeDetailActivity.BUY_SELL_TRADE
            holder.tv_pay_type.visibility = View.GONE
            holder.tv_province.visibility = View.GONE
            holder.vis.visibility = View.GONE
            holder.line.visibility = View.GONE
            // For example, quantity 5 with unitsName "kg" shows "5kg", and price 12 shows "12元".
            holder.versionTv.text = "${information.quantity}${information.unitsName}"
            holder.amount.text = "${information.price}元"
        }

        // The listener is replaced on every bind, so a recycled holder opens the order of the row
        // it currently shows.
        holder.itemView.setOnClickListener {
            TradeDetailActivity.startActivity(this.activity, information.orderId, type)
        }
    }

    /**
     * Each view is looked up once when the holder is created, not on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tradeStatusIv = itemView.findViewById<ImageView>(R.id.iv_trade_status)
        var tradeStatusTv = itemView.findViewById<TextView>(R.id.tv_trade_status)

        var publishPeopleName = itemView.findViewById<TextView>(R.id.tv_publish_people)

        var profileTv = itemView.findViewById<ImageView>(R.id.headerImgView)
        var qualityTv = itemView.findViewById<TextView>(R.id.tv_product_name)

        var tv_pay_type = itemView.findViewById<TextView>(R.id.tv_pay_type)
        var tv_province = itemView.findViewById<TextView>(R.id.tv_province)
        var tradeTitle = itemView.findViewById<TagTextView>(R.id.ttv_trade_title)
        var versionTv = itemView.findViewById<TextView>(R.id.tv_version)
        var amount = itemView.findViewById<TextView>(R.id.tv_pay_amount)
        var tv_receive_people = itemView.findViewById<TextView>(R.id.tv_receive_people)
        var vis = itemView.findViewById<View>(R.id.vis)
        var line = itemView.findViewById<View>(R.id.line)
        var receiveImgView = itemView.findViewById<ImageView>(R.id.receiveImgView)
    }


}
