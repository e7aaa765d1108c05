/*
 * Shows BaseSettingBean names in a RecyclerView where tapping a row flips that bean's isChecked
 * flag, passes the bean to block and redraws all rows. Each TextView's selected state mirrors its
 * bean's flag. The adapter changes the beans inside the caller's list directly, so the caller's
 * list holds the toggled state.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BaseSettingBean

import java.util.ArrayList

class DeliveryAddressAdapter(var activity: Activity,var list : ArrayList<BaseSettingBean>,var block: (BaseSettingBean) -> Unit): RecyclerView.Adapter<DeliveryAddressAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var tvItemView : TextView = itemView.findViewById(R.id.tvItemView)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_jiaoge_address,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list.get(position)
        holder.tvItemView.text = item.name
        holder.tvItemView.isSelected = item.isChecked
        // Toggling affects only the tapped bean, so other rows keep their flags. block receives
        // the bean after its flag has flipped.
        holder.itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            block.invoke(item)
            // A full refresh rebinds the row so that isSelected picks up the new flag.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() =list.size
}
