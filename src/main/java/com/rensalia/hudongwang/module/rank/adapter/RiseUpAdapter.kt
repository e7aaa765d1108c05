/*
 * Shows a product rise/fall ranking from the fourth entry on. Each row gets the product name, a
 * two-digit rank and the change amount, and tapping a row opens ProductDetailActivity. The isRas
 * flag picks up-arrow or down-arrow styling for the whole list. getItemCount drops three entries
 * and onBindViewHolder adds three back, so the two offsets must change together.
 */
package com.rensalia.hudongwang.module.rank.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.RiseUpBean
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity
import com.rensalia.hudongwang.utils.ScreenUtil

class RiseUpAdapter(
    var activity: Activity,
    var list: ArrayList<RiseUpBean>,
    val isRas: Boolean
) : RecyclerView.Adapter<RiseUpAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(chargeGoldBean: ChargeGoldBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.item_vip_deal, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 前三名单独展示，这里从第四名开始
        val riseUpBean = list.get(position + 3)
        with(holder) {
            var layoutParams = title.layoutParams
            // 设置标题宽度
            layoutParams.width = ScreenUtil.dp2px(activity, 150f)
            title.layoutParams = layoutParams
            title.text = riseUpBean.productName
            // The rank shown is the position plus four, zero-padded: adapter position 0 binds
            // list[3] and shows 04.
            index.text = String.format("%02d", position + 4)
            if (isRas) {
                amount.setTextColor(ContextCompat.getColor(activity, R.color.color_FFF4D2C))
                // riseAndFall is printed as is; the arrow and colour come from isRas, not from the
                // sign of the value.
                amount.text = "${riseUpBean.riseAndFall}↑"
            } else {
                amount.setTextColor(ContextCompat.getColor(activity, R.color.color_3DA80F))
                amount.text = "${riseUpBean.riseAndFall}↓"
            }
            itemView.setOnClickListener {
                var intent = Intent(activity, ProductDetailActivity::class.java)
                // The product code is passed under the extra key id, so the receiving screen has
                // to read it by that key.
                intent.putExtra("id", riseUpBean.productCode)
                activity.startActivity(intent)
            }
        }

    }

    override fun getItemCount(): Int {
        // This gives three fewer rows than entries, matching the offset in onBindViewHolder; for
        // example, 10 entries give 7 rows ranked 04 to 10.
        return list.size - 3
    }


    /**
     * Holds the row views, found once when item_vip_deal is inflated, so binding does not repeat
     * findViewById.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        var title: TextView
        var amount: TextView
        var index: TextView
        var titleiv: ImageView

        constructor(itemView: View) : super(itemView) {
            amount = itemView.findViewById<TextView>(R.id.amount)
            titleiv = itemView.findViewById<ImageView>(R.id.titleiv)
            title = itemView.findViewById<TextView>(R.id.title)
            index = itemView.findViewById<TextView>(R.id.index)
        }
    }
}
