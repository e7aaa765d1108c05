/*
 * Shows each BigDealApplySummaryBean as an item_bigdeal_list row, with a selection radio, a delete
 * button, the term, price, price range, unit, quantity, category and exterior labels, a tagged
 * title and a colored review-state label. User actions go out through the OnClickListener given to
 * setClickListener. Selection is stored in each bean's isChoice flag and not in the holder, so it
 * survives view recycling and the owner can read it from list. If no listener is set, clicks do
 * nothing except toggle the radio.
 */
package com.rensalia.hudongwang.module.bigdeal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.controller.util.setBgText
import com.rensalia.hudongwang.module.home.view.TagTextView

class BigDealListAdapter(var activity: Activity, var list: ArrayList<BigDealApplySummaryBean>) :
    RecyclerView.Adapter<BigDealListAdapter.ViewHolder>() {
    private var mOnClickListener: OnClickListener? = null
    private var isDeleteStatus: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_bigdeal_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Passes the bound bean to isDeleteStatus. The adapter removes nothing itself.
        holder.delete.setOnClickListener {
            mOnClickListener?.isDeleteStatus(item)
        }
        // Toggling isChoice on the bean, rather than on the view, keeps the choice tied to the
        // item. clickDelete takes no argument, so the selection can only be seen through the
        // beans' isChoice flags.
        holder.image.setOnClickListener {
            item.isChoice = !item.isChoice
            mOnClickListener?.clickDelete()
            // The icon is swapped in place, so the row is not rebound after a toggle.
            if (item.isChoice) {
                holder.image.setImageResource(R.drawable.ic_radio_yes)
            } else {
                holder.image.setImageResource(R.drawable.ic_radio_no)
            }
        }
        // The icon is set again on every bind so that a recycled holder shows this bean's choice,
        // not the one from the previous bean.
        if (item.isChoice) {
            holder.image.setImageResource(R.drawable.ic_radio_yes)
        } else {
            holder.image.setImageResource(R.drawable.ic_radio_no)
        }
        // For example, termDays 30 gives "期限30天".
        holder.timeLimit.text = "期限" + item.termDays + "天"
        holder.price.text = "￥" + item.price
        // The range is shown only when both ends are present. For example, minPrice 100 and
        // maxPrice 200 give "￥100～￥ 200". Otherwise the text is cleared.
        if (item.minPrice != null && item.maxPrice != null) {
            holder.price_area.setText("￥" + (item.minPrice ?: "") + "～￥ " + (item.maxPrice ?: ""))
        } else {
            holder.price_area.text = ""
        }
        if (item.unitsName != null) {
            holder.unit.setText("/" + (item.unitsName ?: ""))
        } else {
            holder.unit.setText("")
        }
        // Needs both quantity and unitsName. For example, 5 and "件" give "数量：5件". If either is
        // missing, the text is cleared for recycled rows.
        if (item.quantity != null && item.unitsName != null) {
            holder.number.setText("数量：${item.quantity}${item.unitsName}")
        } else {
            holder.number.setText("")
        }

        holder.version.setBgText(item.categoryName)
        holder.pinzhi.setBgText(item.exteriorName)
        holder.itemView.setOnClickListener {
            mOnClickListener?.onClick(item)
        }
        // tradeType 0 gives the tag "收购" and any other value gives "出售". A null productName is
        // shown as empty.
        holder.tagText.setContentAndTag(
            item.tradeType == 0,
            item.productName ?: "",
            ArrayList<String>().apply {
                add(if (item.tradeType == 0) "收购" else "出售")
            })
        // The state codes map to labels and colors: 0 is under review, 1 passed, 2 rejected. Any
        // other value falls through to "撤销".
        when (item.state) {
            0 -> {
                holder.state.text = "审核中"
                holder.state.setTextColor(activity.resources.getColor(R.color.color_11AA06))
            }
            1 -> {
                holder.state.text = "通过"
                holder.state.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            2 -> {
                holder.state.text = "驳回"
                holder.state.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            }
            else -> {
                holder.state.text = "撤销"
                holder.state.setTextColor(activity.resources.getColor(R.color.color_858C96))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        /**
         * 删除点击回调
         */
        fun isDeleteStatus(bigDealApplySummaryBean: BigDealApplySummaryBean)

        /**
         * Called when an item has been clicked.
         * @param bigDealApplySummaryBean The item that was clicked.
         */
        fun onClick(bigDealApplySummaryBean: BigDealApplySummaryBean)

        /**
         * 选中点击回调
         */
        fun clickDelete()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image = itemView.findViewById<ImageView>(R.id.select_img)
        var timeLimit = itemView.findViewById<TextView>(R.id.tv_time_limit)
        var price = itemView.findViewById<TextView>(R.id.price)
        var delete = itemView.findViewById<TextView>(R.id.delete)
        var state = itemView.findViewById<TextView>(R.id.state)
        var number = itemView.findViewById<TextView>(R.id.number)
        var unit = itemView.findViewById<TextView>(R.id.unit)
        var price_area = itemView.findViewById<TextView>(R.id.price_area)
        var version = itemView.findViewById<TextView>(R.id.version)
        var pinzhi = itemView.findViewById<TextView>(R.id.pinzhi)
        var tagText = itemView.findViewById<TagTextView>(R.id.tagTextView)
    }
}
