/*
 * Shows the fields of one invoice header passed in by the caller, read-only. startPage stores the
 * HeaderInfoBean under EditInvoiceHeadActivity.KEY_HEAD_INFO, and initData reads that same key
 * back, so both screens depend on that one constant.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity

class InvoiceHeadDetailActivity : BaseActivity() {

    override fun initWidget() {
        setTitle("抬头信息")
    }

    companion object {
        fun startPage(context: Context, headerInfoBean: InvoiceBean.HeaderInfoBean) {
            val intent = Intent(context, InvoiceHeadDetailActivity::class.java)
            intent.putExtra(EditInvoiceHeadActivity.KEY_HEAD_INFO, headerInfoBean)
            context.startActivity(intent)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_invoice_header_detail,null,false)
    }

    override fun initData() {
        val intent = this.getIntent()
        if (intent != null) {
            // A missing extra, or one of another type, leaves every view at its layout default;
            // nothing is fetched as a fallback.
            val serializableExtra =
                intent.getSerializableExtra(EditInvoiceHeadActivity.KEY_HEAD_INFO)
            if (serializableExtra != null) {
                if (serializableExtra is InvoiceBean.HeaderInfoBean) {
                    // The title is written to two views, the page heading and the header field, so
                    // both show the same text.
                    findViewById<TextView>(R.id.invoice_header_title).text = serializableExtra.title
                    findViewById<TextView>(R.id.invoice_head).text = serializableExtra.title
                    findViewById<TextView>(R.id.invoice_taxno).text = serializableExtra.taxNumber
                    findViewById<TextView>(R.id.enterprise_address).text = serializableExtra.companyAddress
                    findViewById<TextView>(R.id.invoice_bank_name).text = serializableExtra.bankName
                    findViewById<TextView>(R.id.invoice_bank_account).text = serializableExtra.bankCardNumber
                    findViewById<TextView>(R.id.enterprise_tel).text = serializableExtra.companyTel
                }
            }
        }
    }
}
