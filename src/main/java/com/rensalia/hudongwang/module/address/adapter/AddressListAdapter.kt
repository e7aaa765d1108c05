/*
 * Binds a list of receive addresses into RecyclerView rows. Each row shows the region, the street
 * address, the name with a masked phone, a default badge and a colored review-status label.
 * ViewHolder looks up its views once. onBindViewHolder fills them from the bean at that position
 * and wires the edit button to open EditAddressActivity for that address. The adapter reads the
 * passed list directly, so callers change it and notify the adapter themselves.
 */
package com.rensalia.hudongwang.module.address.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.module.address.activity.EditAddressActivity

import java.util.ArrayList

class AddressListAdapter(var activity: Activity, var list : ArrayList<ReceiveAddressBean>)
    : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.recyclerview_address_item,
                parent, false
                )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val receiveAddressBean = list[position]
        holder.cityArea.text = receiveAddressBean.provinceName + receiveAddressBean.cityName + receiveAddressBean.countyName
        holder.addressDetail.text = receiveAddressBean.address
        // Name and masked phone are joined with no separator; see hidePhone for the masking.
        holder.nameTelephone.text = receiveAddressBean.trueName + hidePhone(receiveAddressBean.phone)
        holder.editAddress.setOnClickListener {
            EditAddressActivity.startPage(activity, receiveAddressBean)
        }
        // Both branches set visibility because a recycled holder may still show the badge from an
        // earlier default address.
        if (receiveAddressBean.defaultAddress) {
            holder.isDefult.visibility = View.VISIBLE
        } else {
            holder.isDefult.visibility = View.GONE
        }
        // States 0 and 1 replace the status background with a drawable, so state 2 puts back the
        // background captured when the holder was created.
        when (receiveAddressBean.state){
            0 ->{
                holder.addressStatus.text = "审核中"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_3DA80F))
                holder.addressStatus.setBackgroundResource(R.drawable.address_unshenhe_bg)
            }
            1 ->{
                holder.addressStatus.text = "通过"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_1E4BFF))
                holder.addressStatus.setBackgroundResource(R.drawable.address_tongguo_bg)
            }
            2 ->{
                holder.addressStatus.text = "未通过"
                holder.addressStatus.setTextColor(activity.resources.getColor(R.color.color_ADB4BE))
                holder.addressStatus.background = holder.addressStatusBackground
            }
        }
    }

    /**
     * 隐藏手机号中间的数字
     */
    fun hidePhone(phone: String) : String {
        // Keeps the first four characters and puts four asterisks after them. For a phone longer
        // than seven characters it also keeps everything from index 7 on: "12345678901" gives
        // "1234****8901". "12345" gives "1234****", and a phone of four characters or fewer gives
        // an empty string.
        var s1 = ""
        if (phone.length > 7) {
            s1 = phone.substring(0, 4)
            val s2 = phone.substring(7)
            s1 = s1 + "****" + s2
        }
        else if (phone.length > 4) {
            s1 = phone.substring(0, 4)
            s1 += "****"
        }
        return s1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var cityArea: TextView = itemView.findViewById(R.id.tv_city_area)

        var addressDetail: TextView = itemView.findViewById(R.id.tv_address_detail)

        var nameTelephone: TextView = itemView.findViewById(R.id.tv_name_telephone)

        var addressStatus: TextView = itemView.findViewById(R.id.address_status)

        /**
         * Read once at creation, before any binding changes it, so a later bind can restore the
         * layout's own background.
         */
        val addressStatusBackground = addressStatus.background

        var editAddress: TextView = itemView.findViewById(R.id.edit_address)

        var isDefult: TextView = itemView.findViewById(R.id.is_default)

    }
}
