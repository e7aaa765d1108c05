/*
 * Binds TradeSummaryInfo records into RecyclerView rows inflated from adapter_item_trade_summary,
 * showing a tagged title, quantity, publisher avatar and name, delivery and payment text,
 * exterior, amount, level icon and a status label. ContentViewHolder looks up each child view once
 * per row and keeps the status image the layout started with. Every bind overwrites the status
 * image and publisher fields, so a recycled row does not keep values from its previous item. A row
 * tap passes its TradeSummaryInfo to block; the adapter does nothing else with clicks.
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
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo
import com.rensalia.hudongwang.module.home.view.TagTextView

/**
 * The list is read directly by both bind and count, so after changing it or its contents the
 * caller must call a notify method before rows update.
 */
class TradeSummaryAdapter(
    var activity: Activity,
    var list: ArrayList<TradeSummaryInfo>,
    var block: (summaryInfo: TradeSummaryInfo) -> Unit
) : RecyclerView.Adapter<TradeSummaryAdapter.ContentViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's params are resolved.
        val view =
            LayoutInflater.from(activity).inflate(R.layout.adapter_item_trade_summary, parent, false)
        val holder = ContentViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // position comes from RecyclerView and must be below getItemCount, which reads the same
        // list.
        val summaryInfo = list[position]
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows, not the one it was created for.
        holder.itemView.setOnClickListener {
            block.invoke(summaryInfo)
        }

        // Type 0 passes true and the tag "收购"; any other type, say 2, passes false and "出售".
        holder.tradeTitle.setContentAndTag(
            summaryInfo.tradeType == 0,
            summaryInfo.title,
            ArrayList<String>().apply {
                add(if (summaryInfo.tradeType == 0) "收购" else "出售")
            })
        holder.versionTv.text = summaryInfo.quantity
        // Anonymous posts ignore publisher entirely and show a fixed name with the placeholder
        // avatar.
        if (summaryInfo.publishAnonymous) {
            holder.publishPeopleName.text = "匿名"

            holder.profileTv.setImageResource(R.drawable.profile_placeholder)
        } else {
            // With a publisher, the placeholder shows until headImg finishes loading.
            summaryInfo.publisher?.apply {
                Glide.with(activity).load(headImg).placeholder(R.drawable.profile_placeholder)
                    .into(holder.profileTv)
                holder.publishPeopleName.text = userName
            } ?: run {
                // Clearing cancels any avatar load started when this row showed another item, so
                // it cannot overwrite the placeholder set below.
                Glide.with(activity).clear(holder.profileTv)
                holder.publishPeopleName.text = ""
                holder.profileTv.setImageResource(R.drawable.profile_placeholder)
            }
        }
        holder.tv_province.text = summaryInfo.deliveryMethods
        holder.tv_pay_type.text = summaryInfo.tradeWays
        holder.qualityTv.text = summaryInfo.exteriorName //外观
        holder.amount.text = summaryInfo.orderAmount
        Glide.with(activity).load(summaryInfo.publisher?.levelIcon).into(holder.level_icon)
        // Codes fall into groups: 0–6 delivery, 10–14 payment and shipping, 20–22 reviews, 97–99
        // cancellation and closing. Unlisted codes show "其他". Only state 0 sets tradeStatusIv; the
        // other states show the row's initial image.
        holder.tradeStatusIv.setImageDrawable(holder.initialStatusDrawable)
        when (summaryInfo.state) {
            0 -> {
                holder.tradeStatusTv.text = "确认订单"
                holder.tradeStatusIv.setImageResource(R.drawable.ic_daijaoyi)
            }
            1 -> holder.tradeStatusTv.text = "买家确认交割"
            2 -> holder.tradeStatusTv.text = "卖家确认交割"
            3 -> holder.tradeStatusTv.text = "交割完成"
            4 -> holder.tradeStatusTv.text = "买家确认交割失败"
            5 -> holder.tradeStatusTv.text = "卖家确认交割失败"
            6 -> holder.tradeStatusTv.text = "交割失败"
            10 -> holder.tradeStatusTv.text = "待付款"
            11 -> holder.tradeStatusTv.text = "待发货"
            12 -> holder.tradeStatusTv.text = "待收货"
            13 -> holder.tradeStatusTv.text = "确认收货"
            14 -> holder.tradeStatusTv.text = "退货退款"
            20 -> holder.tradeStatusTv.text = "卖家评价"
            21 -> holder.tradeStatusTv.text = "买家评价"
            22 -> holder.tradeStatusTv.text = "订单完成"
            97 -> holder.tradeStatusTv.text = "卖家申请取消"
            98 -> holder.tradeStatusTv.text = "买家申请取消"
            99 -> holder.tradeStatusTv.text = " 交易关闭"
            else -> holder.tradeStatusTv.text = "其他"
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tradeStatusIv = itemView.findViewById<ImageView>(R.id.iv_trade_status)
        /**
         * Read at holder creation, before any bind, so this is the image from the layout; bind
         * restores it so a row last bound with state 0 does not keep ic_daijaoyi.
         */
        val initialStatusDrawable = tradeStatusIv.drawable
        var tradeStatusTv = itemView.findViewById<TextView>(R.id.tv_trade_status)
        var publishPeopleName = itemView.findViewById<TextView>(R.id.tv_publish_people)
        var profileTv = itemView.findViewById<ImageView>(R.id.headerImgView)
        var qualityTv = itemView.findViewById<TextView>(R.id.tv_quality)
        var tv_pay_type = itemView.findViewById<TextView>(R.id.tv_pay_type)
        var tv_province = itemView.findViewById<TextView>(R.id.tv_province)
        var tradeTitle = itemView.findViewById<TagTextView>(R.id.ttv_trade_title)
        var versionTv = itemView.findViewById<TextView>(R.id.tv_version)
        var amount = itemView.findViewById<TextView>(R.id.tv_amount)
        var level_icon = itemView.findViewById<ImageView>(R.id.level_icon)


    }


    //暴露接口
    interface OnItemClickListener {
        fun onClick(integralRecordBean: IntegralRecordBean)
    }
}
