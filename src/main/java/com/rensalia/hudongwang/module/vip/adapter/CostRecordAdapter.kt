/*
 * Shows purchase records in a RecyclerView, with one item_cost_record row per CostRecordBean.
 * onBindViewHolder copies each bean's level name, creation time, actual payment and start–end
 * validity range into the row, and turns the numeric payment type into a labelled string through
 * getPaymentTypeString. The list field is read on every bind and item count, so the list the
 * adapter holds is the one shown.
 */
package com.rensalia.hudongwang.module.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CostRecordBean

/**
 * 消费记录
 */
class CostRecordAdapter(var activity: Activity, var list: ArrayList<CostRecordBean>) :
    RecyclerView.Adapter<CostRecordAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_cost_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.title.text = bean.levelName
        holder.applyTime.text = bean.createTime
        holder.coastAmount.text = bean.actualPayment
        // Joins the start and end times with a hyphen after the validity label; startTime "A" and
        // endTime "B" give "会员有效期：A-B".
        holder.expireTime.text = "会员有效期：${bean.startTime}-${bean.endTime}"
        holder.costType.text = getPaymentTypeString(bean.paymentType)

    }

    override fun getItemCount() = list.size


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title) //会员等级
        var applyTime: TextView = itemView.findViewById(R.id.applyTime) //支付时间
        var coastAmount: TextView = itemView.findViewById(R.id.cost_amount) //实际支付
        var costType: TextView = itemView.findViewById(R.id.cost_type) //支付方式
        var expireTime: TextView = itemView.findViewById(R.id.expire_time) //有效期
    }

    /**
     * Maps codes 0 to 3 to four fixed labels, and sends any other code, including negatives, to
     * "其他"; for example 1 yields "支付方式：支付宝".
     */
    private fun getPaymentTypeString(paymentType: Int): String {
        val s = if (paymentType == 0) {
            "微信"
        } else if (paymentType == 1) {
            "支付宝"
        } else if (paymentType == 2) {
            "交易宝"
        } else if (paymentType == 3) {
            "余额"
        } else {
            "其他"
        }
        return "支付方式：$s"

    }
}
