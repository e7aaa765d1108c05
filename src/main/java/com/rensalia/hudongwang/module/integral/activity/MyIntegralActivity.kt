/*
 * Shows the member's integral balance passed in by startPage and links to the integral record
 * list. initWidget wires up the title, the back button, the record row and a rules dialog whose
 * button opens the rules page in WebViewActivity. initData hides the base title views and fills in
 * the balance from the KEY_INTEGRAL extra.
 */
package com.rensalia.hudongwang.module.integral.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.dialog.NormalDialog
import com.rensalia.hudongwang.module.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_my_integral.*

/**
 * 会员积分
 */
class MyIntegralActivity : BaseActivity(), View.OnClickListener {

    override fun initWidget() {
        findViewById<TextView>(R.id.title_btn_02).setContent("我的积分")
        rl_integral_record.setOnClickListener {
            IntegralDetailListActivity.startPage(this)
        }
        break_btn_02.setOnClickListener { finish() }
        tvJiFen.setOnClickListener {
            // The dialog's button listener opens the integral rules web page with the title 积分说明.
            NormalDialog.newStance(
                "积分可以兑换道具，50积分=小千斤顶，100积分=大千斤顶，500积分=红色火焰",
                View.OnClickListener {
                    WebViewActivity.startPage(
                        this@MyIntegralActivity, "https://mpage.example/mobile/rules.html?code=integration_rule",
                        true, "积分说明")
                }).show(this@MyIntegralActivity.supportFragmentManager,
                    "NormalDialog"
            )
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_my_integral, null, false)
    }

    override fun initData() {
        statusHeightView?.visibility = View.GONE
        title_Layout?.visibility = View.GONE
        // If there are no extras or no KEY_INTEGRAL string, tv_account keeps its layout text.
        intent?.extras?.let {
            val integral = it.getString(KEY_INTEGRAL)
            if (null != integral) {
                findViewById<TextView>(R.id.tv_account).setContent(integral)
            }
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        val KEY_INTEGRAL = "key_integral"
        /**
         * Stores the balance under KEY_INTEGRAL, the key that initData reads back.
         */
        fun startPage(context: Context, integral: String) {
            val intent = Intent(context, MyIntegralActivity::class.java)
            intent.putExtra(KEY_INTEGRAL, integral)
            context.startActivity(intent)
        }
    }
}
