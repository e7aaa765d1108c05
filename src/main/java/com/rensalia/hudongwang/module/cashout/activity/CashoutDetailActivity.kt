/*
 * Shows the details of one cashout request whose id arrives in the launching Intent. startPage
 * stores the id under KEY_PUBLISH_ID. initLayout creates the presenter, and initData reads the id
 * and asks that presenter to fetch the record, so initLayout has to run before initData. The
 * presenter answers through loadCashoutDetail, which sets a status label and colour from state and
 * fills one of two account sections chosen by accountType.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CashoutDetailBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.iview.ICashoutDetailView
import com.rensalia.hudongwang.module.cashout.presenter.CashoutDetailPresenter

class CashoutDetailActivity : BaseActivity(), ICashoutDetailView {
    private lateinit var cashoutDetailPresenter: CashoutDetailPresenter

    override fun initLayout(): View {
        // The activity is passed twice: once as the context and once as the ICashoutDetailView
        // that receives the results.
        cashoutDetailPresenter = CashoutDetailPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_cashout_detail, null, false)
    }

    override fun initWidget() {
        setTitle("提现详情")
    }

    override fun initData() {

        // If the Intent has no id extra, no fetch is made and the screen keeps its layout
        // defaults.
        intent?.let {
            it.getStringExtra(KEY_PUBLISH_ID)?.let {
                cashoutDetailPresenter.fetchInvoices(it)
            }
        }

    }

    override fun loadCashoutDetail(bean: CashoutDetailBean?) {
        // A null bean leaves every view unchanged.
        bean?.let { bean ->
            when(bean.state) {
                // Only states 0 and 1 get their own label and colour. Any other value, such as 2
                // or -1, falls through to the failure label.
                0 -> {
                    findViewById<TextView>(R.id.cashoutStatus).text = "审核中"
                    findViewById<TextView>(R.id.cashoutStatus).setTextColor(resources.getColor(R.color.color_11AA06))
                }
                1 -> {
                    findViewById<TextView>(R.id.cashoutStatus).text = "提现成功"
                    findViewById<TextView>(R.id.cashoutStatus).setTextColor(resources.getColor(R.color.color_2B2B2B))
                }
                else ->{
                    findViewById<TextView>(R.id.cashoutStatus).text = "提现失败"
                    findViewById<TextView>(R.id.cashoutStatus).setTextColor(resources.getColor(R.color.color_FF413C))
                }
            }
            findViewById<TextView>(R.id.cashoutAmount).text = bean.amount
            findViewById<TextView>(R.id.tv_pay_time).text = bean.createTime
            // Only accountType 1 takes the bank-card branch. Every other value, for example 0 or
            // 2, shows the first section instead.
            if (bean.accountType != 1) {// 支付宝
                findViewById<TextView>(R.id.cashoutType).text = "支付宝"
                findViewById<LinearLayout>(R.id.ll_zhifubao).visibility = View.VISIBLE
                findViewById<TextView>(R.id.alipay_account).text = bean.alipayAccount

                findViewById<TextView>(R.id.trueName).text = bean.alipayTrueName
            } else {
                findViewById<TextView>(R.id.cashoutType).text = "银行卡"

                // This branch makes only the bank section visible and leaves the other section as
                // the layout defines it.
                findViewById<LinearLayout>(R.id.ll_bank_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bankNo).text = bean.cardNo

                findViewById<TextView>(R.id.bankName).text = bean.bankName

                // openBank and openName are written into the views with ids tv_remain_sum and
                // tv_pay_type.
                findViewById<TextView>(R.id.tv_remain_sum).text = bean.openBank

                findViewById<TextView>(R.id.tv_pay_type).text = bean.openName
            }

        }

    }

    override fun onLoadError() {

    }
    companion object {
        val KEY_PUBLISH_ID = "publish_id"
        /**
         * Callers need only the id. It is read back in initData under the same key.
         */
        fun startPage(context: Context, id: String) {
            val starter = Intent(context, CashoutDetailActivity::class.java).apply {
                putExtra(KEY_PUBLISH_ID, id)
            }
            context.startActivity(starter)
        }


    }

}
