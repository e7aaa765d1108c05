/*
 * Shows the receipt entries of a TradeInfoBean as address rows in a RecyclerView. The list may be
 * null, and getItemCount then reports 0, so RecyclerView asks for no rows and onBindViewHolder is
 * not reached. Each bind copies the name, phone, province, city, county and detailed address into
 * views that are found once per ViewHolder from item_purchase_address. Rows have no click
 * handling.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TradeInfoBean

class ReceiveAddressAdapter(var activity: Activity, var list: List<TradeInfoBean.ReceiptsBean>?) : RecyclerView.Adapter<ReceiveAddressAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The ?. calls only matter if list becomes null after the count was taken, and then every
        // text view is given null.
        val bean = list?.get(position)
        //设置数据
        holder.userName.text = bean?.trueName
        holder.userPhone.text = bean?.phone
        holder.province.text = bean?.provinceName
        holder.city.text = bean?.cityName
        // The view named street shows countyName.
        holder.street.text = bean?.countyName
        holder.detailAddress.text = bean?.address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_address, parent, false))
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userName = itemView.findViewById(R.id.userName) as TextView
        var userPhone = itemView.findViewById(R.id.userPhone) as TextView
        var province = itemView.findViewById(R.id.province) as TextView
        var city = itemView.findViewById(R.id.city) as TextView
        var street = itemView.findViewById(R.id.street) as TextView
        val detailAddress = itemView.findViewById(R.id.detail_address) as TextView

    }
}
