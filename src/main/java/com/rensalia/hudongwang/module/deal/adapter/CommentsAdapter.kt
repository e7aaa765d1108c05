/*
 * Binds a list of CommentSummaryBean entries to rows inflated from item_comment_arrow, filling
 * name, level icon, avatar, location, time, text and an optional admin reply. Images load through
 * Glide tied to the adapter's activity. The avatar and the whole row open TAMainActivity for the
 * comment's userId unless the comment is anonymous. The adapter reads the list it was given in
 * place, so count and positions follow that list, and callers that change it must notify the
 * adapter.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.module.deal.activity.HonestyMagnifierOrderActivity
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity

class CommentsAdapter(var activity: Activity, var list: ArrayList<CommentSummaryBean>, var id: String?, var type: String?) :
    RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_comment_arrow, parent, false))
    }

    /**
     * Each bind sets visibility and listeners in both branches of every check, because a recycled
     * holder would otherwise keep the hint, reply block or badge from the row it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commentSummaryBean = list[position]
        holder.userName.text = commentSummaryBean.userName
        Glide.with(activity).load(commentSummaryBean.levelIcon).into(holder.iv_two)
        if(commentSummaryBean.tradeMessage){
            holder.tv_message_hint.visibility = View.VISIBLE
        }else{
            holder.tv_message_hint.visibility = View.GONE
        }
        Glide.with(activity).load(commentSummaryBean.headImg).placeholder(R.drawable.profile_placeholder)
            .into(holder.profile)
        holder.profile.setOnClickListener {
            // Anonymous comments swallow the avatar tap, so no profile opens for a hidden author.
            if (commentSummaryBean.anonymous) {
                return@setOnClickListener
            }
            TAMainActivity.startPage(activity, commentSummaryBean.userId)
        }
        holder.location.text = commentSummaryBean.ipAddress
        holder.comment_time.text = commentSummaryBean.createTime
        holder.comment.text = commentSummaryBean.content
        // isNullOrBlank treats null, empty and whitespace-only replies alike and hides the reply
        // block; for example "  " hides it, while "ok" shows it together with replyTime.
        if (commentSummaryBean.adminReply.isNullOrBlank()) {
            holder.ll_replay_bg.visibility = View.GONE
        } else {
            holder.ll_replay_bg.visibility = View.VISIBLE
            holder.replay_time.text = commentSummaryBean.replyTime
            holder.replay_content.text = commentSummaryBean.adminReply
        }
        // Badge choice: an unauthenticated author gets ic_no_auth; an authenticated one gets the
        // personal badge when authType is 0 and the enterprise badge for any other value, such as
        // 1 or 2.
        if (commentSummaryBean.isAuth) {
            if (commentSummaryBean.authType == 0) {
                Glide.with(activity).load(R.drawable.ic_person_auth).into(holder.iv_one)
            } else {
                Glide.with(activity).load(R.drawable.ic_enterprise_auth).into(holder.iv_one)
            }
        } else {
            Glide.with(activity).load(R.drawable.ic_no_auth).into(holder.iv_one)
        }

        if(commentSummaryBean.anonymous){
            holder.img_integrity_glass.visibility=View.GONE
            holder.img_integrity_glass.setOnClickListener {
                HonestyMagnifierOrderActivity.startPage(activity,commentSummaryBean.id,0,false)
            }
        }else{
            holder.img_integrity_glass.visibility=View.GONE
        }
        // Tapping the row opens the profile only for non-anonymous comments with a non-empty userId.
        holder.itemView.setOnClickListener {
            if (!commentSummaryBean.anonymous && !TextUtils.isEmpty(commentSummaryBean.userId))
                TAMainActivity.startPage(activity,commentSummaryBean.userId)
        }
        holder.vip.text = commentSummaryBean.replyTime
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only assigns values;
     * every id must exist in item_comment_arrow, or the null from findViewById fails the non-null
     * property at construction.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_two: ImageView = itemView.findViewById(R.id.iv_two)
        var vip_icon: ImageView = itemView.findViewById(R.id.vip_icon)
        var vip: TextView = itemView.findViewById(R.id.vip_year)
        var img_integrity_glass: ImageView = itemView.findViewById(R.id.img_integrity_glass)
        var iv_one: ImageView = itemView.findViewById(R.id.iv_one)
        var profile: ImageView = itemView.findViewById(R.id.profile)
        var tv_message_hint:TextView = itemView.findViewById(R.id.tv_message_hint)
        var userName: TextView = itemView.findViewById(R.id.userName)
        var comment_time: TextView = itemView.findViewById(R.id.comment_time)
        var location: TextView = itemView.findViewById(R.id.location)
        var comment: TextView = itemView.findViewById(R.id.comment)
        var ll_replay_bg: View = itemView.findViewById(R.id.ll_replay_bg)
        var replay_content: TextView = itemView.findViewById(R.id.replay_content)
        var replay_time: TextView = itemView.findViewById(R.id.replay_time)
    }
}
