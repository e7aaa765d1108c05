/*
 * Binds each SMS record to a row showing the receiver's avatar and name, the text, the send time
 * and a coloured send state, and sends the row's delete tap to onDelete. Rows are read from list
 * by position, and every bind sets each field again.
 */
package com.rensalia.hudongwang.module.sms.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SMSRecordBean

/**
 * Rows of SMS I sent. The delete button hands the row's bean to onDelete; the list is held by
 * reference, so the caller notifies after changing it.
 */
class SmsRecordAdapter(
    var activity: Activity,
    var list: ArrayList<SMSRecordBean>,
    var onDelete: (SMSRecordBean) -> Unit
) : RecyclerView.Adapter<SmsRecordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_sms_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.userName.text = "接收人：${bean.receiveUser}"
        holder.content.text = bean.content
        holder.time.text = bean.sendTime
        // State 1 is a sent message, any other state a failed one (the sms_type filter).
        if (bean.state == 1) {
            holder.state.text = "发送成功"
            // Both branches set the text and the colour, so a recycled row never keeps the other
            // state's colour.
            holder.state.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
        } else {
            holder.state.text = "发送失败"
            holder.state.setTextColor(activity.resources.getColor(R.color.color_FF413C))
        }
        // Glide shows the placeholder while the receiver's avatar loads into the row.
        Glide.with(activity).load(bean.receiveUserHeadImg)
            .placeholder(R.drawable.profile_placeholder)
            .into(holder.profile)
        // A fresh listener is set on each bind, so it captures the bean now at this position, not
        // the one the row showed first.
        holder.delete.setOnClickListener { onDelete(bean) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up once per holder and reused for every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profile: ImageView = itemView.findViewById(R.id.user_profile)
        var userName: TextView = itemView.findViewById(R.id.user_name)
        var state: TextView = itemView.findViewById(R.id.state)
        var content: TextView = itemView.findViewById(R.id.content)
        var time: TextView = itemView.findViewById(R.id.time)
        var delete: TextView = itemView.findViewById(R.id.tv_delete)
    }
}
