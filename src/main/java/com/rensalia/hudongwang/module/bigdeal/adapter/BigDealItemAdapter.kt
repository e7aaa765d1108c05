/*
 * Shows each BigDealApplySummaryBean as an item_bigdeal row, with a tagged title, the minimum and
 * maximum price, the price range, and the quantity and minimum-quantity lines in which only the
 * number is colored. onBindViewHolder reads the bean at the given position in list and fills the
 * views that ViewHolder looked up once when the row was inflated. Tapping a row opens
 * BigDealSellDetailActivity with that bean.
 */
package com.rensalia.hudongwang.module.bigdeal.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealSellDetailActivity
import com.rensalia.hudongwang.module.home.view.TagTextView

class BigDealItemAdapter(var activity: Activity, var list: ArrayList<BigDealApplySummaryBean>) :
    RecyclerView.Adapter<BigDealItemAdapter.ViewHolder>() {
    private var mOnClickListener: OnClickListener? = null
    private var isDeleteStatus:Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_bigdeal, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount reads this same list, so after the caller replaces or changes list it must
        // notify the adapter so that positions stay valid.
        val item = list.get(position)
        // Both the boolean and the single tag come from tradeType: 0 gives the tag "收购" and any
        // other value gives "出售".
        holder.title.setContentAndTag(item.tradeType == 0,item.productName,ArrayList<String>().apply {
            add(if (item.tradeType == 0) "收购" else "出售") })
        holder.low_price.text = item.minPrice
        holder.high_price.text = item.maxPrice
        // A null priceRange clears the text, so a recycled row does not keep the range of the item
        // it showed before.
        if (item.priceRange != null) {
            holder.area.setText(item.priceRange)
        } else {
            holder.area.text = ""
        }
        // The row click goes straight to the detail page with the bound bean and does not pass
        // through mOnClickListener.
        holder.itemView.setOnClickListener {
            BigDealSellDetailActivity.startPage(activity, item)
        }
        val quantity = item.quantity
        quantity?.let {
            val unitsName = item.unitsName
            val string = SpannableString("所购数量：${item.quantity} ${unitsName ?: ""}")
            // The span starts at 5, the length of the "所购数量：" prefix, so only the quantity is
            // colored. For quantity "120" it covers characters 5 to 7 (end index 8), and the space
            // and unit after it stay uncolored.
            string.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.color_FF413C)), 5, it.length + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.purchase_number.text = string
        }
        val minQuantity = item.minQuantity
        minQuantity?.let{
            val unitsName = item.unitsName
            val string = SpannableString("最少成交量：${item.minQuantity}${unitsName ?: ""}")
            // The prefix "最少成交量：" has 6 characters, so the span starts at 6. For minQuantity "10"
            // it covers characters 6 and 7, and the unit directly after them keeps the default
            // color.
            string.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.color_FF413C)), 6, it.length + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.minest_number.text = string
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Registers the callback for item events.
     *
     * @param onClickListener The callback that will run
     */
    fun setClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        /**
         * Called when an item has been clicked.
         * @param bigDealApplySummaryBean The item that was clicked.
         */
        fun onClick(bigDealApplySummaryBean: BigDealApplySummaryBean)
        fun isDeleteStatus(isDeleteStatus:Boolean)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var low_price = itemView.findViewById<TextView>(R.id.low_price)
        var high_price = itemView.findViewById<TextView>(R.id.high_price)
        var purchase_number = itemView.findViewById<TextView>(R.id.purchase_number)
        var minest_number = itemView.findViewById<TextView>(R.id.minest_number)
        var area: TextView = itemView.findViewById<TextView>(R.id.tv_price_area)
        var title: TagTextView = itemView.findViewById(R.id.title)

    }
}
