/*
 * Shows trade summary rows in a RecyclerView from a mutable list of PirceCircleItemBean.
 * onCreateViewHolder inflates one row layout, ViewHolder caches its child views once, and
 * onBindViewHolder copies a bean's fields into them. It also turns the bean's numeric state into a
 * status label and wires a click that opens TradeDetailActivity for the bean's orderId. The list
 * is shared state: onAddData appends to it and onClearData empties it, each followed by a full
 * notifyDataSetChanged so every visible row is rebound. The type field, set from outside, picks
 * which trade mode the detail screen opens in.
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
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

/**
 * The activity is the inflater context, the Glide lifecycle owner and the context the detail
 * screen is started from.
 */
class BuyPriceCircleAdapter(
    var activity: Activity,
    var list: ArrayList<PirceCircleItemBean>
) : RecyclerView.Adapter<BuyPriceCircleAdapter.ViewHolder>() {

    /**
     * Read only when a row is clicked: exactly "deal" opens the detail in NEW_TRADE mode, while
     * the default "buy", null or any other value opens BUY_SELL_TRADE.
     */
    var type: String? = "buy"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.adapter_item_trade_summary, parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // tradeType 0 passes true and the first tag, and every other value (for example 1) passes
        // false and the second tag, so the title always carries exactly one tag.
        holder.tradeTitle.setContentAndTag(bean.tradeType == 0, bean.productName, ArrayList<String>().apply {
            add(if (bean.tradeType == 0) "收购" else "出售")
        })
        Glide.with(activity).load(bean.publishHeadImg)
            .placeholder(R.drawable.profile_placeholder).into(holder.profileTv)
        holder.publishPeopleName.text = bean.publishUserName
        holder.tv_province.text = bean.deliveryMethods
        holder.tv_pay_type.text = bean.tradeWays
        holder.qualityTv.text = bean.externalName

        holder.amount.text = bean.price
        Glide.with(activity).load(bean.publishLevelIcon).into(holder.level_icon)

        // Rows are recycled and only state 0 sets an icon below, so clearing it first keeps a
        // reused row from showing the state-0 icon under another state.
        holder.tradeStatusIv.setImageDrawable(null)
        // The listed codes are 0 to 6, 10 to 14, 20 to 22 and 97 to 99; any other code, such as 7
        // or 15, falls to the else label.
        when (bean.state) {
            0 -> {
                holder.tradeStatusTv.text = "确认订单"
                holder.tradeStatusIv.setImageResource(R.drawable.ic_daijaoyi)
            }

            1 -> {
                holder.tradeStatusTv.text = "买家确认交割"
            }

            2 -> {
                holder.tradeStatusTv.text = "卖家确认交割"
            }

            3 -> {
                holder.tradeStatusTv.text = "交割完成"
            }

            4 -> {
                holder.tradeStatusTv.text = "买家确认交割失败"
            }

            5 -> {
                holder.tradeStatusTv.text = "卖家确认交割失败"
            }

            6 -> {
                holder.tradeStatusTv.text = "交割失败"
            }

            10 -> {
                holder.tradeStatusTv.text = "待付款"
            }

            11 -> {
                holder.tradeStatusTv.text = "待发货"
            }

            12 -> {
                holder.tradeStatusTv.text = "待收货"
            }

            13 -> {
                holder.tradeStatusTv.text = "确认收货"
            }

            14 -> {
                holder.tradeStatusTv.text = "退货退款"
            }

            20 -> {
                holder.tradeStatusTv.text = "卖家评价"
            }

            21 -> {
                holder.tradeStatusTv.text = "买家评价"
            }

            22 -> {
                holder.tradeStatusTv.text = "订单完成"
            }

            97 -> {
                holder.tradeStatusTv.text = "卖家申请取消"
            }

            98 -> {
                holder.tradeStatusTv.text = "买家申请取消"
            }

            99 -> {
                holder.tradeStatusTv.text = " 交易关闭"
            }

            else -> {
                holder.tradeStatusTv.text = "其他"
            }
        }

        // The listener keeps the position from this bind and reads the bean again at click time,
        // so it opens whichever bean sits at that index when the click happens.
        holder.itemView.setOnClickListener {
            val bean = list[position]
            if (type == "deal") {
                TradeDetailActivity.startActivity(activity, bean.orderId, TradeDetailActivity.NEW_TRADE)

            } else {

                TradeDetailActivity.startActivity(activity, bean.orderId, TradeDetailActivity.BUY_SELL_TRADE)
            }
        }
    }

    /**
     * Appends after the existing rows rather than replacing them, and notifyDataSetChanged then
     * redraws all rows, not only the new ones.
     */
    fun onAddData(dataList: List<PirceCircleItemBean>) {
        if (list == null) list = ArrayList()
        list.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Empties the list object in place, so a caller holding the same ArrayList that was passed to
     * the constructor sees it emptied too.
     */
    fun onClearData() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row does no view
     * searches.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var profileTv: ImageView
        var publishPeopleName: TextView
        var versionTv: TextView
        var tradeTitle: TagTextView
        var tradeStatusTv: TextView
        var tradeStatusIv: ImageView
        var amount: TextView
        var tv_province: TextView
        var tv_pay_type: TextView
        var qualityTv: TextView
        var level_icon: ImageView

        init {
            profileTv = itemView.findViewById(R.id.headerImgView)
            publishPeopleName =
                itemView.findViewById(R.id.tv_publish_people)
            versionTv = itemView.findViewById(R.id.tv_version)
            tradeTitle = itemView.findViewById(R.id.ttv_trade_title)
            tradeStatusTv = itemView.findViewById(R.id.tv_trade_status)
            tradeStatusIv = itemView.findViewById(R.id.iv_trade_status)
            amount = itemView.findViewById(R.id.iv_amount)
            tv_province = itemView.findViewById(R.id.tv_province)
            tv_pay_type = itemView.findViewById(R.id.tv_pay_type)
            qualityTv = itemView.findViewById(R.id.tv_quality)
            level_icon = itemView.findViewById(R.id.level_icon)
        }


    }
}
