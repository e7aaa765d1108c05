/*
 * Acts as a menu for the invoice module. initWidget wires three rows to startPage calls that open
 * the application-record list, the header list and the list of available invoices. No data is
 * loaded, so initData is empty and the screen keeps no state of its own.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

class InvoicesManageActivity : BaseActivity() {

    override fun initWidget() {
        setTitle(getString(R.string.invoice_manage))
        findViewById<RelativeLayout>(R.id.rl_apply_record).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                InvoicesRecordActivity.startPage(this@InvoicesManageActivity)
            }
        })
        findViewById<RelativeLayout>(R.id.chushou_apply).setOnClickListener {
            InvoiceHeadActivity.startPage(this)
        }
        findViewById<RelativeLayout>(R.id.qiugou_apply).setOnClickListener {
            AvailableInoviceListActivity.startPage(this)
        }

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_invoices_manage,null,false)
    }

    override fun initData() {

    }

    /**
     * Takes any Context and adds no extras, since this screen reads none.
     */
    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, InvoicesManageActivity::class.java))
        }
    }
}
