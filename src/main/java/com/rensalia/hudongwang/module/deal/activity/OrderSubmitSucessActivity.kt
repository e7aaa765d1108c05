/*
 * Shown after an order is submitted, with two ways out. One button opens JybBuyerInfoActivity with
 * the order id from this screen's extras and a "from" marker of "confirmSuc". The other button
 * opens MainActivity and closes this screen.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.home.view.MainActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.JybBuyerInfoActivity

class OrderSubmitSucessActivity : BaseActivity() {

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_order_submit_success, null, false);
    }


    override fun initWidget() {
        findViewById<Button>(R.id.btnCheckOrderDetial).setOnClickListener {
            goOrderDetial();
        }
        findViewById<Button>(R.id.btnBackHome).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Only the home button finishes this screen; after the detail button, back returns
            // here.
            finish()
        }
    }

    fun goOrderDetial() {

        intent.getIntExtra(KEY_TRADE_TYPE, 0)
        // The id is read under KEY_ORDERID ("orderid") but forwarded under "orderId", the key the
        // buyer-info screen is given.
        var orderId = this.intent.getStringExtra(KEY_ORDERID)
        val intent = Intent(this, JybBuyerInfoActivity::class.java);
        intent.putExtra("orderId", orderId);
        intent.putExtra("from", "confirmSuc")
        startActivity(intent)

    }

    override fun initData() {
    }


    companion object {
        const val KEY_ORDERID = "orderid"


        const val KEY_TRADE_TYPE = "tradeType"
        /**
         * Writes the extras that goOrderDetial reads back, using the keys declared above.
         */
        fun startActivity(activity: Activity, orderId: String, tradeType: Int) {
            val intent = Intent(activity, OrderSubmitSucessActivity::class.java);
            intent.putExtra(KEY_ORDERID, orderId)
            intent.putExtra(KEY_TRADE_TYPE, tradeType)
            activity.startActivity(intent)


        }
    }

}
