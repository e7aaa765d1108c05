/*
 * Shows the forgotten pay password screen, where the only action opens a support web chat. The
 * button fires an ACTION_VIEW intent for the URL, and a browser or other handler opens the link.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

/**
 * <p>
 * 忘记支付密码
 */
class ForgetPayPasswdActivity : BaseActivity(), View.OnClickListener {

    override fun initWidget() {
        setTitle(R.string.forgot_password)
        findViewById<View>(R.id.btn_contact_admin).setOnClickListener{
            val uri = Uri.parse("https://kefu.example/webim/im.html?configId=YOUR_CONFIG_ID")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app can handle the URI, startActivity throws ActivityNotFoundException, and
            // nothing here catches it.
            startActivity(intent)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_forget_pay_password, null, false).apply {

        }
    }

    override fun initData() {

    }

    companion object {
        fun startPage(context: Context) {
            val intent = Intent(context, ForgetPayPasswdActivity::class.java)
            // The new-task flag lets startPage be called with a non-Activity context, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
    }
}
