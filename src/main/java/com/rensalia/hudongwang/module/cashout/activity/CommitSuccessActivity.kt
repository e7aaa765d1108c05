/*
 * A confirmation screen started for a result, with two buttons that both close it. Only the
 * go-main-page button sets result code 1, so the caller can tell the two exits apart.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

/**
 * 提现成功
 */
class CommitSuccessActivity: BaseActivity() {
    var userId: String? = null

    override fun initWidget() {
        findViewById<TextView>(R.id.continue_cashout).setOnClickListener {
            // Closing without setResult returns Android's default result, RESULT_CANCELED.
            finish()
        }
        findViewById<TextView>(R.id.go_main_page).setOnClickListener {
            setResult(1)
            finish()
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_commit_success, null, false)
    }

    override fun initData() {
    }
    companion object {

        /**
         * Takes an Activity because startActivityForResult needs one. The code comes back to the
         * caller as the request code.
         */
        fun startPage(context: Activity,code:Int) {
            val starter = Intent(context, CommitSuccessActivity::class.java)
            context.startActivityForResult(starter,code)

        }

    }
}
