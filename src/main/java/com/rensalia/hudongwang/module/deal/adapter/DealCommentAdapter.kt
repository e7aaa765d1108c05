/*
 * Shows CommentSummaryBean entries as simple item_deal_comment rows, each with the author's name,
 * a Glide-loaded avatar and the comment text.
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
import com.rensalia.hudongwang.api.bean.CommentSummaryBean

class DealCommentAdapter(var activity: Activity, var list: ArrayList<CommentSummaryBean>) :
    RecyclerView.Adapter<DealCommentAdapter.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_deal_comment,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.userName.text = bean.userName
        // Glide.with(activity) ties the request to the activity's lifecycle, so loads stop when
        // that activity is destroyed.
        Glide.with(activity).load(bean.headImg).into(holder.profile)
        holder.comment.text = bean.content
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Caches the three views once per inflated row so that binding does no further lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profile: ImageView = itemView.findViewById(R.id.profile)
        var userName: TextView = itemView.findViewById(R.id.userName)
        var comment: TextView = itemView.findViewById(R.id.comment)
    }
}
