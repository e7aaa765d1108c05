/*
 * Shows the screen that confirms a gold bean transfer succeeded, and sends the user back when they
 * are done. The caller opens it through startPage. initLayout inflates the shared
 * activity_commit_success layout, and initWidget then fills in the title and texts and wires up
 * the buttons. The go_main_page button sets result code 1, posts a sticky FinishEvent on the
 * default EventBus, and finishes the activity.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.FinishEvent

import org.greenrobot.eventbus.EventBus

class TransferGoldbeanSuccessActivity : BaseActivity() {
    var userId: String? = null
    companion object {
        /**
         * Uses startActivityForResult, so the caller gets result code 1 back in onActivityResult
         * under the requestCode it passed.
         */
        fun startPage(context: Activity,requestCode: Int) {
            context.startActivityForResult(Intent(context, TransferGoldbeanSuccessActivity::class.java),requestCode)
        }
    }

    override fun initWidget() {
        setTitle("转赠")
        findViewById<TextView>(R.id.operate_result).text = "操作成功"
        findViewById<TextView>(R.id.continue_cashout).text = "查看详情"
        findViewById<TextView>(R.id.continue_cashout).setOnClickListener {
        }
        findViewById<TextView>(R.id.go_main_page).setOnClickListener {
            // The result is set before finish so that it is delivered with the closing activity.
            setResult(1)
            // A sticky event stays stored on the bus, so a subscriber that registers after this
            // post still receives it.
            EventBus.getDefault().postSticky(FinishEvent())
            finish()
        }
    }

    override fun initData() {

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_commit_success, null, false)
    }
}
