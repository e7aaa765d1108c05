/*
 * Binds a list of RecommendPeopleBean entries to item_recommend_people rows. Each row shows the
 * registration time, the reward, the first annual fee, the user name, and an avatar loaded by
 * Glide with a placeholder image. The adapter keeps the caller's list by reference, so
 * getItemCount reflects any later changes to that list, and the caller must notify the adapter
 * when it changes.
 */
package com.rensalia.hudongwang.module.recommend.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RecommendPeopleBean

class RecommendPeopleAdapter constructor(activity: Activity, list: ArrayList<RecommendPeopleBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activity: Activity
    var list: ArrayList<RecommendPeopleBean>

    init {
        this.activity = activity
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(activity).inflate(R.layout.item_recommend_people, parent, false)
        return ContentViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ContentViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder is ContentViewHolder) {
            val item = list[position]
            holder.applyTime.text = "用户注册时间：${item.userRegTime}"
            // If reward is null the row shows "￥0", and a null firstAnnualFee likewise shows
            // "首缴年费：￥0".
            holder.account.text = "￥${item.reward ?: "0"}"
            holder.cost.text = "首缴年费：￥${item.firstAnnualFee ?: "0"}"

            // Glide is tied to the activity's lifecycle, and the placeholder is shown while the
            // image loads.
            Glide.with(activity).load(item.headImg).placeholder(R.drawable.profile_placeholder).into(holder.profile)
            holder.userName.text = item.userName
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var applyTime: TextView = itemView.findViewById(R.id.user_apply_time)
        var cost: TextView = itemView.findViewById(R.id.user_cost)
        var profile: ImageView = itemView.findViewById(R.id.user_profile)
        var userName: TextView = itemView.findViewById(R.id.user_name)
        var account: TextView = itemView.findViewById(R.id.account)
    }
}
