/*
 * Binds BuysBean items to buy_sell_order_list_item rows through BaseQuickAdapter, which inflates
 * the layout and calls convert once per row with that row's holder and item.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.auto.BuysBean

class BuySellOrderAdapter :
    BaseQuickAdapter<BuysBean, BaseViewHolder>(R.layout.buy_sell_order_list_item) {

    /**
     * If helper is null, every view stays null and the safe calls below set nothing. Quantity and
     * unitsName are joined with no separator, so a quantity of 5 and a unit name kg show as 5kg.
     */
    override fun convert(helper: BaseViewHolder?, item: BuysBean?) {
        var tvMoney: TextView? = null
        var tvCount: TextView? = null
        var tvQuality: TextView? = null
        var tvLocation: TextView? = null
        helper?.let {
            tvMoney = it.getView(R.id.tvMoney)
        }
        helper?.let {
            tvCount = it.getView(R.id.tvCount)
        }
        helper?.let {
            tvQuality = it.getView(R.id.tvQuality)
        }
        helper?.let {
            tvLocation = it.getView(R.id.tvLocation)
        }

        tvMoney?.text = item?.price
        tvCount?.text = "${item?.quantity}${item?.unitsName}"
        tvQuality?.text = item?.exteriorName
        tvLocation?.text = item?.deliveryMethods
    }
}
