/*
 * Shows an order's courier tracking history in a RecyclerView, one row per KuaidiMsg with its time
 * and message text. setData swaps in the whole list and calls notifyDataSetChanged, so every
 * visible row rebinds from the new list. Until setData is called, getItemCount is 0 and no row is
 * bound.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.KuaidiExpressData

class OrderKuaidiInfoAdapter(private val context: Context) : RecyclerView.Adapter<OrderKuaidiInfoAdapter.Holder>() {
    private var mList: List<KuaidiExpressData.KuaidiMsg>? = null


    fun setData(list: List<KuaidiExpressData.KuaidiMsg>?) {
        this.mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflating with a null parent means layout params from the item's root element are not
        // applied against the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_kuaidi_info, null)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // mList is non-null here because getItemCount returns 0 while it is null, so binding only
        // happens after setData has supplied a list.
        if (mList!!.isNotEmpty()) {
            if (mList!!.size > position) {
                // the latest tracking entry is highlighted
                if (position == 0) {
                    holder.imgCircle.setImageResource(R.drawable.blue_circle_point)
                    holder.kuaidiMsg.setTextColor(ContextCompat.getColor(context, R.color.color_1E4BFF))
                } else {
                    holder.imgCircle.setImageResource(R.drawable.gray_circle_point)
                    holder.kuaidiMsg.setTextColor(ContextCompat.getColor(context, R.color.color_2B2B2B))
                }
                holder.kuaidiTime.text = mList!![position].ftime
                holder.kuaidiMsg.text = mList!![position].context
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both count as zero rows.
        return if (mList != null && mList!!.isNotEmpty()) {
            mList!!.size
        } else
            0

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCircle: ImageView = itemView.findViewById(R.id.img_circle)
        val kuaidiMsg: TextView = itemView.findViewById(R.id.kuaidi_msg)
        val kuaidiTime: TextView = itemView.findViewById(R.id.kuaidi_time)
    }
}
