/*
 * Shows a success screen after a trade action and sends the user on from it. The "goType" extra,
 * read in initData, sets the headline in initWidget and picks the result code backToActivity
 * returns before closing. backToMain calls TotalUseUtil.removeAllActivity and closes.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil

/**
 * 交易宝 购买成功
 */
class OrderPayOkActivity : LBaseActivity() {

    /**
     * Taken from the "goType" extra, which callers must supply because the !! in initData throws
     * when it is missing.
     */
    private var comeType = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            //查看详情
            R.id.btn_back_order -> {
                backToActivity()
            }
            //返回首页
            R.id.btn_back_main -> {
                backToMain()
            }
        }
    }

    /**
     * Picks the result code from comeType: 301 for agreeTuiAddress, 308 for agreeTuikuan, and 121
     * for both applyRefund and goodsRefund. Any other value sets no result, so the caller gets the
     * default result.
     */
    private fun backToActivity() {
        if (comeType == "agreeTuiAddress")
            setResult(301, Intent(this, AgreeTuiHuokuanActivity::class.java))
        else if (comeType == "agreeTuikuan")
            setResult(308, Intent(this, JybSellerInfoActivity::class.java))
        else if (comeType=="applyRefund")
            setResult(121, Intent(this, ApplyRefundActivity::class.java))
        else if (comeType=="goodsRefund")
            setResult(121, Intent(this, OrderTuihuoActivity::class.java))
        finish()
    }

    private fun backToMain() {
        TotalUseUtil.inst().removeAllActivity()
        finish()
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_buy_goods_success, null)
    }

    override fun initData() {
        intent?.apply {
            comeType = getStringExtra("goType")!!
        }
    }

    override fun initWidget() {
        setTitle("提交成功")
        // The two refund flows show 提交成功; every other comeType shows 操作成功.
        if (comeType=="applyRefund"||comeType=="goodsRefund")
            findViewById<TextView>(R.id.txt_success).text = "提交成功"
        else
            findViewById<TextView>(R.id.txt_success).text = "操作成功"
        findViewById<Button>(R.id.btn_back_order).text = "查看详情"
        findViewById<Button>(R.id.btn_back_order).setOnClickListener(this)
        findViewById<Button>(R.id.btn_back_main).setOnClickListener(this)
    }

}
