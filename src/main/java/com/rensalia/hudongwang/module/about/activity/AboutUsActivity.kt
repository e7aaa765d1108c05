/*
 * An about screen with two rows, each opening WebViewActivity on the same about-detail page URL.
 * The rows differ only in the page's code query parameter and in the title passed along. Other
 * screens open it through startPage, which needs only a Context.
 */
package com.rensalia.hudongwang.module.about.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity() {
    override fun initWidget() {
        setTitle("关于我们")
        // The rl_complaint row opens the page with code=lianxiwomen and the title 联系我们. The true
        // flag is passed through to WebViewActivity unchanged.
        rl_complaint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebViewActivity.startPage(this@AboutUsActivity,"https://mpage.app.example/mobile/about-detail.html?code=lianxiwomen",true ,"联系我们")

            }

        })
        // The rl_punishment row opens the page with code=guanyuwomen and the title 关于我们.
        rl_punishment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebViewActivity.startPage(this@AboutUsActivity,"https://mpage.app.example/mobile/about-detail.html?code=guanyuwomen",true ,"关于我们")

            }

        })
    }



    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_about_us, null, false)
    }

    override fun initData() {

    }

    companion object {

        fun startPage(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }


}
