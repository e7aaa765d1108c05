/*
 * Binds each product row of an order list: name, exterior, price, a formatted minimum quantity, a
 * remaining-stock label with its number coloured, and an editable quantity field. Two shortcut
 * buttons write a quantity into that field. Every text change, whether typed or set by those
 * buttons, is passed with the row's item to editChangeListener. Rows are recycled, so each bind
 * first detaches the previous watcher, which is stored in the EditText's tag, and then attaches a
 * new one.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.producItemBean

class OrderProductAdapter: BaseQuickAdapter<producItemBean, BaseViewHolder>(R.layout.order_product_list_item) {

    /**
     * Optional; when it is null, quantity edits are not reported to anyone.
     */
    var editChangeListener :IEditChangeListener? = null

    interface IEditChangeListener{
        fun onEditChange(s : String, item:producItemBean?)
    }

    override fun convert(helper: BaseViewHolder?, item: producItemBean?) {
        val productName: TextView? = helper?.getView(R.id.tvName)
        val quality: TextView? = helper?.getView(R.id.tvQuality)
        val price: TextView? = helper?.getView(R.id.tvPrice)
        val minSubmintCount: TextView? = helper?.getView(R.id.tvMinSubmintCount)
        val shengyu: TextView? = helper?.getView(R.id.tvShengyu)
        val toGetherGo: TextView? = helper?.getView(R.id.tvToGetherGo)
        val baiBan: TextView? = helper?.getView(R.id.tvBaiBan)
        val editCount: EditText? = helper?.getView(R.id.editCount)

        // The click listeners below capture these values, so the buttons use the quantities of the
        // item bound at that time.
        val surplusQuantity = item?.surplusQuantity
        val minQuantity = item?.minQuantity
        // Setting the text fires the watcher, so the listener also hears of quantities filled in
        // this way.
        toGetherGo?.setOnClickListener {
            editCount?.setText(surplusQuantity.toString())
        }
        // Fills in the remaining quantity, capped at 100
        baiBan?.setOnClickListener {
            if(surplusQuantity!! >= 100){
                editCount?.setText("100")
            }else{
                editCount?.setText(surplusQuantity.toString())
            }
        }

        productName?.text = item?.productName
        quality?.text = item?.exteriorName
        price?.text = item?.price
        minSubmintCount?.text = mContext.resources.getString(R.string.txt_min_submit, minQuantity)
        // With 35 and unit 件 the text is 剩余35件; the span runs from index 2 to length minus unit
        // length, 2 to 4, so only 35 is coloured.
        var shengyuText = "剩余$surplusQuantity${item?.unitsName}"
        val spanText = SpannableString(shengyuText)
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_1E4BFF)),
            2,
            shengyuText.length - (item?.unitsName?.length?:0),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        shengyu?.text = spanText

        // Each call to convert replaces the watcher that the previous bind left on this EditText.
        (editCount?.getTag(R.id.editCount) as? TextWatcher)?.let { editCount?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Reports the full current text, which may be empty or non-numeric; the listener must
            // handle parsing.
            override fun afterTextChanged(s: Editable?) {
                Log.e("test", "afterTextChanged s : $s")
                editChangeListener?.run {
                    this.onEditChange(s.toString(), item)
                }

            }

        }
        editCount?.addTextChangedListener(watcher)
        // Stored under the same id so that the next bind of this view can find and remove it.
        editCount?.setTag(R.id.editCount, watcher)
    }
}
