/*
 * Shows HelpCenterSummary entries in a RecyclerView, one row per entry, with each row's title set
 * to the entry's question. Rows are inflated from item_helper_center using the given activity.
 * Tapping a row hands its entry to the caller's block. The list is read on every bind, so changes
 * show only after the caller notifies the adapter.
 */
package com.rensalia.hudongwang.module.helpercenter.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.HelpCenterSummary

import java.util.ArrayList

class HelpCenterItemAdapter( var activity: Activity, var list:ArrayList<HelpCenterSummary>,var block:(HelpCenterSummary)->Unit):RecyclerView.Adapter<HelpCenterItemAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title=itemView.findViewById<TextView>(com.lihang.R.id.title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.item_helper_center, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data=list.get(position)
        holder.title.setText(data.question)
        // A listener is set on every bind, so a recycled row reports the entry it currently shows
        // and not the one it showed before.
        holder.itemView.setOnClickListener { 
            block(data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
      return  list.size
    }
}
