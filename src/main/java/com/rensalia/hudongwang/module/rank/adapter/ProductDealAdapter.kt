/*
 * Binds each product to one row showing a running number, its name and its turnover passed through
 * CustomUtils.reduceNumber, and opens the product detail screen when the row is tapped. Row count
 * equals the list size, and row n always reads list[n].
 */
package com.rensalia.hudongwang.module.rank.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.ProductBean
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity
import com.rensalia.hudongwang.utils.CustomUtils

class ProductDealAdapter(var activity: Activity, var list: ArrayList<ProductBean>) :
    RecyclerView.Adapter<ProductDealAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var amount: TextView = itemView.findViewById(R.id.amount)
        var titleiv: ImageView = itemView.findViewById(R.id.titleiv)
        /**
         * This id comes from the com.lihang library's R class, so item_vip_deal must give the
         * title view that library's id.
         */
        var title: TextView = itemView.findViewById(com.lihang.R.id.title)
        var index: TextView = itemView.findViewById(R.id.index)
    }

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_vip_deal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]
        holder.amount.text = CustomUtils.reduceNumber(product.turnover)
        holder.title.text = product.productName
        // Numbering starts at 4 and is zero-padded to two digits: position 0 shows 04 and position
        // 8 shows 12.
        holder.index.text = String.format("%02d", position + 4)
        // The listener captures this row's product, so rebinding the holder replaces it and always
        // passes the current productCode as the id extra.
        holder.itemView.setOnClickListener {
            activity.startActivity(
                Intent(activity, ProductDetailActivity::class.java)
                    .putExtra("id", product.productCode)
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
