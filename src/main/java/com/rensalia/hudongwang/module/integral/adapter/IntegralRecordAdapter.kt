/*
 * Shows a list of IntegralRecordBean entries as rows of item_cash_record_layout, filling each
 * row's three text views from matter, createTime and scoreNumbers. The score text is coloured by
 * the record's operate value, and a tap on a row hands that row's bean to the optional listener.
 */
package com.rensalia.hudongwang.module.integral.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.IntegralRecordBean

/**
 * The list is held by reference, so getItemCount and binding always read its current contents.
 */
class IntegralRecordAdapter(var activity: Activity, var list: ArrayList<IntegralRecordBean>, var mItemOnClickListener: OnItemClickListener?) : RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_cash_record_layout,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val integralRecord = list.get(position)
        holder.cashAmount.text = integralRecord.matter
        holder.cashoutTime.text = integralRecord.createTime
        holder.cashStatus.text = integralRecord.scoreNumbers.toString()

        // Only operate values 0 and 1 set a colour; any other value makes no call to setTextColor.
        when(integralRecord.operate){
            0 ->{
                holder.cashStatus.setTextColor( activity.resources.getColor(R.color.color_FF413C))
            }
            1 -> holder.cashStatus.setTextColor( activity.resources.getColor(R.color.color_2B2B2B))
            else -> Unit
        }

        // A new listener is attached on every bind and captures this row's bean, so a tap reports
        // the record bound at that moment; with a null mItemOnClickListener the tap does nothing.
        holder.itemView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                mItemOnClickListener?.onClick(integralRecord)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var cashStatus: TextView = itemView.findViewById(R.id.tv_cash_status)
        var cashoutTime: TextView = itemView.findViewById(R.id.cashout_time)
        var cashAmount: TextView = itemView.findViewById(R.id.cashout_amount)
    }
    interface OnItemClickListener{
        fun onClick(integralRecordBean: IntegralRecordBean)
    }
}
