/*
 * Shows a list of credit score change records in a RecyclerView, one item_credit_rating row per
 * bean. Each row shows a label, the creation time and the score amount. Label and colour depend on
 * whether operate is 0. Tapping a row opens CreditratingDetailActivity for that record.
 */
package com.rensalia.hudongwang.module.creditrating.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CreditRatingBean
import com.rensalia.hudongwang.module.creditrating.activity.CreditratingDetailActivity

import java.util.ArrayList

/**
 * The list is held by reference, so callers that change it must notify the adapter for
 * getItemCount and binding to match.
 */
class CreditRatingAdapter(
    var activity: Activity,
    var list: ArrayList<CreditRatingBean>,
) : RecyclerView.Adapter<CreditRatingAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cashStatus: TextView = itemView.findViewById(R.id.tv_cash_status)
        var cashoutTime: TextView = itemView.findViewById(R.id.cashout_time)
        var cashAmount: TextView = itemView.findViewById(R.id.cashout_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(activity).inflate(R.layout.item_credit_rating, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val creditRating = list.get(position)
        // operate 0 is shown as a penalty deduction in red, and any other value as a successful
        // trade in dark grey; the number text is the same in both branches.
        holder.cashAmount.text = if (creditRating.operate == 0) {
            "处罚扣除"
        } else {
            "交易成功"
        }
        holder.cashoutTime.text = creditRating.createTime
        if (creditRating.operate == 0) {
            holder.cashStatus.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            holder.cashStatus.text = "${creditRating.scoreNumbers}"
        } else {
            holder.cashStatus.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            holder.cashStatus.text = "${creditRating.scoreNumbers}"
        }
        // A new listener is set on every bind, so a recycled view always opens the record it
        // currently shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                CreditratingDetailActivity.startPage(activity, creditRating)
            }
        })

    }

    /**
     * Reads the live list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

}
