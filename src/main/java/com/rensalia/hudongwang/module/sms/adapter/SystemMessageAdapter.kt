/*
 * Binds each message summary in the shared list to a row inflated from item_system_message, whose
 * holder looks its three text views up once when the row is created. onBindViewHolder reads the
 * bean at the position and fills title, time and content from it, and the item count follows the
 * list size directly.
 */
package com.rensalia.hudongwang.module.sms.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.MsgSummaryBean

/**
 * Rows of system messages: title, time and content. Unread messages (readState 0) show a bold
 * title. The list is held by reference, so the caller notifies after changing it.
 */
class SystemMessageAdapter(
    var activity: Activity,
    var list: ArrayList<MsgSummaryBean>
) : RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false lets the row's root layout params resolve
        // against the RecyclerView while leaving the attaching to the RecyclerView.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_system_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.title.text = bean.title
        // The typeface is set in both branches because rows are recycled; otherwise a read message
        // could keep the bold title of an unread one bound to the same row earlier.
        holder.title.typeface = if (bean.readState == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.time.text = bean.receiveTime
        holder.content.text = bean.content
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var time: TextView = itemView.findViewById(R.id.time)
        var content: TextView = itemView.findViewById(R.id.content)
    }
}
