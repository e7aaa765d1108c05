/*
 * Shows the message screen titled 留言: startPage opens it from any Context, initLayout inflates its
 * layout, initWidget sets the title, and initData loads nothing.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

class DealMessageActivity : BaseActivity() {
    companion object {
        /**
         * Uses a plain startActivity with no extras, so the screen takes no input from its caller
         * and returns no result.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, DealMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("留言")
    }

    override fun initData() {

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_message, null, false)
    }
}
