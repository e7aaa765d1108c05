/*
 * Shows the recharge options as a RecyclerView list and allows only one to be selected. Each
 * ChargeGoldBean in the shared list stores its own isSelected flag, and onBindViewHolder draws
 * every row from that flag rather than from view state. A click clears every flag, marks the
 * clicked bean, asks for the whole list to be redrawn, and then passes the bean to the
 * OnItemClickListener.
 */
package com.rensalia.hudongwang.module.goldcoin.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean

import java.util.ArrayList

class ChargeAdapter(
    var activity: Activity,
    var list: ArrayList<ChargeGoldBean>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ChargeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_recharge, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chargeGoldBean = list[position]
        // The selected row gets white text, and all other rows use color_1E4BFF.
        if (chargeGoldBean.isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.charge_unselected)
            holder.amount.setTextColor(Color.WHITE)
            holder.giveAmount.setTextColor(Color.WHITE)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.charge_selected)
            holder.amount.setTextColor(activity.resources.getColor(R.color.color_1E4BFF))
            holder.giveAmount.setTextColor(activity.resources.getColor(R.color.color_1E4BFF))
        }
        holder.amount.text = "￥" + chargeGoldBean.amount
        // For goldAmount "100" and giveGoldAmount "20" this shows 充100个送20. Only the exact string
        // "0" hides the bonus part.
        holder.giveAmount.text = "充" + chargeGoldBean.goldAmount + "个" + (if (chargeGoldBean.giveGoldAmount != "0") "送" + chargeGoldBean.giveGoldAmount else "")
        // The listener captures the bean bound at this moment, and rebinding a recycled row
        // replaces it.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing every flag first leaves exactly one bean selected after a click.
                for (item in list) {
                    item.isSelected = false
                }
                chargeGoldBean.isSelected = true
                // The whole list is redrawn because the position that was selected before is not
                // tracked.
                this@ChargeAdapter.notifyDataSetChanged()
                onItemClickListener.onClick(chargeGoldBean)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var amount: TextView = itemView.findViewById(R.id.amount)
        var giveAmount: TextView = itemView.findViewById(R.id.giveAmount)
    }

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }
}
