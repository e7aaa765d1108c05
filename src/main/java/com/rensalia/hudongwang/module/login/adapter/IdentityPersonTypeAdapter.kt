/*
 * A RecyclerView adapter that shows each credential type in the list as a row with its name and a
 * divider line. Tapping a row passes that row's item to the callback given to the constructor.
 */
package com.rensalia.hudongwang.module.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean

class IdentityPersonTypeAdapter(var activity: Context, var list: List<SysConfigBean.CredentialsTypeBean>, var block:(SysConfigBean.CredentialsTypeBean)->Unit) : RecyclerView.Adapter<IdentityPersonTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.identity_type_item,parent,false)
       return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so both states must be set each time. Otherwise a holder reused from
        // position 0 would keep its divider hidden.
        holder.line.visibility= if(position==0)View.GONE else View.VISIBLE
        val credentialsType = list[position]
        holder.title.text=credentialsType.name
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            block.invoke(credentialsType)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var title: TextView = itemView.findViewById(R.id.gangaotai)
        var line: View = itemView.findViewById(R.id.line)
    }
}
