/*
 * Shows latest-trade summaries in a RecyclerView, one row per LatestTradeSummaryBean in list. Each
 * row shows a thumbnail, a tagged product title, the price and the quantity, and tapping it passes
 * that row's bean to block. ContentViewHolder looks its views up once, so binding only sets
 * content. The row count and each bind read list directly.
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
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean
import com.rensalia.hudongwang.module.home.view.TagTextView

class HomeTradeListAdapter (var activity: Activity, var list: ArrayList<LatestTradeSummaryBean>, var block: (LatestTradeSummaryBean) -> Unit)

    : RecyclerView.Adapter<HomeTradeListAdapter.ContentViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_trade_item, parent, false)
        return ContentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val bean = list[position]
        // The listener is replaced on every bind, so a recycled row reports the bean it currently
        // shows.
        holder.itemView.setOnClickListener {
            block.invoke(bean)
        }
        // Exactly one label: tradeType 0 gives the first string, and any other value gives the
        // second. The same test is passed to setContentAndTag as a boolean.
        var label = arrayListOf<String>().apply {
            add(if (bean.tradeType == 0) "收购" else "出售")
        }
        var images = bean.images
        // When images is null, no load starts and the row shows the placeholder. A non-empty list shows only its first image.
        if(images!=null){
            val imgUrl = if(images.isNotEmpty()) images[0] else ""
            Glide.with(activity)
                    .load(imgUrl)
                    .placeholder(R.drawable.default_image)
                    .into(holder.headerImgView)
        } else {
            // Clearing cancels any load still pending from the bean this recycled view showed
            // before. That load could otherwise finish later and replace the placeholder with the
            // wrong image.
            Glide.with(activity).clear(holder.headerImgView)
            holder.headerImgView.setImageResource(R.drawable.default_image)
        }

        holder.title.setContentAndTag(bean.tradeType == 0, bean.productName, label.toMutableList())
        holder.piceView.text = bean.price
        holder.version.text = bean.quantity


    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are found once, when the holder is created, and reused for every bind of this row.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var piceView: TextView  // 底部内容
        var version: TextView  // 底部内容 2
        var title: TagTextView  // 标题
        var headerImgView: ImageView
        init {
            piceView = itemView.findViewById(R.id.piceView)
            version = itemView.findViewById(R.id.version)
            title = itemView.findViewById(R.id.title)
            headerImgView = itemView.findViewById(R.id.headerImgView)

        }
    }
    interface OnItemClickListener {
        // 定义 item 点击事件
        fun onClick(integralRecordBean: IntegralRecordBean)
    }

}
