/*
 * Shows the member's tier and expiry and leads to the next step for that tier, using only the
 * values stored in LocalConfig under "vipName" and "vipEndTime". initWidget sets up the custom
 * title row and sizes the status-bar spacer. It also links to the apply-record list, the
 * cost-record list and a rules web page. initData calls refreshPage, which picks one of three
 * setups for the feature button and the expiry text. refreshPage is public and first makes both
 * views visible again, so it can be run again after the stored values change.
 */
package com.rensalia.hudongwang.module.vip.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.StatusBarUtil
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity
import com.rensalia.hudongwang.module.webview.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Date

class PersonVipActivity : BaseActivity(), View.OnClickListener {

    override fun initWidget() {
        val title = findViewById<TextView>(R.id.title_btn_02)
        title.setContent("会员信息")
        // The spacer view gets the device's status bar height, read at runtime, so the title row
        // starts below it.
        val param02: ViewGroup.LayoutParams = findViewById<View>(R.id.statusView).layoutParams
        param02.height = StatusBarUtil.getStatusBarHeight(this)
        findViewById<View>(R.id.statusView).layoutParams = param02
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.rl_apply_record).setOnClickListener {
            VipApplyRecordListActivity.startPage(this)
        }
        findViewById<RelativeLayout>(R.id.rl_cost_record).setOnClickListener {
            VipCostRecordListActivity.startPage(this)
        }
        findViewById<TextView>(R.id.tvVipDesc).setOnClickListener {
            WebViewActivity.startPage(this, "https://pages.example/mobile/rules.html?code=level_description", true, "会员等级说明")
        }
    }


    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_person_vip_info, null, false)
    }

    override fun initData() {
        refreshPage()
    }

    /**
     * An empty or unknown name falls to the last branch. For example, "" shows "会员升级/续费" and keeps
     * limit_time visible, with whatever text it already had if no end time is stored.
     */
    fun refreshPage() {
        var vipName = LocalConfig.getString("vipName", "")
        findViewById<TextView>(R.id.tv_account).setContent(vipName)
        // Both made visible first because branches below hide them (crown hides feature, the
        // unverified and verified ones hide limit_time), and a later call must show them again.
        findViewById<TextView>(R.id.feature).visibility = View.VISIBLE
        findViewById<TextView>(R.id.limit_time).visibility = View.VISIBLE
        // Unverified members get a button to identity authentication and no expiry text.
        if (vipName == "未认证会员") {
            findViewById<TextView>(R.id.feature).setContent("去认证")
            findViewById<TextView>(R.id.feature).setOnClickListener {
                IdentityAuthenticationActivity.startPage(this, false)
            }
            findViewById<TextView>(R.id.limit_time).visibility = View.GONE
        } else if (vipName == "皇冠会员") {
            val endTime = LocalConfig.getString("vipEndTime", "")
            if (!TextUtils.isEmpty(endTime)) {
                // Cuts the stored "yyyy-MM-dd HH:mm:ss" value down to its day part and shows it as
                // "(day到期)"; a value in another pattern makes parse throw ParseException.
                val fm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = fm.parse(endTime)
                val timestamp = time!!.getTime()
                var sdf = SimpleDateFormat("yyyy-MM-dd")
                var end = sdf?.format(Date(timestamp))
                findViewById<TextView>(R.id.limit_time).text = "(" + end + "到期)"
            }
            findViewById<TextView>(R.id.feature).visibility = View.GONE
        } else {
            val endTime = LocalConfig.getString("vipEndTime", "")
            if (!TextUtils.isEmpty(endTime)){
                val fm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = fm.parse(endTime)
                val timestamp = time!!.getTime()
                var sdf = SimpleDateFormat("yyyy-MM-dd")
                var end = sdf?.format(Date(timestamp))
                findViewById<TextView>(R.id.limit_time).text = "(" + end + "到期)"
            }
            // setOnClickListener replaces any listener an earlier refresh left on this view, such
            // as the authentication one.
            findViewById<TextView>(R.id.feature).setOnClickListener {
                VipIntroActivity.startPage(this)
            }
            findViewById<TextView>(R.id.feature).setContent("会员升级/续费")
            // Verified members keep the button, but their expiry text is hidden even if an end
            // time was just written into it.
            if (vipName == "认证会员"){
                findViewById<TextView>(R.id.limit_time).visibility = View.GONE
            }
        }
    }


    /**
     * Left empty: clicks on this screen are handled by the lambdas set in initWidget and
     * refreshPage.
     */
    override fun onClick(v: View) {
    }

    override fun isBarGone(): Boolean {
        return true
    }


    companion object {

        fun startPage(context: Context) {
            context.startActivity(Intent(context, PersonVipActivity::class.java))
        }


    }
}
