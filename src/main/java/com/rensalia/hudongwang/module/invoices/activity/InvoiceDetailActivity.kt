/*
 * Shows the read-only details of a single invoice record. Callers open it through startPage, which
 * puts the InvoiceBean into the launching Intent under KEY_INVOICE. initData later reads that same
 * key back, checks the type, and copies the fields into the views of the inflated layout. Nothing
 * is fetched or saved here, so the screen shows exactly what the caller passed in.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity

class InvoiceDetailActivity : BaseActivity() {

    companion object {
        /**
         * Extra key shared by startPage and initData. Both must use the same string, or initData
         * finds nothing and leaves every view at its layout default.
         */
        val KEY_INVOICE = "key_invoice"
        fun startPage(context: Context, invoiceBean: InvoiceBean) {
            val intent = Intent(context, InvoiceDetailActivity::class.java)
            intent.putExtra(KEY_INVOICE, invoiceBean)
            context.startActivity(intent)
        }
    }
    override fun initWidget() {
        setTitle("发票详情")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_invoice_detail,null,false)
    }

    override fun initData() {
        val intent = this.getIntent()
        if (intent != null) {
            // This is null when no extra was stored under the key. Together with the type check
            // below, a missing or wrong-typed extra silently leaves the screen unfilled.
            val serializableExtra = intent.getSerializableExtra(KEY_INVOICE)
            if (serializableExtra != null) {
                if (serializableExtra is InvoiceBean) {
                    findViewById<TextView>(R.id.flow_no).text = serializableExtra.id.toString()
                    // State 0 and state 1 each get their own label and colour. Any other value,
                    // such as 2 or -1, falls to the catch-all label in the third colour.
                    when (serializableExtra.state) {
                        0-> {
                            findViewById<TextView>(R.id.flow_status).text = "待开票"
                            findViewById<TextView>(R.id.flow_status).setTextColor(resources.getColor(R.color.color_11AA06))
                        }
                        1-> {
                            findViewById<TextView>(R.id.flow_status).text = "已开票"
                            findViewById<TextView>(R.id.flow_status).setTextColor(resources.getColor(R.color.color_2B2B2B))
                        }
                        else-> {
                            findViewById<TextView>(R.id.flow_status).text = "其他"
                            findViewById<TextView>(R.id.flow_status).setTextColor(resources.getColor(R.color.color_FF413C))
                        }
                    }

                    findViewById<TextView>(R.id.invoice_header).text = serializableExtra.headerInfo.taxNumber
                    findViewById<TextView>(R.id.deposit_time).text = serializableExtra.openTime
                    findViewById<TextView>(R.id.email).text = serializableExtra.email
                    findViewById<TextView>(R.id.apply_time).text = serializableExtra.createTime
                    findViewById<TextView>(R.id.invoice_amount).text = serializableExtra.amount
                    findViewById<TextView>(R.id.bank_account).text = serializableExtra.headerInfo.bankCardNumber
                    // Only invoiceType 0 maps to the first label; every other value, not only 1,
                    // shows the second.
                    findViewById<TextView>(R.id.invoice_type).text = if (serializableExtra.invoiceType == 0) "普票" else "专票"

                    // Header type 0 hides the bank-info block and leaves its address and phone
                    // views unset. Any other type shows the block and fills those views from
                    // headerInfo.
                    if (serializableExtra.headerInfo.type == 0) {
                        findViewById<LinearLayout>(R.id.ll_invoice_bank_info).visibility = View.GONE
                        findViewById<TextView>(R.id.no_tv).text = "个人"
                    } else {
                        findViewById<LinearLayout>(R.id.ll_invoice_bank_info).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.no_tv).text = "企业/非企业"

                        findViewById<TextView>(R.id.enterprise_address).text = serializableExtra.headerInfo.companyAddress
                        findViewById<TextView>(R.id.enterprise_phone).text = serializableExtra.headerInfo.companyTel
                    }
                }
            }
        }
    }
}
