/*
 * Lists invoice header entries by title and shows a default marker only on entries whose def flag
 * is set. Taps on the row and on its edit view both go to one OnClickListener set through
 * setListener. Until a listener is set, taps do nothing.
 */
package com.rensalia.hudongwang.module.invoices.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.InvoiceBean

import java.util.ArrayList

class InvoiceHeadSummaryAdapter(var activity: Activity,var list: ArrayList<InvoiceBean.HeaderInfoBean>) : RecyclerView.Adapter<InvoiceHeadSummaryAdapter.ViewHolder>() {

    private var mOnClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_invoice_summary_head, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val headerInfo = list[position]

        // Both click handlers are rebound on every bind, so they capture this position's entry
        // rather than the entry a recycled row held before.
        holder.edit.setOnClickListener {
            mOnClickListener?.onEdit(headerInfo)
        }
        holder.itemView.setOnClickListener {
            mOnClickListener?.onClick(headerInfo)
        }

        // GONE rather than INVISIBLE means the default marker takes up no space on the other rows.
        if (headerInfo.def) {
            holder.tv_default.visibility = View.VISIBLE
        } else {
            holder.tv_default.visibility = View.GONE
        }

        holder.title.text = headerInfo.title

    }

    fun setListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var tv_default: TextView = itemView.findViewById(R.id.tv_default)
        var edit: TextView = itemView.findViewById(R.id.edit)
    }


    /**
     * onClick fires when the row is tapped, and onEdit fires only when the edit view is tapped.
     */
    interface OnClickListener {
        fun onClick(bean: InvoiceBean.HeaderInfoBean)
        fun onEdit(bean: InvoiceBean.HeaderInfoBean)
    }

}
