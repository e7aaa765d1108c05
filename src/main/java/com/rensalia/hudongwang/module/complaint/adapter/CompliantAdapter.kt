/*
 * Fills RecyclerView rows from a list of ComplaintBean records. Each row shows the complaint id,
 * reason, complainant name and avatar, creation time and a coloured status label. Clicks on the
 * order number or on the query view call queryInfo on the listener passed to the constructor, and
 * the revoke view calls revokeComplaint. The revoke view appears only when isMyComplaint is true
 * and the complaint state is 0. Avatars load through Glide, tied to the activity.
 */
package com.rensalia.hudongwang.module.complaint.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ComplaintBean

/**
 * isMyComplaint decides whether a row may offer revoking, and mOnClickListener receives every row
 * click this adapter wires up.
 */
class CompliantAdapter(var activity: Activity, var isMyComplaint: Boolean,var list:ArrayList<ComplaintBean>,var mOnClickListener:OnClickListener) :RecyclerView.Adapter<CompliantAdapter.ViewHolder>(){
    private var onClickListener:OnClickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_complaint_summary, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so each bind sets visibility, text, colour and listeners again instead
     * of relying on earlier values. Revoke visibility is set in two steps, first by isMyComplaint
     * and then by state. For example, isMyComplaint true with state 1 becomes VISIBLE, then GONE.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val complaint = list.get(position)
        holder.complaint_order.text="投诉单号："+complaint.id
        // The lambda captures the complaint from this bind, so a recycled row calls back with its
        // current item.
        holder.complaint_order.setOnClickListener {
            mOnClickListener.queryInfo(complaint)
        }
        holder.tv_compliant_content.text=complaint?.reason
        // Both branches set the same name and avatar. Only the revoke view's visibility and click
        // handler differ.
        if(isMyComplaint){
            holder.tv_revoke.visibility=View.VISIBLE
            holder.tv_revoke.setOnClickListener {
                mOnClickListener.revokeComplaint(complaint)
            }
            holder.complaint_people_name.text="投诉人："+complaint?.complainant
            Glide.with(activity).load(complaint.complainantHeadImg).into(holder.complaintProfile)
        }else{
            holder.tv_revoke.visibility=View.GONE
            holder.complaint_people_name.text="投诉人："+complaint?.complainant
            Glide.with(activity).load(complaint.complainantHeadImg).into(holder.complaintProfile)
        }
        holder.query.setOnClickListener {
            mOnClickListener.queryInfo(complaint)
        }

        holder.complaint_time.text=complaint?.createTime
        // State 0 keeps the visibility chosen above. Every other value hides revoke, so it only
        // shows for pending items.
        when(complaint.state){//0待处理 1已处罚 2不处罚 其他为已撤销
            0->{
                holder.complaint_status.text="待处理"
                holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_11AA06))
            }
            1->{
                holder.complaint_status.text="已处罚"
                holder.tv_revoke.visibility=View.GONE
                holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            }
            2->{
                holder.complaint_status.text="不处罚"
                holder.tv_revoke.visibility=View.GONE
                holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            else->{
                holder.complaint_status.text="投诉已撤销"
                holder.tv_revoke.visibility=View.GONE
                holder.complaint_status.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
        }
    }

    fun setOnClickListener( onClickListener: OnClickListener){
        this.onClickListener=onClickListener
    }

    /**
     * The row count reads list.size directly, so the list must not change between a size read and
     * the matching binds.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById calls.
     */
    inner class  ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var complaint_order: TextView = itemView.findViewById(R.id.complaint_order)
        var complaint_status:TextView=itemView.findViewById(R.id.complaint_status)
        var tv_compliant_content:TextView=itemView.findViewById(R.id.tv_compliant_content)
        var complaint_time:TextView=itemView.findViewById(R.id.complaint_time)
        var query:TextView=itemView.findViewById(R.id.query_info)
        var tv_revoke:TextView=itemView.findViewById(R.id.tv_revoke)
        var complaintProfile:ImageView = itemView.findViewById(R.id.complaint_people_profile)
        var complaint_people_name :TextView= itemView.findViewById(R.id.complaint_people_name)
    }

    /**
     * The host implements these callbacks, and each one receives the bean of the row that was
     * tapped.
     */
    interface OnClickListener{
        fun revokeComplaint(complaintBean: ComplaintBean)
        fun queryInfo(complaintBean: ComplaintBean)
        fun deleteComplaint(complaintBean: ComplaintBean)
    }

}
