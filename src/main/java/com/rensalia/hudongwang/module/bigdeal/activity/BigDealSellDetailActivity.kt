/*
 * Shows a read-only detail screen for one bulk trade listing handed over in an Intent extra.
 * startPage stores the bean under KEY_BIG_DEAL_BEAN, and initData reads it back, fills the text
 * views and makes the phone icon dial the listed number. If the extra is missing or of another
 * type, the views keep their layout defaults.
 */
package com.rensalia.hudongwang.module.bigdeal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.utils.ContactUtils

class BigDealSellDetailActivity : BaseActivity() {

    companion object {

        val KEY_BIG_DEAL_BEAN = "key_bigdeal"

        /**
         * Launches this screen from the given Activity; initData reads the bean back only as a
         * Serializable extra under this same key.
         */
        fun startPage(context: Activity, bigDealApplySummaryBean: BigDealApplySummaryBean) {
            val intent = Intent(context, BigDealSellDetailActivity::class.java)
            intent.putExtra(KEY_BIG_DEAL_BEAN, bigDealApplySummaryBean)
            context.startActivity(intent)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_big_sell_deal_detail, null, false)
    }

    override fun initData() {
        val intent=intent
        if(intent!=null){
            val bean = intent.getSerializableExtra(KEY_BIG_DEAL_BEAN)
            if(bean!=null && bean is BigDealApplySummaryBean){
                // A tradeType of 0 shows the purchase label; any other value shows the sale label.
                findViewById<TextView>(R.id.tv_type).text=if(bean.tradeType==0)"收购" else "出售"
                // Quantity and unit are joined with no space, so 50 and "kg" show "50kg"; a null
                // unit adds nothing.
                findViewById<TextView>(R.id.tv_number).text=bean.quantity.toString()+(bean.unitsName ?: "")
                findViewById<TextView>(R.id.tv_product_name).text=bean.productName
                findViewById<TextView>(R.id.tv_pinxiang).text=bean.exteriorName
                findViewById<TextView>(R.id.tv_minset_dealnum).text=bean.minQuantity.toString()+(bean.unitsName ?: "")
                findViewById<TextView>(R.id.tv_limit).text=bean.createTime

                findViewById<TextView>(R.id.tv_product_category).text=bean.categoryName
                findViewById<TextView>(R.id.tv_phone).text=bean.phone
                findViewById<TextView>(R.id.tv_price_area).text=bean.priceRange

                // The listener captures this bean, so a tap dials the same phone number the screen
                // shows.
                findViewById<ImageView>(R.id.phone).setOnClickListener {
                    ContactUtils.callPhone(this@BigDealSellDetailActivity,bean.phone)
                }
            }
        }
    }

    override fun initWidget() {
    }
}
