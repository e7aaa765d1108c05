/*
 * Lays out a buy-side or sell-side product ranking as a five-column table inside a RecyclerView,
 * where each adapter position is one cell rather than one row. Position divided by five gives the
 * row and position modulo five gives the column. Row 0 is the header, and row r shows list[r - 1].
 * getItemViewType decides which layout onCreateViewHolder inflates, and onBindViewHolder then
 * fills the text and resets the colours of that one cell.
 */
package com.rensalia.hudongwang.module.rank.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.ProductRankBean
import com.rensalia.hudongwang.utils.CustomUtils

/**
 * isBuy only switches the header titles between buy and sell wording; list supplies one table row
 * per element, in order.
 */
class PinzhongItemAdapter(
    var activity: Activity,
    var isBuy: Boolean,
    var list: ArrayList<ProductRankBean>
) :
    RecyclerView.Adapter<PinzhongItemAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }

    /**
     * Both holder kinds share this base so onBindViewHolder can set content without knowing which
     * layout was inflated, which means both layouts need a TextView with the id text.
     */
    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.text)
    }

    inner class RankViewHolder(itemView: View) : ViewHolder(itemView)
    inner class TextViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        private const val ITEM_RANK = 0 // 排名
        private const val ITEM_TEXT = 1 // 文字

    }


    /**
     * Cells of type ITEM_TEXT get item_excel and every other type gets item_excel_rank.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == ITEM_TEXT) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_excel, parent, false)
            return TextViewHolder(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_excel_rank, parent, false)
            return RankViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only header positions 1 to 4 return ITEM_RANK. Position 0 and every cell of the data
        // rows return ITEM_TEXT, so data-row rank badges are drawn in the item_excel layout.
        return if (position / 5 == 0) {
            when (position) {
                1 -> ITEM_RANK
                2 -> ITEM_RANK
                3 -> ITEM_RANK
                4 -> ITEM_RANK
                else -> ITEM_TEXT
            }
        } else {
            ITEM_TEXT
        }
    }

    override fun getItemCount(): Int {
        // This is one header row plus five cells per bean: a list of 3 gives 20 positions, and an
        // empty list still shows the 5 header cells.
        return 5 + 5 * list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, position 12 gives index 2 and count 2, so it shows the reduced total amount
        // of list[1].
        var index = position / 5
        val count = position % 5
        if (index == 0) {
            when (count) {
                1 -> holder.content.text = "品种名称"
                2 -> holder.content.text = if (isBuy) "买盘金额" else "卖盘金额"
                3 -> holder.content.text = if (isBuy) "买盘笔数" else "卖盘笔数"
                0 -> holder.content.text = "排名"
                else -> {
                    if (isBuy) {
                        holder.content.text = "买盘数量"
                    } else {
                        holder.content.text = "卖盘数量"
                    }
                }
            }
            // Header cells reset the background and text colour because a recycled holder may
            // still carry a rank badge and white text from a data row.
            holder.content.setBackgroundColor(Color.TRANSPARENT)
            holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))
            holder.itemView.setBackgroundColor(Color.parseColor("#dfe9f4"))
        } else {
            // index is at least 1 here, so index - 1 stays inside the list for every position
            // below getItemCount.
            var bean = list[index - 1]
            holder.itemView.setBackgroundColor(Color.WHITE)
            when (count) {
                1 -> holder.content.text = bean.productName
                2 -> holder.content.text = CustomUtils.reduceNumber(bean.totalAmount)
                3 -> holder.content.text = "${bean.count}笔"
                0 -> {
                    holder.content.text = "$index"
                }
                else -> {
                    holder.content.text = bean.quantity.toString()
                }
            }
            holder.content.setOnClickListener {
            }
            // Column 0 of a data row shows the rank on a badge. Rows 1 to 3 each get their own
            // drawable and all later rows share rank_other. Every other column clears the badge so
            // a recycled cell does not keep it.
            if (count == 0) {
                when (index) {
                    1 -> {
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_frist)
                    }
                    2 -> {
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_second)
                    }
                    3 -> {
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_third)
                    }
                    else -> {
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_other)
                    }
                }
            } else {
                holder.content.setBackgroundColor(Color.TRANSPARENT)
                holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))
            }
        }

    }

}
