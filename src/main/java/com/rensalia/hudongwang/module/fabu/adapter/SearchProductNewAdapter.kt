/*
 * Shows product search results as a list with one header row on top, followed by one row per
 * product. When a search keyword is set and the list is empty, it shows a single placeholder row
 * instead. Each product row shows the code, the name with the first match of the keyword in red,
 * and the price with a yen sign. Tapping a row passes its product to the listener. The list and
 * keyword live in this adapter, so callers must refresh it after changing either.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SearchProductSummary

class SearchProductNewAdapter(var activity: Activity, var list: ArrayList<SearchProductSummary>
                               , var listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty keyword means no search has been made: no placeholder row appears and names are not
     * highlighted. setKeyWord does not refresh the list by itself.
     */
    private var keyWord = ""
    private val VIEW_TYPE_FIRST = 1
    private val VIEW_TYPE_CONTENT = 2
    private val VIEW_NO_CONTENT = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FIRST) {
            TitleViewHolder(View.inflate(parent.context, R.layout.search_product_title, null))
        } else if(viewType == VIEW_TYPE_CONTENT){
            ContentViewHolder(View.inflate(parent.context,R.layout.adapter_item_search,null))
        } else {
            // The placeholder reuses TitleViewHolder, so onBindViewHolder has nothing to fill in
            // for it.
            TitleViewHolder(View.inflate(parent.context, R.layout.item_no_content,null))
        }
    }

    fun setKeyWord(keywords: String){
        keyWord = keywords
    }

    override fun getItemViewType(position: Int): Int {
        // The placeholder check comes first because position 0 would otherwise be treated as the
        // header.
        return if (list.size == 0 && keyWord.isNotEmpty()) {
            VIEW_NO_CONTENT
        } else if (position == 0)
            VIEW_TYPE_FIRST
        else
            VIEW_TYPE_CONTENT
    }

    /**
     * With 3 products there are 4 rows (header plus 3). An empty list with a keyword gives 1
     * placeholder row, and with no keyword it gives 0 rows, not even the header.
     */
    override fun getItemCount(): Int {
        return if (list.size == 0){
            if (keyWord.isNotEmpty()) 1 else 0
        } else {
            list.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {

            }
            is ContentViewHolder -> {
                // Position 0 is the header, so row n shows list[n - 1].
                val bean = list[position - 1]
                holder.bianhaoView.text = bean.pcode
                if (keyWord.isEmpty()) {
                    holder.nameView.text = bean.pname
                } else {
                    val style = SpannableString(bean.pname)
                    val colorSpan = ForegroundColorSpan(activity.resources.getColor(R.color.color_FF413C))
                    if (bean.pname.contains(keyWord) || bean.pname == keyWord) {
                        // The text before the first match gives its start index. For example, with
                        // name "abcab" and keyword "ab", split gives "", so red covers indices 0
                        // to 2.
                        style.setSpan(colorSpan,
                            bean.pname.split(keyWord)[0].length,
                            bean.pname.split(keyWord)[0].length + keyWord.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    holder.nameView.text = style
                }
                holder.piceView.text = "￥${bean.marketPrice}"
                holder.itemView.setOnClickListener {
                    listener.onClick(bean)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(searchProductSummary: SearchProductSummary)
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class ContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var bianhaoView: TextView = itemView.findViewById(R.id.bianhaoView)
        var nameView: TextView = itemView.findViewById(R.id.nameView)
        var piceView: TextView = itemView.findViewById(R.id.piceView)
    }
}
