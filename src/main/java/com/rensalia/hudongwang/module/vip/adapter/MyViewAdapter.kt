/*
 * Lists PermissionBean entries as item_recyclerview_permisson rows, showing each permission's text
 * and marking the ones the user owns. Owned rows get dark text and a visible check icon; other
 * rows get grey text, and the icon is removed from the layout.
 */
package com.rensalia.hudongwang.module.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PermissionBean

class MyViewAdapter(var context: Context, var list:List<PermissionBean>):RecyclerView.Adapter<MyViewAdapter.ViewHolder>()
{

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val permissionBean = list[position]
        holder.value.text = permissionBean.permission
        // Both branches set the color and the visibility because view holders are reused; setting
        // only one case would let a recycled row keep the previous item's look.
        if(permissionBean.isOwned){
            holder.value.setTextColor(context.resources.getColor(R.color.color_2B2B2B))
            holder.isSelected.visibility = View.VISIBLE
        }else{
            holder.value.setTextColor(context.resources.getColor(R.color.color_858C96))
            holder.isSelected.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recyclerview_permisson, parent, false))
    }

    override fun getItemCount()= list.size

    inner class ViewHolder(item:View):RecyclerView.ViewHolder(item){
        var value: TextView = item.findViewById(R.id.value)
        var isSelected : ImageView = item.findViewById(R.id.iv_checked)
    }
}
