/*
 * Shows product search results and opens a product's detail screen when its row is tapped. Each
 * row shows the product's image, name, market price with a "/unit" suffix, category and code. The
 * tap starts ProductDetailActivity and passes the product id under the extra key "id".
 */
package com.rensalia.hudongwang.module.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SearchPurchase
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity

class SearchProductsAdapter(var activity: Activity, var list: ArrayList<SearchPurchase>) : RecyclerView.Adapter<SearchProductsAdapter.ViewHolder>() {

    /**
     * Each view is looked up once, when the holder is created, and reused whenever the row is
     * rebound.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var name_tv: TextView
        lateinit var unit_tv: TextView
        lateinit var headerImgView: ImageView
        lateinit var money_tv: TextView
        lateinit var tag_1: TextView
        lateinit var time_tv: TextView

        init {
            headerImgView = itemView.findViewById(R.id.headerImgView)
            unit_tv = itemView.findViewById(R.id.unit_tv)
            money_tv = itemView.findViewById(R.id.money_tv)
            time_tv = itemView.findViewById(R.id.time_tv)
            tag_1 = itemView.findViewById(R.id.tag_1)
            name_tv = itemView.findViewById(R.id.name_tv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_search_product, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]

        // The unit text is shown next to the price; for example, unitsName "kg" is shown as "/kg".
        holder.unit_tv.text = "/" + product.unitsName
        holder.name_tv.text = product.pname
        Glide.with(activity).load(product.imgUrl).into(holder.headerImgView)
        holder.money_tv.text = product.marketPrice
        holder.tag_1.text = product.categoryName
        // The view named time_tv shows pcode, not a time.
        holder.time_tv.text = product.pcode

        // The lambda captures this bind's product, so a recycled row always opens the product it
        // currently shows.
        holder.itemView.setOnClickListener {
            // The activity is the source context, and also adds the id extra and then returns the
            // same intent to startActivity.
            activity.startActivity(Intent(activity, ProductDetailActivity::class.java).also {
                it.putExtra("id", product.id)
            })
        }
    }

    /**
     * The count follows list directly, so list changes must be followed by a notify call.
     */
    override fun getItemCount(): Int {
        return list.size
    }


}
