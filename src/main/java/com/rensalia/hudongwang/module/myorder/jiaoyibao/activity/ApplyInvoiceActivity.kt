/*
 * Collects invoice details for an order and submits an invoice application. A spinner picks
 * personal (position 0) or company (position 1). Each selection goes through mHandler, which
 * stores the position as invoiceType and shows the matching input block. On submit, applyInvoice
 * reads and validates the fields for the current invoiceType and sends the request. Success posts
 * INVOICE_OK, which sets a result code chosen by jumpType and finishes. The launching intent must
 * carry orderId and jumpType.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.adapter.StringAdapter
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxBuyerOrderActivity
import com.tchhy.toast.ToastUtils

class ApplyInvoiceActivity : LBaseActivity() {

    private var itnOrderId = ""
    private var itnJumpType = ""
    /**
     * Mirrors the spinner position, where 0 is personal and 1 is company. It starts at 1, which
     * matches the company block that initWidget shows first.
     */
    private var invoiceType = 1
    /**
     * invoice and companyTaxNumber are filled in applyInvoice right before the request, and
     * companyTaxNumber is reset to empty for personal invoices.
     */
    private var invoice = ""
    private var companyTaxNumber = ""

    private val UPDATE_VIEW = 101
    private val INVOICE_OK = 102
    private val mHandler = Handler { msg ->
        if (msg.what == UPDATE_VIEW) {
            // arg1 carries the spinner position; for example, picking the second entry gives arg1
            // 1, so invoiceType becomes 1 and the company block becomes visible.
            invoiceType = msg.arg1
            if (invoiceType == 1) {
                findViewById<LinearLayout>(R.id.layout_person).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_company).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.layout_person).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_company).visibility = View.GONE
            }
        } else if (msg.what == INVOICE_OK) {
            // "xianxiaBuy" returns result 202 and "jybBuy" returns 213, both with invoiceState
            // "ok"; any other jumpType sets no result but still finishes.
            if (itnJumpType == "xianxiaBuy") {
                val goIntent = Intent(this@ApplyInvoiceActivity, XxBuyerOrderActivity::class.java)
                goIntent.putExtra("invoiceState", "ok")
                setResult(202, goIntent)
            } else if (itnJumpType == "jybBuy") {
                val goIntent = Intent(this@ApplyInvoiceActivity, JybBuyerInfoActivity::class.java)
                goIntent.putExtra("invoiceState", "ok")
                setResult(213, goIntent)
            }
            finish()
        }
        false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply -> {
                applyInvoice()
            }
        }
    }

    private fun applyInvoice() {
        // Personal needs only a header, while company needs both a header and a tax number. A
        // blank required field shows a toast and returns before any request is sent.
        if (invoiceType == 0) {
            val editPerTaitou = findViewById<EditText>(R.id.edit_per_taitou)
            invoice = editPerTaitou.text.toString().trim()
            companyTaxNumber = ""
            if (TextUtils.isEmpty(invoice)) {
                ToastUtils.show("请输入个人发票抬头")
                return
            }
        } else if (invoiceType == 1) {
            val editComTaitou = findViewById<EditText>(R.id.edit_com_taitou)
            invoice = editComTaitou.text.toString().trim()
            if (TextUtils.isEmpty(invoice)) {
                ToastUtils.show("请输入公司发票抬头")
                return
            }
            val editComShuihao = findViewById<EditText>(R.id.edit_com_shuihao)
            companyTaxNumber = editComShuihao.text.toString().trim()
            if (TextUtils.isEmpty(companyTaxNumber)) {
                ToastUtils.show("请输入公司税号")
                return
            }
        }
        // invoiceType is sent as the raw spinner position, 0 or 1.
        MyOrderHttpHelper.requestInvoiceApply(this, itnOrderId, invoice, invoiceType, companyTaxNumber, object : DataRequset.QueryCallback{
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                // An empty code produces neither a toast nor a message, and only "200" counts as
                // success.
                if (code.isNotEmpty()) {
                    if (code == "200") {
                        ToastUtils.show("申请发票成功")
                        mHandler.sendEmptyMessage(INVOICE_OK)
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

        })
    }

    override fun initData() {
        // The !! throws if either extra is missing, so every caller must supply both orderId and
        // jumpType.
        itnOrderId = intent.getStringExtra("orderId")!!
        itnJumpType = intent.getStringExtra("jumpType")!!
    }

    override fun initWidget() {
        setTitle("申请开票")


        // The order of this list sets the position-to-invoiceType mapping used in the handler and
        // in applyInvoice.
        val invoiceList = ArrayList<String>()
        invoiceList.add("个人/非企业单位")
        invoiceList.add("单位")
        val spinnerInvoice = findViewById<AppCompatSpinner>(R.id.spinner_invoice)
        spinnerInvoice.adapter = StringAdapter(this, invoiceList)

        spinnerInvoice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val mes = mHandler.obtainMessage(UPDATE_VIEW)
                mes.arg1 = position
                mHandler.sendMessage(mes)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        spinnerInvoice.setSelection(0)

        // Shows the company block up front, in line with the initial invoiceType of 1; later
        // spinner selections switch the blocks through mHandler.
        findViewById<LinearLayout>(R.id.layout_person).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_company).visibility = View.VISIBLE

        val btnApply = findViewById<Button>(R.id.btn_apply)
        btnApply.setOnClickListener(this)
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_apply_invoice, null)
    }
}
