/*
 * Shows invoice records in a RecyclerView, one row per InvoiceBean, each row inflated from
 * item_invoice_record. onBindViewHolder fills in the amount and creation time, a title built from
 * the header type and invoice kind, and a status label whose text and color depend on state.
 * Tapping a row passes that record to block. The adapter reads the caller's list directly, so the
 * caller must notify it after changing the list.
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

/**
 * The activity is used both to inflate rows and to look up status colors.
 */
class InvoiceRecordAdapter(
    var activity: Activity,
    var list: ArrayList<InvoiceBean>,
    var block: (InvoiceBean)->Unit
) : RecyclerView.Adapter<InvoiceRecordAdapter.ViewHolder>() {

    /**
     * Finds the four row TextViews once per inflated row, so rebinding a recycled row does not
     * search its view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var invoice_title: TextView = itemView.findViewById(R.id.invoice_title)
        var invoice_amount: TextView = itemView.findViewById(R.id.invoice_amount)
        var invoice_status: TextView = itemView.findViewById(R.id.invoice_status)
        var invoice_time: TextView = itemView.findViewById(R.id.invoice_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself; parent is passed only so
        // the layout params resolve.
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_invoice_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice = list[position]
        holder.itemView.run {
            // The listener is replaced on every bind, so a recycled row reports the record now at
            // its position.
            this.setOnClickListener {
                block.invoke(invoice)
            }
        }

        holder.invoice_amount.text = "￥" + invoice.amount
        holder.invoice_time.text = invoice.createTime
        // Header type 0 gives the personal prefix and any other value the
        // enterprise/non-enterprise one. invoiceType 0 gives 普票 and any nonzero value 专票. For
        // example, type 1 with invoiceType 2 gives "企业/非企业-专票".
        if (invoice.headerInfo.type == 0) {
            holder.invoice_title.text = "个人-${if (invoice.invoiceType != 0) "专票" else "普票"}"
        } else {
            holder.invoice_title.text = "企业/非企业-${if (invoice.invoiceType != 0) "专票" else "普票"}"
        }

        // State 0 shows 待开票, state 1 shows 已开票, and any other value shows 其他. Every branch sets
        // both text and color, so a recycled row never keeps the previous record's color.
        when(invoice.state) {
            0->{
                holder.invoice_status.text = "待开票"
                holder.invoice_status.setTextColor(activity.resources.getColor(R.color.color_11AA06))
            }
            1->{
                holder.invoice_status.text = "已开票"
                holder.invoice_status.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            else -> {
                holder.invoice_status.text = "其他"
                holder.invoice_status.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
