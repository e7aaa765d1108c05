/*
 * Binds each product of an aggregate order into an item_product_summary row. Name, quality,
 * category, unit price and unit are always set, while tradeType decides which quantity and total
 * appear. For "trade" the row shows the remaining quantity, the minimum trade quantity and price
 * times quantity. Any other value shows the confirmed quantity and price times confirmed quantity.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.controller.view.photozoom.Arith

class ProductItemAdapter(var activity: Activity, val tradeType: String, var list: List<AggregateOrder.ProductListBean>) : RecyclerView.Adapter<ProductItemAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_product_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.tv_produce_name.text = bean.productName
        holder.tv_quality.text = bean.exteriorName
        holder.tv_foods_type.text = "商品分类：" + bean.categoryName

        // The comparison is exact and case-sensitive; any other string, including an empty one,
        // takes the confirmed-quantity branch.
        if (tradeType == "trade"){
            holder.tv_amount.text = "数量：" + bean.surplusQuantity + bean.unitsName
            holder.tv_amount_min.text = "最小交易量：" + bean.minQuantity
            // The total is built from quantity, while the amount line shows surplusQuantity, so
            // the two figures need not match.
            holder.tv_all_money.text = Arith.mul(bean.price, bean.quantity) + "元"
        }else{
            holder.tv_amount.text = "成交数量：" + bean.confirmQuantity + bean.unitsName
            holder.tv_all_money.text = Arith.mul(bean.price, bean.confirmQuantity) + "元"
        }

        holder.tv_price.text = bean.price
        // Prefixed with a slash so that the unit reads after tv_price as a per-unit label, such as
        // a price followed by "/" and the unit name.
        holder.tv_units.text = "/" + bean.unitsName

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each child view is looked up once when the holder is created, so each bind only sets text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv_produce_name: TextView = itemView.findViewById(R.id.tv_produce_name) //商品名称
        var tv_quality: TextView = itemView.findViewById(R.id.tv_quality) //商品质量
        var tv_amount: TextView = itemView.findViewById(R.id.tv_amount) //购买数量
        var tv_foods_type: TextView = itemView.findViewById(R.id.tv_foods_type) //商品分类

        var tv_amount_min: TextView = itemView.findViewById(R.id.tv_amount_min)
        var tv_all_money: TextView = itemView.findViewById(R.id.tv_all_money)
        var tv_price: TextView = itemView.findViewById(R.id.tv_price)
        var tv_units: TextView = itemView.findViewById(R.id.tv_units)

    }
}
