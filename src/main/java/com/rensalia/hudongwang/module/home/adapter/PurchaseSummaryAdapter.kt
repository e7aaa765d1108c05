/*
 * Shows a list of buy or sell trade summaries in a RecyclerView and reports which row was tapped.
 * Each ContentViewHolder looks up its views once, when it is created. onBindViewHolder then fills
 * those views from the bean at that position, loads both images with Glide and joins the delivery
 * and payment method names with "/". A tap passes the row's bean to block. Rows and the item count
 * are read directly from list, so changes to list must be followed by the matching RecyclerView
 * notify call.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.annotation.SuppressLint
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
import com.rensalia.hudongwang.api.bean.PurchaseSummaryBean
import com.rensalia.hudongwang.module.home.view.TagTextView

/**
 * 收购/出售
 * */
class PurchaseSummaryAdapter(var activity: Activity, var list: ArrayList<PurchaseSummaryBean>, var block: (PurchaseSummaryBean) -> Unit) : RecyclerView.Adapter<PurchaseSummaryAdapter.ContentViewHolder>() {

    /**
     * Holds direct references to the row's views so that rebinding a recycled row needs no
     * findViewById lookups.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var tradeTitle: TagTextView
        lateinit var versionTv: TextView
        lateinit var profileTv: ImageView
        lateinit var publishPeopleName: TextView
        lateinit var tv_province: TextView
        lateinit var tv_pay_type: TextView
        lateinit var qualityTv: TextView
        lateinit var amount: TextView
        lateinit var level_icon: ImageView

        init {
            publishPeopleName = itemView.findViewById(R.id.tv_publish_people)
            profileTv = itemView.findViewById(R.id.headerImgView)
            qualityTv = itemView.findViewById(R.id.tv_quality)
            tv_pay_type = itemView.findViewById(R.id.tv_pay_type)
            tv_province = itemView.findViewById(R.id.tv_province)
            tradeTitle = itemView.findViewById(R.id.ttv_trade_title)
            versionTv = itemView.findViewById(R.id.tv_version)
            amount = itemView.findViewById(R.id.tv_money)
            level_icon = itemView.findViewById(R.id.level_icon)
        }
    }


    /**
     * The row is inflated against parent so its layout params apply, but it is not attached,
     * because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.adapter_item_trade_summary, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val bean = list[position]
        // The listener is set again on every bind, so a recycled row reports the bean it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener {
            block(bean)
        }
        // 名字，收购/出售标签
        holder.tradeTitle.setContentAndTag(bean.tradeType == 0, bean.productName, arrayListOf((if (bean.tradeType == 0) "收购" else "出售")))

        // 版本库存
        holder.versionTv.text = bean.quantity

        // Loading through the activity ties the request to that activity's lifecycle, and the
        // placeholder stays visible until the image arrives.
        Glide.with(activity).load(bean.userHeadImg).placeholder(R.drawable.profile_placeholder).into(holder.profileTv)
        holder.publishPeopleName.text = bean.userName

        // 配送方式
        val deliverMethod = StringBuilder()
        // Each name gets a trailing "/", which is removed afterwards; for example "A" and "B" give
        // "A/B/" and then "A/B", and an empty list gives an empty string.
        bean.deliveryMethodsList.forEach {
            deliverMethod.append(it.name + "/")
        }
        holder.tv_province.text = deliverMethod.removeSuffix("/").toString()

        // 支付方式
        deliverMethod.clear()
        // The same builder is reused for payment methods, so the clear before this loop keeps
        // delivery names out of the payment text.
        bean.tradeWayList.forEach {
            deliverMethod.append(it.name + "/")
        }
        holder.tv_pay_type.text = deliverMethod.removeSuffix("/").toString()
        holder.qualityTv.text = bean.exteriorName
        holder.amount.text = bean.price
        // This load has no placeholder, but a new request into a recycled view replaces that
        // view's earlier request.
        Glide.with(activity).load(bean.userLevelIcon).into(holder.level_icon)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickListener {
        fun onClick(integralRecordBean: IntegralRecordBean)
    }
}
