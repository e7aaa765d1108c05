/*
 * A static about screen: it sets the title 关于我们 and shows the activity_about_us_web layout,
 * loading no data. startPage launches it from any Context with no extras.
 */
package com.rensalia.hudongwang.module.about.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity

class AboutUsWebActivity : BaseActivity() {
    override fun initWidget() {
        setTitle("关于我们")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_about_us_web, null, false)
    }

    override fun initData() {

    }

    companion object {

        fun startPage(context: Context) {
            context.startActivity(Intent(context, AboutUsWebActivity::class.java))
        }
    }


}
