/*
 * Lists cash-out records in a RecyclerView and opens a detail page when a record is tapped. Each
 * row shows the amount after a yuan sign, the creation time exactly as given, and a status label
 * whose text and color depend on state. Tapping a row calls CashoutDetailActivity.startPage with
 * the adapter's activity and the record's id, so navigation starts from the hosting activity. The
 * list is read live, so changes to it need an adapter notification.
 */
package com.rensalia.hudongwang.module.cashout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CashRecordBean
import com.rensalia.hudongwang.module.cashout.activity.CashoutDetailActivity

import java.util.ArrayList

class CashRecordListAdapter(
        var activity: Activity,
        var list: ArrayList<CashRecordBean>
) :
        RecyclerView.Adapter<CashRecordListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cashStatus: TextView = itemView.findViewById(R.id.tv_cash_status)
        var cashoutTime: TextView = itemView.findViewById(R.id.cashout_time)
        var cashAmount: TextView = itemView.findViewById(R.id.cashout_amount)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.item_cash_record_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cashRecordItem = list[position]

        // The amount is concatenated as it converts to text, so an amount of 12.5 reads ￥12.5; no
        // rounding or formatting happens here.
        holder.cashAmount.text = "￥" + cashRecordItem.amount
        holder.cashoutTime.text = cashRecordItem.createTime
        // State 0 maps to under review and 1 to success, and every other value, including negative
        // or unknown codes, is shown as failed.
        when (cashRecordItem.state) {
            0 -> {
                // 审核中
                holder.cashStatus.text = "审核中"
                // The text color is set in every branch, so a recycled row never keeps the
                // previous record's color.
                holder.cashStatus.setTextColor(activity.resources.getColor(R.color.color_11AA06))
            }
            1 -> {
                // 提现成功
                holder.cashStatus.text = "提现成功"
                holder.cashStatus.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            else -> {
                // 提现失败
                holder.cashStatus.text = "提现失败"
                holder.cashStatus.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            }

        }


        // The click lambda captures this record, so the id passed to the detail page is that of
        // the item bound at this position.
        holder.itemView.setOnClickListener {
            // 提现记录详情页
            CashoutDetailActivity.startPage(this.activity,cashRecordItem.id)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
