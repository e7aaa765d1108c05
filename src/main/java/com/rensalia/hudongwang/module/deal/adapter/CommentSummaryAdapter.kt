/*
 * Lists the latest comments of an AggregateOrder, one item_detail_comment row per
 * LatestCommentsBean, each showing the user name, avatar and content. The list is fixed at
 * construction and this adapter has no add or clear methods. getItemCount therefore follows
 * whatever the caller's ArrayList holds, and the caller must notify the adapter itself after
 * changing it.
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
import com.rensalia.hudongwang.api.bean.AggregateOrder

class CommentSummaryAdapter(
    var activity: Activity, var list: ArrayList<AggregateOrder.LatestCommentsBean>
) : RecyclerView.Adapter<CommentSummaryAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_detail_comment, parent,
                false)
        )
    }
    
    /**
     * Glide is tied to the activity, so the avatar load follows that activity's lifecycle. Unlike
     * BuyPriceCircleAdapter, no placeholder is set here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.userName.text = bean.userName
        Glide.with(activity).load(bean.headImg).into(holder.profile)
        holder.comment.text = bean.content
    }
    
    override fun getItemCount(): Int {
        return list.size
    }
    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var profile: ImageView
        var userName: TextView
        var comment: TextView

        init {
            profile = itemView.findViewById(R.id.profile)
            userName = itemView.findViewById(R.id.userName)
            comment = itemView.findViewById(R.id.comment)
        }

    }
}
