/*
 * Shows a list of gold coin records, one row per GoldcoinBean, with its name, creation time and
 * amount copied straight into TextViews. The adapter keeps a reference to the caller's list, so
 * any change to it needs a notify call on the adapter before the rows update. The amount's text
 * color depends only on the payment field.
 */
package com.rensalia.hudongwang.module.goldcoin.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.GoldcoinBean

import java.util.ArrayList

class GoldcoinListAdapter(var activity: Activity,var list: ArrayList<GoldcoinBean>):
    RecyclerView.Adapter<GoldcoinListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_credit_rating, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.title.text = bean.paymentItemName
        holder.createTime.text = bean.createTime
        holder.amount.text = bean.amount

       // A payment of 1 shows color_2B2B2B, and any other value, 0 included, shows color_FF413C.
       if (bean.payment==1){
           holder.amount.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
       }else{
           holder.amount.setTextColor(activity.resources.getColor(R.color.color_FF413C))
       }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title goes into cashout_amount and the amount into tv_cash_status, so these ids must
         * match the ones in item_credit_rating.
         */
        var title: TextView = itemView.findViewById(R.id.cashout_amount)
        var createTime: TextView = itemView.findViewById(R.id.cashout_time)
        var amount: TextView = itemView.findViewById(R.id.tv_cash_status)
    }
}
