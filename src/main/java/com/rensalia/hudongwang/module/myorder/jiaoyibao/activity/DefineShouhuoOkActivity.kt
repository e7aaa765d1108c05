/*
 * Shows the "交易完成" (transaction complete) screen after a confirmed receipt, reusing the generic
 * purchase-success layout. Its two buttons lead either back to the main screen or back to the
 * caller with a result.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil

class DefineShouhuoOkActivity : LBaseActivity() {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back_main -> {
                backToMain()
            }
            R.id.btn_back_order -> {
                backToOrder()
            }
        }
    }

    /**
     * 返回主界面
     */
    private fun backToMain() {
        // The activity stack is cleared through the shared utility before this screen finishes
        // itself, so that no earlier order screens remain under the main screen.
        TotalUseUtil.inst().removeAllActivity()
        finish()
    }

    /**
     * 返回订单详情
     */
    private fun backToOrder() {
        // This intent is never started. It only carries result data, and the caller must check for
        // the literal result code 218 in its result handler.
        val intent = Intent(this, JybBuyerInfoActivity::class.java)
        setResult(218,intent)
        finish()
    }

    override fun initWidget() {
        // The layout is shared with the purchase-success screen, so the headline and the order
        // button text are overwritten here to fit a completed receipt.
        val tvSuccess = findViewById<TextView>(R.id.txt_success)
        tvSuccess.text = "交易完成"
        val tvBackOrder = findViewById<Button>(R.id.btn_back_order)
        tvBackOrder.text = "查看详情"
        tvBackOrder.setOnClickListener(this)
        findViewById<Button>(R.id.btn_back_main).setOnClickListener(this)

    }

    override fun initLayout(): View = layoutInflater.inflate(R.layout.activity_buy_goods_success, null)

    override fun initData() { }
}
