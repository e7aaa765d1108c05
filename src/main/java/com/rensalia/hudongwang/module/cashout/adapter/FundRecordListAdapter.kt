/*
 * Shows a list of FundSummary records in a RecyclerView, one item_fund_summary row per record, and
 * opens FundDetailActivity for the record that is tapped. onCreateViewHolder inflates the row, and
 * ViewHolder looks up its four text views once. onBindViewHolder fills those views from list at
 * the given position, then signs and colours the amount. getItemCount reports the size of list.
 */
package com.rensalia.hudongwang.module.cashout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.FundSummary
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.person.activity.FundDetailActivity

/**
 * @desc:资金记录列表适配器
 */
class FundRecordListAdapter(
    var activity: Activity,
    var list:ArrayList<FundSummary>
) : RecyclerView.Adapter<FundRecordListAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
     return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_fund_summary,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fundSummary = list[position]
        holder.tvAmount.text = String.format("%s",fundSummary.amount)
        holder.cashoutTime.text = fundSummary.createTime
        holder.tvMatter.text = fundSummary.paymentTitle
        holder.type.text = fundSummary.paymentItem

        // The listener captures this position's record, so when a recycled row is bound again, the
        // listener is replaced with one for the record it now shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                FundDetailActivity.startPage(activity,fundSummary)
            }
        })

        // The sign and colour come from the raw amount, and the digits come from its absolute
        // value. For example, -12.5 shows "- ￥" before Arith.translate(12.5) in color_FF413C. An
        // amount of zero also takes this branch. Both branches set a colour, because a recycled
        // row would otherwise keep the colour from its last bind.
        if(fundSummary.amount <= 0){
            holder.tvAmount.text = "- ￥"+Arith.translate(Math.abs(fundSummary.amount))
            holder.tvAmount.setTextColor(activity.resources.getColor(R.color.color_FF413C))
        }else{
            holder.tvAmount.text = "+ ￥"+Arith.translate(Math.abs(fundSummary.amount))
            holder.tvAmount.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
         var tvMatter: TextView = itemView.findViewById(R.id.tv_matter)
         var cashoutTime: TextView = itemView.findViewById(R.id.cashout_time)
         var type: TextView = itemView.findViewById(R.id.tv_type)
        var tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
    }
}
