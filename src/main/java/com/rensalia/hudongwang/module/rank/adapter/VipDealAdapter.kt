/*
 * Lists VIP members by deal turnover, using the same row layout as the rise ranking. Each row
 * shows the user name, a shortened turnover figure, a level icon and a rank number. Tapping a row
 * opens that user's page through TAMainActivity.startPage. Unlike RiseUpAdapter, it binds list
 * entries one-to-one, with no offset in getItemCount.
 */
package com.rensalia.hudongwang.module.rank.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.VipDealBean
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.utils.CustomUtils

class VipDealAdapter(
    var activity: Activity,
    var list: ArrayList<VipDealBean>

) : RecyclerView.Adapter<VipDealAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.item_vip_deal, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val vipDealBean = list.get(position)
        with(holder) {
            // CustomUtils.reduceNumber formats the turnover before it goes into the amount column.
            amount.text = CustomUtils.reduceNumber(vipDealBean.turnover)
            title.text = vipDealBean.userName
            // The label is offset by four, so the first entry in this list is numbered 04.
            index.text = String.format("%02d", position + 4)
            itemView.setOnClickListener {
                TAMainActivity.startPage(activity,vipDealBean.userId)
            }
            Log.e("test","levelName : ${vipDealBean.levelName} userName : ${vipDealBean.userName}")
            // textToImage maps the level name to a drawable resource id, which Glide loads
            // directly.
            val startIcon=CustomUtils.textToImage(vipDealBean.levelName)
            // Zero means no icon matches the level name, so nothing is loaded and the icon is cleared.
            if (startIcon!=0) {
                Glide.with(activity).load(startIcon).into(titleiv)
            } else {
                // Clearing the Glide request matters on a recycled row, because otherwise a
                // pending load for the previous member could still land in this ImageView.
                Glide.with(activity).clear(titleiv)
                titleiv.setImageDrawable(null)
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Holds the row views, looked up once when the layout is inflated.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        var title: TextView
        var amount: TextView
        var index: TextView
        var titleiv: ImageView

        constructor(itemView: View) : super(itemView) {
            amount = itemView.findViewById<TextView>(R.id.amount)
            titleiv = itemView.findViewById<ImageView>(R.id.titleiv)
            title = itemView.findViewById<TextView>(R.id.title)
            index = itemView.findViewById<TextView>(R.id.index)
        }
    }
}
