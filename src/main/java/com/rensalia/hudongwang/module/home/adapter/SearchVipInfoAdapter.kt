/*
 * Shows search results for members as a RecyclerView list, one item_search_vip_info_bean row per
 * VipInfoBean. A ViewHolder caches the row's views once at creation. onBindViewHolder formats the
 * text fields, starts Glide loads for the avatar, credit level and member icons, and picks a
 * verification badge from isAuth and authType. A click on a row opens TAMainActivity for that
 * member's userId. The list is read live by index and size, so changes to it need adapter
 * notifications.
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
import com.rensalia.hudongwang.api.bean.VipInfoBean
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity

class SearchVipInfoAdapter(var activity:Activity, var list:ArrayList<VipInfoBean>):RecyclerView.Adapter<SearchVipInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_search_vip_info_bean, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vipInfo = list[position]
        holder.userName.text = vipInfo.userName
        // The rate is shown as given with a percent sign appended, so a praiseRate of 98 displays
        // as "98%".
        holder.good_comment_rate.text = "${vipInfo.praiseRate}%"
        // The count gets the suffix "次", so a tradeCount of 5 displays as "5次".
        holder.tv_trade_times.text = "${vipInfo.tradeCount}次"
        holder.purchase_amount.text = vipInfo.tradeBaseCount
        Glide.with(activity).load(vipInfo.headImg).placeholder(R.drawable.profile_placeholder).into(holder.profile)
        Glide.with(activity).load(vipInfo.creditLevelIcon).into(holder.level_icon)
        Glide.with(activity).load(vipInfo.icon).into(holder.vip_icon)
        // Every branch loads a badge into status, so a recycled row never keeps the previous
        // member's badge.
        if (vipInfo.isAuth) {
            // authType 0 is a personal verification, anything else an enterprise one
            when(vipInfo.authType) {
                0 -> Glide.with(activity).load(R.drawable.ic_person_auth).into(holder.status)
                else -> Glide.with(activity).load(R.drawable.ic_enterprise_auth).into(holder.status)
            }
        } else {
            Glide.with(activity).load(R.drawable.ic_no_auth).into(holder.status)
        }
        // The listener captures this bind's vipInfo, so the page opened matches the member
        // currently shown in the row.
        holder.itemView.setOnClickListener {
            TAMainActivity.startPage(activity, vipInfo.userId)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * The views are looked up once here and reused on every bind of this holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var userName: TextView = itemView.findViewById(R.id.userName)
        var profile: ImageView = itemView.findViewById(R.id.profile)
        var status: ImageView = itemView.findViewById(R.id.status)
        var vip_icon: ImageView = itemView.findViewById(R.id.vip_icon)
        var level_icon: ImageView = itemView.findViewById(R.id.level_icon)
        var good_comment_rate: TextView = itemView.findViewById(R.id.good_comment_rate)
        var tv_trade_times: TextView = itemView.findViewById(R.id.tv_trade_times)
        var purchase_amount: TextView = itemView.findViewById(R.id.purchase_amount)
    }
}
