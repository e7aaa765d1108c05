/*
 * Lists return addresses in a RecyclerView and reports the one the user taps. setData replaces the
 * list and rebinds everything, and onBindViewHolder hides rows whose state is not 1 and fills the
 * rest with region, detail and contact text. A listener set through setOnAddressClickListListener
 * gets the tapped address, and the row shows its select mark.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.AddressListData

class TuihuoAddressAdapter constructor(private val context: Context): RecyclerView.Adapter<TuihuoAddressAdapter.Holder>() {
    /**
     * Null until setData is called, and getItemCount reports 0 while it stays null.
     */
    private var mList: List<AddressListData.Address>? = null
    private var mListener: OnAddressClickListener? = null


    interface OnAddressClickListener{
        fun onAddressClick(data: AddressListData.Address?)
    }

    fun setData(list: List<AddressListData.Address>?){
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tuihuo_address,null)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        mList?.let {
            if (it.isNotEmpty()){
                val data = it[position]
                val addressState = data.state
                // Only addresses with state 1 are shown. Others collapse layoutHold to GONE but
                // still count as an adapter position.
                if (addressState==1){
                    holder.layoutHold.visibility = View.VISIBLE
                    holder.tvDefaultTag.visibility = if (data.defaultAddress) View.VISIBLE else View.INVISIBLE
                    var provinceName = data.provinceName
                    // Builds the region text by concatenation. Province "P", city "C" and county
                    // "K" give "PCK", and an empty county leaves "PC". The county step rebuilds
                    // the string from the parts, so an empty city just adds nothing.
                    if (provinceName.isNotEmpty()){
                        if (data.cityName.isNotEmpty()) provinceName = data.provinceName + data.cityName
                        if (data.countyName.isNotEmpty()) provinceName = data.provinceName + data.cityName + data.countyName
                        holder.tvProvince.text = provinceName
                    }
                    if (data.addressDetails.isNotEmpty()){
                        holder.tvDetailAddress.text = data.addressDetails
                    }
                    var name = data.trueName
                    if (name.isNotEmpty()){
                        // Name and phone are joined with two spaces. Name "N" and phone "123" show
                        // "N  123", and with no phone only the name is shown.
                        if (data.phone.isNotEmpty()) name = data.trueName + "  " + data.phone
                        holder.tvConsigneesPhone.text = name
                    }
                    // Reset on every bind, so the select mark does not survive a rebind after
                    // setData.
                    holder.imgSelectTag.visibility = View.INVISIBLE
                    holder.layoutHold.setOnClickListener {
                        holder.imgSelectTag.visibility = View.VISIBLE
                        mListener?.onAddressClick(data)
                    }
                }else{
                    holder.layoutHold.visibility = View.GONE
                }
            }
        }
    }
    override fun getItemCount(): Int {
        mList?.let {
            // A null list and an empty list both give 0.
            if (it.isNotEmpty()) return it.size
        }
        return 0
    }

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView){
        val layoutHold: View = itemView.findViewById(R.id.layout_hold)
        val imgSelectTag: ImageView = itemView.findViewById(R.id.img_select_tag)
        val tvProvince: TextView = itemView.findViewById(R.id.tv_address_province)
        val tvDefaultTag: TextView = itemView.findViewById(R.id.tv_address_default_tag)
        val tvDetailAddress: TextView = itemView.findViewById(R.id.tv_detailed_address)
        val tvConsigneesPhone: TextView = itemView.findViewById(R.id.tv_consignees_phone)
    }

    fun setOnAddressClickListListener(listener: OnAddressClickListener?){
        mListener = listener
    }
}
