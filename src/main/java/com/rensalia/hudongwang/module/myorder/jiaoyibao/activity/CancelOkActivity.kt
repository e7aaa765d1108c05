/*
 * Shows a "submitted" confirmation screen with two buttons. The main button clears the activities
 * tracked by TotalUseUtil and closes this screen. The order button returns result 201 to the
 * caller and closes.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil

class CancelOkActivity: LBaseActivity(), View.OnClickListener {

    override fun initData() {
    }

    override fun initWidget() {

        setTitle("提交成功")
        findViewById<TextView>(R.id.txt_success).text = "提交成功"
        findViewById<Button>(R.id.btn_back_order).text = "查看详情"
        findViewById<Button>(R.id.btn_back_order).setOnClickListener(this)
        findViewById<Button>(R.id.btn_back_main).setOnClickListener(this)
    }

    // 返回主界面的方法
    private fun backToMain() {
        val totalUseUtil = TotalUseUtil.inst()
        totalUseUtil.removeAllActivity()
        finish()
    }

    // 返回上一界面的方法
    private fun backToActivity() {
        val intent = Intent(this, MyOrderCancelActivity::class.java)
        // The caller receives result code 201 together with an intent aimed at
        // MyOrderCancelActivity.
        setResult(201, intent)
        finish()
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back_main -> backToMain()
            R.id.btn_back_order -> backToActivity()
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_buy_goods_success, null)
    }
}
