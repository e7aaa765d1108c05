/*
 * A static contact screen: it titles itself 联系我们 and inflates activity_contact_us, loading no
 * data. startPage launches it from any Context with no extras, so nothing it shows depends on the
 * intent.
 */
package com.rensalia.hudongwang.module.about.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

class ContactUsWebActivity : BaseActivity() {
    override fun initWidget() {
        setTitle("联系我们")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_contact_us, null, false)
    }

    override fun initData() {

    }

    companion object {

        fun startPage(context: Context) {
            context.startActivity(Intent(context, ContactUsWebActivity::class.java))
        }
    }


}
