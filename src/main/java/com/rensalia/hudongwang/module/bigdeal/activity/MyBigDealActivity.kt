/*
 * Shows the bulk-trade menu screen, whose three rows each open another activity: the record row
 * opens BigDealApplyActivity, and the other two open BuyApplyActivity or SellApplyActivity.
 * startPage launches the screen from any Context, and initData loads nothing.
 */
package com.rensalia.hudongwang.module.bigdeal.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

class MyBigDealActivity: BaseActivity() {

    companion object {
        fun startPage(context: Context) {
            val intent = Intent(context, MyBigDealActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("大宗交易")
        findViewById<RelativeLayout>(R.id.rl_apply_record).setOnClickListener {
            BigDealApplyActivity.startPage(this)
        }
        findViewById<RelativeLayout>(R.id.qiugou_apply).setOnClickListener {
            BuyApplyActivity.startPage(this)
        }
        findViewById<RelativeLayout>(R.id.chushou_apply).setOnClickListener {
            SellApplyActivity.startPage(this)
        }
    }

    override fun initLayout(): View {
        // Inflated without a parent; BaseActivity decides where the view is attached.
        return layoutInflater.inflate(R.layout.activity_my_big_deal, null, false)
    }

    override fun initData() {
    }

}
