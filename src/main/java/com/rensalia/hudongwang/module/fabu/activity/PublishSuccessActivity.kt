/*
 * Shows the result screen opened by SinglePublishActivity after a successful publish, offering
 * either the trade's detail page or MainActivity. The trade id travels in the intent extra stored
 * under KEY_IS_BUY, which startPage writes as a String and toDetail reads back to pass on to
 * TradeDetailActivity.
 */
package com.rensalia.hudongwang.module.fabu.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.view.MainActivity

open class PublishSuccessActivity : BaseActivity(){

    companion object {
        /**
         * The value under this key is the trade id String written by startPage, not a boolean
         * flag.
         */
        val KEY_IS_BUY = "is_buy"
        fun startPage(context: Context, id: String) {
            var intent = Intent(context, PublishSuccessActivity::class.java)
            intent.putExtra(KEY_IS_BUY, id)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        findViewById<TextView>(R.id.check_detail_tv).setOnClickListener {
            toDetail()
        }
        findViewById<TextView>(R.id.to_home_tv).setOnClickListener {
            var intent=Intent(this,MainActivity::class.java)
            startActivity(intent)
        }
    }

    fun toDetail() {
        TradeDetailActivity.startActivity(this,intent?.getStringExtra(KEY_IS_BUY), TradeDetailActivity.BUY_SELL_TRADE)
        // Finishing here drops the success page, so going back from the detail page does not
        // return to it.
        finish()
    }

    fun backToMain() {
        TotalUseUtil.inst().removeAllActivity()
        finish()
    }

    override fun initLayout(): View =
             layoutInflater.inflate(R.layout.activity_add_dingpan_success, null, false)


    override fun initData() {
        setTitle("发布成功")
    }
}
