/*
 * Binds a list of selectable paid items, each showing an amount, a purchase time and a cost-type
 * label, with a radio button that mirrors the item's isChecked flag. Toggling the button writes
 * the new state into the bean and then passes the bean to the optional listener, so the list
 * itself holds the selection the caller reads back.
 */
package com.rensalia.hudongwang.module.invoices.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AvailableBean

import java.util.ArrayList

class AvailableInvoiceAdapter(
    var activity: Activity,
    var list: ArrayList<AvailableBean>,
    var mItemOnClickListener: OnItemClickListener?
) : RecyclerView.Adapter<AvailableInvoiceAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_available_invoice, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val availableBean = list[position]
        holder.cashAmount.text = availableBean.amount
        holder.cashoutTime.text = availableBean.buyTime
        // Type 1 gets its own label, and every other type, including unknown ones, gets the second
        // label.
        when (availableBean.type) {
            1 -> {
                holder.cashStatus.text = "充值金豆"
            }
            else -> {
                holder.cashStatus.text = "年费"
            }
        }

        // Drop the recycled holder's listener so setting the state does not touch the previous item
        holder.ivStatus.setOnCheckedChangeListener(null)
        holder.ivStatus.isChecked = availableBean.isChecked
        // Writing back to the bean lets a recycled row show the right state when it is rebound.
        // The listener fires on both checking and unchecking.
        holder.ivStatus.setOnCheckedChangeListener { _, isChecked ->
            availableBean.isChecked = isChecked
            mItemOnClickListener?.onClick(availableBean)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cashAmount: TextView = itemView.findViewById(R.id.cashout_amount)
        var cashoutTime: TextView = itemView.findViewById(R.id.cashout_time)
        var ivStatus: RadioButton = itemView.findViewById(R.id.iv_check_status)
        var cashStatus: TextView = itemView.findViewById(R.id.tv_cost_type)
    }


    /**
     * Receives the bean after its isChecked has already been updated.
     */
    interface OnItemClickListener {
        fun onClick(
            integralRecordBean: AvailableBean
        )
    }

}
