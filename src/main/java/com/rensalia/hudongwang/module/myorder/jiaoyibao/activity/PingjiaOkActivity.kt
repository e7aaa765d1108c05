/*
 * Confirms that an evaluation was submitted, reusing the buy-goods success layout with relabelled
 * text. It offers two exits, both dispatched by view id through the shared onClick, and a null
 * view is ignored.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil

class PingjiaOkActivity : LBaseActivity() {
    override fun onClick(v: View?) {
        val id = v?.id
        id?.let {
            when(id){
                R.id.btn_back_main -> backToMain()
                R.id.btn_back_order -> backToActivity()
            }
        }
    }

    private fun backToActivity() {
        val intent = Intent(this, OrderPingjiaActivity::class.java)
        // Result code 201 goes to whichever screen started this one for a result. The intent
        // naming OrderPingjiaActivity is only result data and is not launched here.
        setResult(201, intent)
        finish()
    }

    private fun backToMain() {
        // Calls TotalUseUtil's removeAllActivity first, then finishes this screen itself.
        TotalUseUtil.inst().removeAllActivity()
        finish()
    }

    override fun initWidget() {
        setTitle("评价成功")

        val confirmMsg = findViewById<TextView>(R.id.txt_success)
        confirmMsg.text = "评价完成"

        val btn_order = findViewById<Button>(R.id.btn_back_order)
        btn_order.text = "查看评价"
        btn_order.setOnClickListener(this)
        findViewById<Button>(R.id.btn_back_main).setOnClickListener(this)
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_buy_goods_success, null)
    }

    override fun initData() {

    }
}
