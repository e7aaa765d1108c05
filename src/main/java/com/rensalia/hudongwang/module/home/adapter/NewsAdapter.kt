/*
 * Lists news summaries in a RecyclerView: onCreateViewHolder inflates the row, ContentViewHolder
 * holds the image and two text views, and onBindViewHolder fills them from the list entry at the
 * position. Tapping a row hands the whole NewSummary to block. A row with no image URL hides its
 * image view instead of showing a placeholder.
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
import com.rensalia.hudongwang.api.bean.NewSummary
import java.util.ArrayList

class NewsAdapter(
        var activity: Activity,
        var list: ArrayList<NewSummary>,
        var block: (NewSummary) -> Unit
) : RecyclerView.Adapter<NewsAdapter.ContentViewHolder>(){
    interface OnItemClickListener {
        fun onClick(integralRecordBean: IntegralRecordBean)
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageUrl = itemView.findViewById<ImageView>(R.id.imageUrl)

        var title = itemView.findViewById<TextView>(R.id.title)
        var time = itemView.findViewById<TextView>(R.id.time)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.adapter_new_summary, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val news = list[position]

        // Set on every bind, so a recycled holder reports the item it now shows.
        holder.itemView.setOnClickListener {
            block(news)
         }

        // Both branches set visibility because a recycled holder may still be hidden from an
        // earlier item without an image.
        if(news.imgUrl.isNullOrEmpty()){
            holder.imageUrl.visibility = View.GONE
        }else{
            holder.imageUrl.visibility = View.VISIBLE
            Glide.with(activity).load(news.imgUrl).placeholder(R.drawable.default_image).into(holder.imageUrl)
        }

        holder.title.text = news.title
        // Source and creation time share one text view, joined by a single space.
        holder.time.text = news.source+" "+news.createTime

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
