/*
 * Renders a VIP ranking table as a flat list of cells, seven per row. position / 7 is the row and
 * position % 7 the column, with row 0 as the heading row and row n showing list[n - 1].
 * getItemViewType chooses between two layouts. onBindViewHolder fills each cell's single text view
 * and resets its colours and click listener every time, because a holder can be reused for any
 * other cell. Tapping a data cell opens that member's page via TAMainActivity.startPage.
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
import com.rensalia.hudongwang.api.bean.VipDealBean
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.utils.CustomUtils

class VipRankItemAdapter(
    var activity: Activity,
    var list: ArrayList<VipDealBean>

) : RecyclerView.Adapter<VipRankItemAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }

    /**
     * These are the view-type codes returned by getItemViewType and read by onCreateViewHolder to
     * choose the layout.
     */
    companion object {
        private const val ITEM_TEXT = 1
        private const val ITEM_RANK = 0
    }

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
        // Only heading cells in columns 2, 4, 5 and 6 use item_excel_rank. Every other cell,
        // including the whole rank column, uses item_excel.
        return if (position / 7 == 0) {
            when (position) {
                2, 4, 5, 6 -> ITEM_RANK
                else -> ITEM_TEXT
            }
        } else {
            ITEM_TEXT
        }
    }


    // 每行7列，第一行为表头
    override fun getItemCount(): Int {
        // For example, 5 members give 42 cells: 7 headings plus 35 data cells.
        return list.size * 7 + 7
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position / 7 == 0) {
            when (position % 7) {
                // In column order, the heading labels read rank, member name, member level, active
                // city, deal amount, credit score and positive-review rate.
                0 -> holder.content.text = "排名"
                1 -> holder.content.text = "会员名称"
                2 -> holder.content.text = "会员级别"
                3 -> holder.content.text = "活动城市"
                4 -> holder.content.text = "成交金额"
                5 -> holder.content.text = "信用积分"
                else -> holder.content.text = "好评率"
            }
            holder.content.setBackgroundColor(Color.TRANSPARENT)
            holder.content.setTextColor(activity.getResources().getColor(R.color.color_666666))
            holder.itemView.setBackgroundColor(Color.parseColor("#dfe9f4"))
            // Removing the listener stops a recycled data cell from keeping its click action once
            // it shows a heading.
            holder.content.setOnClickListener(null)
        } else {
            // Subtracting one skips the heading row. Position 23 is row 3, column 2, so it shows
            // list[2].levelName.
            val vipDealBean = list.get(position / 7 - 1)
            holder.itemView.setBackgroundColor(Color.WHITE)
            when (position % 7) {
                // The rank is simply the row number, so list order alone decides the ranking.
                0 -> holder.content.text = (position / 7).toString()
                1 -> holder.content.text = vipDealBean.userName
                2 -> holder.content.text = vipDealBean.levelName
                3 -> holder.content.text = vipDealBean.activeCity
                4 -> holder.content.text = CustomUtils.reduceNumber(vipDealBean.turnover)
                5 -> holder.content.text = vipDealBean.creditScore.toString()
                else -> holder.content.text = "${String.format("%.2f", vipDealBean.praiseRate.toFloat())}%"
            }
            holder.content.setOnClickListener {
                TAMainActivity.startPage(activity,vipDealBean.userId)
            }


            // Ranks 1 to 3 each get their own badge drawable and every later rank shares one. All
            // rank cells use white text.
            if (position % 7 == 0){
                when(position / 7){
                    1 ->{
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_frist)
                    }
                    2 ->{
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_second)
                    }
                    3 ->{
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_third)
                    }
                    else -> {
                        holder.content.setTextColor(Color.WHITE)
                        holder.content.setBackgroundResource(R.drawable.rank_other)
                    }
                }
            }else{
                // The other columns undo any badge or white text left on a holder that last showed
                // a rank cell.
                holder.content.setBackgroundColor(Color.TRANSPARENT)
                holder.content.setTextColor(activity.getResources().getColor(R.color.color_666666))
            }


        }

    }

    /**
     * Base holder for both view types, so each of the two layouts needs a TextView with id text.
     */
    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.text)
    }

    inner class TextViewHolder(itemView: View) : ViewHolder(itemView) {

    }

    inner class RankViewHolder(itemView: View) : ViewHolder(itemView) {

    }
}
