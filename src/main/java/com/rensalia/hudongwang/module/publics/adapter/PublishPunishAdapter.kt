/*
 * Shows published punishment records in rows inflated from item_publish_punish, each with the
 * user's avatar, name behind a fixed prefix, creation time and title. This adapter takes no
 * callback. A tap opens PublicPunishDetailActivity through its startPage with the row's punishId.
 * The list is the caller's reference, read by index on each bind, and its size is the item count.
 */
package com.rensalia.hudongwang.module.publics.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PublishPunish
import com.rensalia.hudongwang.module.publics.activity.PublicPunishDetailActivity

class PublishPunishAdapter(var activity: Activity, var list: ArrayList<PublishPunish>) :
    RecyclerView.Adapter<PublishPunishAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(activity).inflate(R.layout.item_publish_punish, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list[position]
        // Only an error drawable is set, so profile_placeholder appears when the avatar load
        // fails, not while it is still running.
        Glide.with(activity).load(bean.userHeadImg)
            .error(R.drawable.profile_placeholder).into(holder.profile)
        holder.user.text = "违规用户：${bean.userName}"
        holder.time.text = bean.createTime
        holder.title.text = bean.title
        // The listener captures this bean's punishId, so a recycled holder always opens the record
        // of the row it currently displays.
        holder.itemView.setOnClickListener {
            PublicPunishDetailActivity.startPage(activity,bean.punishId)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var user: TextView = itemView.findViewById(R.id.user)
        var time: TextView = itemView.findViewById(R.id.time)
        var profile: ImageView = itemView.findViewById(R.id.profile)
    }
}
