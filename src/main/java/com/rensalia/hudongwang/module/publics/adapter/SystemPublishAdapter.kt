/*
 * Lists system announcements with just a title and publish time per row, inflated from
 * item_system_publish. Taps hand the bound SystemPublish to the caller's block, so navigation is
 * left to the owning screen. The adapter keeps the caller's list reference and reports its size as
 * the item count.
 */
package com.rensalia.hudongwang.module.publics.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SystemPublish

class SystemPublishAdapter(
    var activity: Activity,
    var list: ArrayList<SystemPublish>,
    var block: (SystemPublish) -> Unit
) : RecyclerView.Adapter<SystemPublishAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(activity).inflate(R.layout.item_system_publish, parent, false)
        return ViewHolder(v)
    }

    /**
     * Title, time and the click listener are all rewritten on every bind, so a recycled holder
     * keeps nothing from its previous row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list[position]
        holder.title.text = bean.title
        holder.time.text = bean.publishTime
        holder.itemView.setOnClickListener {
            block(bean)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var time: TextView = itemView.findViewById(R.id.time)
    }
}
