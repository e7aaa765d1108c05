/*
 * RecyclerView adapter for message summary rows, each showing a title, content, time, user name
 * and placeholder avatar, plus delete and query actions. onBindViewHolder binds one
 * MessageSummaryBean per position. Taps on delete, on query and on the whole row all go to one
 * optional listener. The isMe flag decides whether the delete action is shown.
 */
package com.rensalia.hudongwang.module.message.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.MessageSummaryBean

import java.util.ArrayList

class MessageSummaryAdapter(
    var activity: Activity,
    var isMe: Boolean,
    var list: ArrayList<MessageSummaryBean>
) :
    RecyclerView.Adapter<MessageSummaryAdapter.ViewHolder>() {
    /**
     * Null until setOnClickListener is called; taps before then do nothing because each handler
     * uses a safe call.
     */
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_message_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = list[position]
        // Delete appears only when isMe is true; otherwise it is GONE and takes no space.
        holder.delete.visibility = if (isMe) View.VISIBLE else View.GONE
        // Handlers capture the bean for this bind, so a recycled holder reports the item it
        // currently shows.
        holder.delete.setOnClickListener { onClickListener?.onDelete(message) }
        holder.query.setOnClickListener { onClickListener?.onQueryItem(message) }
        holder.itemView.setOnClickListener { onClickListener?.onMessageItem(message) }

        holder.title.text = message.title
        holder.content.text = message.content
        holder.time.text = message.createTime
        holder.userName.text = message.userName
        // Always loads the same placeholder drawable; the bean's data is not used for the avatar.
        Glide.with(activity).load(R.drawable.profile_placeholder).into(holder.profile)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnClickListener {
        fun onDelete(item: MessageSummaryBean)
        fun onQueryItem(item: MessageSummaryBean)
        fun onMessageItem(item: MessageSummaryBean)
    }

    /**
     * Looks up each child view once at creation, so binding avoids repeated findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var content: TextView
        var time: TextView
        var userName: TextView
        var delete: TextView
        var query: TextView
        var profile: ImageView

        init {
            title = itemView.findViewById(R.id.title)
            content = itemView.findViewById(R.id.content)
            time = itemView.findViewById(R.id.time)
            userName = itemView.findViewById(R.id.userName)
            delete = itemView.findViewById(R.id.tv_delete)
            query = itemView.findViewById(R.id.tv_query)
            profile = itemView.findViewById(R.id.user_profile)
        }
    }
}
