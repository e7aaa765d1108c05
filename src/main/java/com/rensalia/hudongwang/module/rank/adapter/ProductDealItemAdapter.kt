/*
 * Lays out a product deal ranking as a flat RecyclerView grid: each cell is one adapter position,
 * six positions make a row, row 0 is a fixed header and row n shows list[n - 1]. getItemViewType
 * picks one of two cell layouts, onCreateViewHolder inflates it, and onBindViewHolder takes the
 * row from position / 6 and the column from position % 6 to fill in text and colours. Holders are
 * recycled between header and data cells, so every bind resets backgrounds, text colour and click
 * listeners. Tapping a data row checks the locally stored gold balance against the auto-match cost
 * and asks for confirmation in a dialog. On confirmation it opens AutoPairingDetailActivity for
 * that product and deducts the cost.
 */
package com.rensalia.hudongwang.module.rank.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.ProductBean
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity
import com.rensalia.hudongwang.utils.CustomUtils
import com.rensalia.hudongwang.view.CommonStringDialog
import com.tchhy.toast.ToastUtils

/**
 * 品种成交排行表格的adapter，每行6列，第一行为表头
 *
 */
class ProductDealItemAdapter(
    var activity: FragmentActivity,
    var list: ArrayList<ProductBean>
) :
    RecyclerView.Adapter<ProductDealItemAdapter.ViewHolder>() {
    /**
     * ITEM_RANK inflates item_excel_rank and is used only for header columns 1, 2, 4 and 5;
     * ITEM_TEXT inflates item_excel for every other cell.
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
     * Only the header row (positions 0–5) can get ITEM_RANK: position 4 is row 0, column 4, so it
     * gets ITEM_RANK, while position 10 is in row 1 and gets ITEM_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position / 6 == 0) {
            if (position % 6 == 1 || position % 6 == 2 || position % 6 == 4 || position % 6 == 5) {
                ITEM_RANK
            } else {
                ITEM_TEXT
            }
        } else {
            ITEM_TEXT
        }
    }

    /**
     * One header row plus six cells per bean, so 3 beans give 3 * 6 + 6 = 24 positions; an empty
     * list still shows the six header cells.
     */
    override fun getItemCount(): Int = list.size * 6 + 6

    /**
     * For example, position 14 is row 2, column 2, so it shows the turnover of list[1].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position / 6 == 0) {
            when (position % 6) {
                0 -> {
                    holder.content.text = "排名"
                }
                1 -> {
                    holder.content.text = "品种名称"
                }
                2 -> {
                    holder.content.text = "成交金额"
                }
                3 -> {
                    holder.content.text = "成交笔数"
                }
                4 -> {
                    holder.content.text = "成交数量"
                }
                else -> {
                    holder.content.text = "统计图"
                }
            }
            // These no-op listeners replace the purchase listener that a recycled data cell may
            // still carry, so tapping a header does nothing.
            holder.itemView.setOnClickListener {
            }

            holder.content.setOnClickListener {
            }
            holder.content.setBackgroundColor(Color.TRANSPARENT)
            holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))

            holder.itemView.setBackgroundColor(Color.parseColor("#dfe9f4"))
        } else {
            // Subtract 1 because row 0 is the header, so row n reads list index n - 1.
            val bean = list[position / 6 - 1]
            holder.itemView.setBackgroundColor(Color.WHITE)
            // setOnClickListener marks the view clickable even for null, so clickable is set back
            // to false. Taps on the text then reach the row listener on itemView instead of one
            // left over from the chart column.
            holder.content.setOnClickListener(null)
            holder.content.isClickable = false
            // Every data cell in a row opens the same product. The cost comes from GoldBeanUtils
            // for AUTO_MATCH, and the balance comes from LocalConfig key goldCoin, with a default
            // of "0".
            holder.itemView.setOnClickListener {
                val goldBean = GoldBeanUtils.getGoldbean(GoldBeanUtils.AUTO_MATCH).toInt()
                val allGold = LocalConfig.getString("goldCoin", "0").toInt()
                // The comparison is strict: with a cost of 10, a balance of 10 shows the toast
                // instead of the dialog.
                if (allGold > goldBean) {
                    val hint = activity.getString(R.string.setting_gold_hint, goldBean)
                    CommonStringDialog.newInstance(
                        hint,
                        "继续",
                        null,
                        "取消",
                        object : CommonStringDialog.OnClickListener {

                            override fun onCancel() {
                                super.onCancel()
                            }

                            // The activity is started first and then the cost is deducted through
                            // GoldBeanUtils.reduceGoldBean; cancelling the dialog deducts nothing.
                            override fun onConfirm() {
                                val intent =
                                    Intent(activity, AutoPairingDetailActivity::class.java)
                                intent.putExtra("productName", bean.productName)
                                intent.putExtra("productCode", bean.productCode)
                                activity.startActivity(intent)
                                GoldBeanUtils.reduceGoldBean(goldBean)
                            }
                        })
                        .showDialog(activity.supportFragmentManager, "setting")
                } else {
                    ToastUtils.show("金豆不足，无法前往")
                }
            }
            when (position % 6) {
                0 -> {
                    // The displayed rank equals the row index, because the header takes row 0.
                    holder.content.text = (position / 6).toString()
                }
                1 -> {
                    holder.content.text = bean.productName
                }
                2 -> {
                    holder.content.text = CustomUtils.reduceNumber(bean.turnover)
                }
                3 -> {
                    holder.content.text = bean.number.toString() + "笔"
                }
                4 -> {
                    holder.content.text = bean.volume.toString()
                }
                else -> {
                    holder.content.text = "K线图"
                    // Setting a listener makes this cell clickable again, so taps on the chart
                    // text are taken by this listener and do not reach the row's purchase
                    // listener.
                    holder.content.setOnClickListener {

                    }
                }
            }

            // Only the rank column gets a badge: rows 1–3 use the first, second and third
            // drawables, and any lower rank uses rank_other, all with white text.
            if (position % 6 == 0) {
                when (position / 6) {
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
                // The other columns are reset to transparent and grey, so a recycled holder that
                // showed a rank badge does not keep it.
                holder.content.setBackgroundColor(Color.TRANSPARENT)
                holder.content.setTextColor(activity.resources.getColor(R.color.color_666666))
            }

        }
    }

    /**
     * Base holder shared by both view types; TextViewHolder and RankViewHolder differ only in
     * which layout was inflated for them.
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
