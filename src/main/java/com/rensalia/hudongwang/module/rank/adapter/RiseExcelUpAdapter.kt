/*
 * Lays out a rise-and-fall ranking as a flat RecyclerView grid with nine cells per row, where row
 * 0 is a fixed header and row n shows list[n - 1]. getItemViewType chooses the cell layout,
 * onCreateViewHolder inflates it, and onBindViewHolder takes the row and column from position / 9
 * and position % 9. Bean values are shown as they are, except turnover, which goes through
 * CustomUtils.reduceNumber, and the trade count, which gets a suffix. Each bind resets backgrounds
 * and text colours, so recycled holders do not carry a rank badge into another cell.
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
import com.rensalia.hudongwang.api.bean.RiseUpBean
import com.rensalia.hudongwang.utils.CustomUtils

/**
 * 涨跌排行表格的adapter，每行9列，第一行为表头
 *
 */
class RiseExcelUpAdapter(var activity: Activity, var list: ArrayList<RiseUpBean>) :
    RecyclerView.Adapter<RiseExcelUpAdapter.ViewHolder>() {
    /**
     * ITEM_RANK inflates item_excel_rank and is returned only for header columns 2 through 7;
     * ITEM_TEXT inflates item_excel for all other cells.
     */
    companion object {
        private const val ITEM_RANK = 0
        private const val ITEM_TEXT = 1 //普通文本
    }

    /**
     * Both layouts need a TextView with id text, because the shared ViewHolder looks it up when it
     * is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        val view: View
        if (viewType == ITEM_TEXT) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_excel, parent, false)
            holder = TextViewHolder(view)
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.item_excel_rank, parent, false)
            holder = RankViewHolder(view)
        }
        return holder
    }


    /**
     * Position 5 is row 0, column 5, so it gets ITEM_RANK. Position 0 (the rank header), position
     * 8 (the chart header) and every data cell get ITEM_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position / 9 == 0) {
            if (position % 9 == 2 || position % 9 == 3 || position % 9 == 4 || position % 9 == 5 || position % 9 == 6 || position % 9 == 7) {
                ITEM_RANK
            } else {
                ITEM_TEXT
            }
        } else {
            ITEM_TEXT
        }
    }

    /**
     * One header row plus nine cells per bean, so 2 beans give 2 * 9 + 9 = 27 positions; an empty
     * list shows just the header.
     */
    override fun getItemCount(): Int = list.size * 9 + 9

    /**
     * For example, position 22 is row 2, column 4, so it shows riseAndFall of list[1].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position / 9 == 0) {
            when (position % 9) {
                0 -> {
                    holder.content.text = "排名"
                }
                1 -> {
                    holder.content.text = "品种名称"
                }

                2 -> {
                    holder.content.text = "昨收盘价"
                }

                3 -> {
                    holder.content.text = "现成交价"
                }
                4->{
                    holder.content.text = "升跌"
                }
                5 -> {
                    holder.content.text = "成交量"
                }
                6 -> {
                    holder.content.text = "成交额"
                }
                7 -> {
                    holder.content.text = "笔数"
                }
                else -> {
                    holder.content.text = "统计图"
                }
            }
            holder.content.setBackgroundColor(Color.TRANSPARENT)
            holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))

            holder.itemView.setBackgroundColor(Color.parseColor("#dfe9f4"))
        } else {
            // Row 0 is the header, so row n reads list index n - 1.
            val bean = list[position / 9 - 1]
            holder.itemView.setBackgroundColor(Color.WHITE)
            when (position % 9) {
                0 -> {
                    // The row index is the displayed rank, starting at 1 for the first bean.
                    holder.content.text = (position / 9).toString()
                }
                1 -> {
                    holder.content.text = bean.productName
                }
                2 -> {
                    holder.content.text = bean.yesterdayPrice
                }
                3 -> {
                    holder.content.text = bean.nowPrice
                }
                4 -> {
                    holder.content.text = bean.riseAndFall
                }

                5 -> {
                    holder.content.text = bean.volume
                }
                6 -> {
                    holder.content.text = CustomUtils.reduceNumber(bean.turnover)
                }
                7 -> {
                    holder.content.text = bean.number.toString()+"笔"
                }
                else -> {
                    holder.content.text = "K线图"
                    // Setting a listener makes this cell clickable, so it takes the tap, but the
                    // listener itself does nothing.
                    holder.content.setOnClickListener {

                    }
                }
            }

            // Rank column badge: rows 1–3 get the first, second and third drawables, and later
            // rows get rank_other, all with white text.
            if (position % 9 == 0) {
                when (position / 9) {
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
                // Resetting the non-rank columns keeps a recycled holder from showing a badge in
                // the wrong column.
                holder.content.setBackgroundColor(Color.TRANSPARENT)
                holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))
            }

        }
    }

    /**
     * Base holder for both view types; TextViewHolder and RankViewHolder differ only in the layout
     * inflated for them.
     */
    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.text)
    }

    inner class TextViewHolder(itemView: View) : ViewHolder(itemView) {

    }

    inner class RankViewHolder(itemView: View) : ViewHolder(itemView) {
    }

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }
}
