/*
 * Shows the user's account balance, which is passed in as a plain string extra by startPage.
 * initWidget wires the page's own back button and title. It also wires the withdrawal-record and
 * fund-detail rows, and a notice dialog that opens the withdrawal rules web page. initData hides
 * the base title views and shows the balance. It enables the cash-out button only when the balance
 * extra exists.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.dialog.NormalDialog
import com.rensalia.hudongwang.module.cashout.activity.CashoutActivity
import com.rensalia.hudongwang.module.cashout.activity.CashoutRecordActivity
import com.rensalia.hudongwang.module.cashout.activity.FundDetailListActivity
import com.rensalia.hudongwang.module.webview.WebViewActivity

class PersonAccountActivity : BaseActivity(), View.OnClickListener {

    companion object {
        val KEY_USER_BALANCE = "key_balance"

        fun startPage(context: Context, balance: String) {
            val intent = Intent(context, PersonAccountActivity::class.java)
            intent.putExtra(KEY_USER_BALANCE, balance)
            context.startActivity(intent)
        }

    }

    override fun initWidget() {
        // The layout has its own back button and title, because initData hides the base status and
        // title views.
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_btn_02).text = "个人账户"
        findViewById<RelativeLayout>(R.id.rl_withdraw_record).setOnClickListener {
            CashoutRecordActivity.startPage(this)
        }
        findViewById<TextView>(R.id.tvTiXianDesc).setOnClickListener {
            // The dialog's button listener opens the withdrawal rules page in WebViewActivity with
            // the title 提现说明. The dialog itself shows the arrival-time notice.
            val dialog = NormalDialog.newStance("3个工作日可到账", View.OnClickListener {
                WebViewActivity.startPage(this,
                        "https://mpage.example/mobile/rules.html?code=withdrawal_rule",
                        true, "提现说明")
            })
            dialog.show(supportFragmentManager, "NormalDialog")
        }

        findViewById<RelativeLayout>(R.id.rl_fund_detail).setOnClickListener {
            FundDetailListActivity.startPage(this)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_person_account, null, false)
    }

    override fun initData() {
        // The safe calls skip hiding when the layout has no view with either ID.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE

        val intent = intent
        if (intent != null && intent.extras != null) {
            // Without the balance extra, tv_account keeps its layout text and the cash-out button
            // gets no listener. Otherwise CashoutActivity receives the same unchanged string.
            intent.extras.getString(KEY_USER_BALANCE)?.let { balance ->
                findViewById<TextView>(R.id.tv_account).setContent(balance)
                findViewById<TextView>(R.id.cashout).setOnClickListener {
                    CashoutActivity.startPage(this, balance)
                }
            }
        }

    }

    override fun onClick(v: View) {
    }


}
