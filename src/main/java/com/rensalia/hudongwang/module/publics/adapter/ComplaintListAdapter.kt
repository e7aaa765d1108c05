/*
 * Binds a list of complaint summaries into RecyclerView rows inflated from item_complaint, each
 * showing a tagged title, the complainant's avatar and name, and the creation time. The adapter
 * keeps the caller's list reference and reads it by index on every bind, so the caller must notify
 * the adapter after changing that list. Row taps pass the bound bean to the caller's block, which
 * decides what happens next.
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
import com.rensalia.hudongwang.api.bean.ComplaintSummaryBean
import com.rensalia.hudongwang.module.home.view.TagTextView

class ComplaintListAdapter(
    var activity: Activity,
    var list: ArrayList<ComplaintSummaryBean>,
    var block: (ComplaintSummaryBean) -> Unit
) : RecyclerView.Adapter<ComplaintListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(activity).inflate(R.layout.item_complaint, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener below captures this bean, so each rebind of a recycled holder
        // replaces the listener with one for the row it now shows.
        var bean = list[position]
        holder.itemView.setOnClickListener {
            block(bean)
        }

        // Only state 1 is special. State 1 passes false and the second label. Any other value,
        // such as 0 or 2, passes true and the first label.
        holder.title.setContentAndTag(
            bean.state != 1,
            bean.title,
            arrayListOf(if (bean.state != 1) "未处罚" else "已处罚")
        )
        // The placeholder drawable is shown while the avatar loads.
        Glide.with(activity).load(bean.complainantHeadImg)
            .placeholder(R.drawable.profile_placeholder)
            .into(holder.profile)
        holder.user.text = bean.complainant
        holder.time.text = bean.createTime

    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TagTextView = itemView.findViewById(R.id.title)
        var user: TextView = itemView.findViewById(R.id.user)
        var time: TextView = itemView.findViewById(R.id.time)
        var profile: ImageView = itemView.findViewById(R.id.profile)
    }
}
