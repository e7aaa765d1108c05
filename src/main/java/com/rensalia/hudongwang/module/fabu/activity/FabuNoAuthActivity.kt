/*
 * Shows the activity_no_auth layout under the title "发布", with a go_auth view that opens
 * IdentityAuthenticationActivity; startPage launches it with a plain intent and no extras.
 */
package com.rensalia.hudongwang.module.fabu.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity

class FabuNoAuthActivity : BaseActivity() {

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, FabuNoAuthActivity::class.java))
        }
    }

    override fun initLayout(): View =
            this.layoutInflater.inflate(R.layout.activity_no_auth, null, false)

    override fun initWidget() {
        setTitle("发布")
        findViewById<TextView>(R.id.go_auth).setOnClickListener {
            // The false argument goes to IdentityAuthenticationActivity unchanged, and this screen
            // is not finished, so it stays on the back stack behind the new one.
            IdentityAuthenticationActivity.startPage(this, false)
        }
    }

    override fun initData() {
    }
}
