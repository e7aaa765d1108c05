/*
 * Fills RecyclerView rows from a list of PunishBean records. Each row shows the punish id, remark,
 * result text, creation time and a two-way status label. The label and its colour depend only on
 * whether state equals 0. Rows have no click handling.
 */
package com.rensalia.hudongwang.module.complaint.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PunishBean

class PunishAdapter(var activity: Activity, var list:ArrayList<PunishBean>) :RecyclerView.Adapter<PunishAdapter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_punish_summary, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every bind writes all five views, so a recycled row keeps nothing from its previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list.get(position)
        holder.complaint_order.text="投诉单号："+bean.punishId
        holder.tv_compliant_content.text=bean?.remark
        holder.punish_result.text = bean.punishResault

        holder.complaint_time.text=bean?.createTime
        // Any state other than 0 takes the first branch. For example, state 1 and state 5 show the
        // same red label, and only 0 shows the grey one.
        if (bean?.state!=0){
            holder.complaint_status.text="已公告"
            holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_FF413C))
        }else{
            holder.complaint_status.text="未公告"
            holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))

        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The holder caches the five views once at creation so that binds only set text and colour.
     */
    inner class  ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var complaint_order: TextView = itemView.findViewById(R.id.complaint_order)
        var complaint_status:TextView=itemView.findViewById(R.id.complaint_status)
        var tv_compliant_content:TextView=itemView.findViewById(R.id.tv_compliant_content)
        var complaint_time:TextView=itemView.findViewById(R.id.complaint_time)
        var punish_result:TextView = itemView.findViewById(R.id.punish_result)

    }

}
