/*
 * Shows hot products in a RecyclerView, one row per entry in list. onCreateViewHolder inflates the
 * row layout, ContentViewHolder looks up its views once, and onBindViewHolder fills them from the
 * entry at the bound position. Tapping a row passes that product's productId to block. The list is
 * read at bind time, so changes to it show only after the adapter is notified.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.HomePageInfoBean
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import java.util.ArrayList

class HotProductsAdapter(
        var activity: Activity,
        var list:ArrayList<HomePageInfoBean.HotProductInfosBean>,
        var block: (String) -> Unit
) : RecyclerView.Adapter<HotProductsAdapter.ContentViewHolder>(){
    interface OnItemClickListener {
        fun onClick(integralRecordBean: IntegralRecordBean)
    }

    /**
     * Looks up each row's views once when the holder is created, so that binding a recycled row
     * does not search the view tree again.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var piceView: TextView = itemView.findViewById(R.id.piceView)

        var name:TextView = itemView.findViewById(R.id.name)
        var namberView:TextView = itemView.findViewById(R.id.namberView)

        var headerImgView:ImageView = itemView.findViewById(R.id.headerImgView)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // parent still supplies the layout params.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.adapter_hot_product, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val hotProduct = list[position]

        // The listener is set on every bind because holders are recycled, so the captured product
        // always matches the row's current position.
        holder.itemView.setOnClickListener {
            block(hotProduct.productId)
        }

        // Prefixes the unit with a slash to read as a per-unit suffix, e.g. unitsName "kg" shows
        // "/kg".
        holder.namberView.text = "/${hotProduct.unitsName}"

        // The placeholder shows while the image loads; Glide.with(activity) ties the request to
        // the activity's lifecycle.
        Glide.with(activity).load(hotProduct.imgUrl).placeholder(R.drawable.default_image).into(holder.headerImgView)
        holder.piceView.text = hotProduct.marketPrice
        holder.name.text = hotProduct.productName


    }

    override fun getItemCount(): Int {
        return list.size
    }

}
