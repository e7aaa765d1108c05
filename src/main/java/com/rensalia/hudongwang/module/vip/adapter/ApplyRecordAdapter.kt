/*
 * Binds ApplyRecordBean application records into rows showing the level name, the apply remark,
 * the creation time and a status label from getStatus. Review remark and review time rows appear
 * only when those fields are non-null. The list is kept by reference, and the adapter never calls
 * notify itself, so any caller that changes the list must notify it.
 */
package com.rensalia.hudongwang.module.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ApplyRecordBean

class ApplyRecordAdapter(var activity: Activity, var list: ArrayList<ApplyRecordBean>) :
    RecyclerView.Adapter<ApplyRecordAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list.get(position)
        holder.title.text = bean.levelName
        holder.addressDetail.text = bean.applyRemark
        holder.creatTime.text = bean.createTime
        holder.status.text = getStatus(bean.state)
        // Only null hides the row, so an empty reviewRemark still shows the row.
        if (bean.reviewRemark != null) {
            holder.remark.visibility = View.VISIBLE
        } else {
            holder.remark.visibility = View.GONE
        }
        // The text is set whether or not the row is visible.
        holder.remark.text = "备注：" + bean.reviewRemark
        if (bean.reviewTime != null) {
            holder.checkTime.visibility = View.VISIBLE
        } else {
            holder.checkTime.visibility = View.GONE
        }
        holder.checkTime.text = "审核时间：" + bean.reviewTime
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflates with the activity rather than the parent's context, and attachToRoot is false
        // so RecyclerView attaches the row.
        val layoutInflater = LayoutInflater.from(activity)
        return ViewHolder(layoutInflater.inflate(R.layout.item_apply_record, parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Codes 0 to 5 each get their own label, and any other value, negative or above 5, falls
     * through to the final else label.
     */
    fun getStatus(state: Int): String {
        if (state == 0) {
            return "待审核"
        } else if (state == 1) {
            return "待支付"
        } else if (state == 2) {
            return "支付成功"
        } else if (state == 3) {
            return "支付失败"
        } else if (state == 4) {
            return "审核失败"
        } else if (state == 5) {
            return "撤销"
        } else {
            return "退款"
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids are resolved from com.lihang.R rather than the app's R, so item_apply_record
         * must use those library ids.
         */
        var title: TextView = itemView.findViewById(com.lihang.R.id.title)
        var addressDetail: TextView = itemView.findViewById(com.lihang.R.id.content)
        var creatTime: TextView = itemView.findViewById(R.id.applyTime)
        var status: TextView = itemView.findViewById(R.id.apply_status)
        var remark: TextView = itemView.findViewById(R.id.beizhu)
        var checkTime: TextView = itemView.findViewById(R.id.check_time)
    }
}
