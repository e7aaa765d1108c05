/*
 * Shows the user's invite link and invite code, read from LocalConfig, and lets the user copy
 * either one to the clipboard, open a QR code page for the invite link, or open the list of
 * recommended people. RecommendPagePresenter is created in initLayout and asked to fetch the
 * summary in initData. The summary comes back through loadRecommendPage, which fills in the
 * referee, the reward and the recommendation count. The clipboard manager is a lateinit field
 * assigned in initData before any copy listener is attached, so the copy handlers can use it.
 */
package com.rensalia.hudongwang.module.recommend.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RecommendPageBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.person.activity.PersonQrcodeInfoActivity
import com.rensalia.hudongwang.module.recommend.iview.IRecommendPageView
import com.rensalia.hudongwang.module.recommend.presenter.RecommendPagePresenter
import com.tchhy.toast.ToastUtils

/**
 * Acts as its own IRecommendPageView, so the presenter reports results back to this activity.
 */
class RecommendActivity : BaseActivity(), View.OnClickListener, IRecommendPageView {

    companion object {
        /**
         * Launches this screen from any Context with a plain explicit intent.
         */
        fun startPage(context: Context) {
            val intentStart = Intent(context, RecommendActivity::class.java);
            context.startActivity(intentStart);
        }
    }

    private lateinit var clipboard: ClipboardManager

    private var recommendPagePresenter: RecommendPagePresenter? = null

    override fun initWidget() {
        val tvTitle = findViewById<TextView>(R.id.title_btn_02)
        tvTitle.setContent("我的推荐")
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener {
            finish()
        }
    }

    override fun initLayout(): View {
        // The presenter is built here because initData uses it only through a safe call, so the
        // fetch is skipped if this has not run yet.
        recommendPagePresenter = RecommendPagePresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_my_recommend, null, false)
    }

    override fun initData() {
        // Both lookups use safe calls, so a layout without the status spacer or the title bar does
        // not fail here.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        recommendPagePresenter?.fetchRecommend()
        clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val tvInviteLink = findViewById<TextView>(R.id.tv_invite_link)
        tvInviteLink.setContent(LocalConfig.getString("inviteUrl", ""))
        val tvInviteCode = findViewById<TextView>(R.id.tv_invite_code)
        tvInviteCode.setContent(LocalConfig.getString("inviteCode", ""))
        findViewById<RelativeLayout>(R.id.rl_qrcode).setOnClickListener {
            // Reads the URL again on each tap rather than using the text shown on screen.
            var inviteUrl = LocalConfig.getString("inviteUrl", "")
            PersonQrcodeInfoActivity.startPage(this, inviteUrl)
        }
        findViewById<TextView>(R.id.tv_copy_invite_code).setOnClickListener {
            val inviteCodeTextView = findViewById<TextView>(R.id.tv_invite_code)
            // Copies whatever the TextView currently displays, trimmed of surrounding whitespace,
            // so it matches what the user sees.
            var inviteCode = inviteCodeTextView.text
            val clipData = ClipData.newPlainText(null, inviteCode.trim())
            clipboard.setPrimaryClip(clipData)
            ToastUtils.show("复制邀请码到剪切板")
        }
        findViewById<TextView>(R.id.tv_copy_invite_link).setOnClickListener {
            val inviteLinkTextView = findViewById<TextView>(R.id.tv_invite_link)
            var inviteLink = inviteLinkTextView.text
            val clipData = ClipData.newPlainText(null, inviteLink.trim())
            clipboard.setPrimaryClip(clipData)
            ToastUtils.show("复制邀请链接到剪切板")
        }
        findViewById<RelativeLayout>(R.id.my_recomend).setOnClickListener{
            MyRecommendPeopleActivity.startPage(this)
        }
    }

    override fun onClick(v: View) {

    }

    override fun loadRecommendPage(data: RecommendPageBean) {
        // Each field of the fetched summary goes straight into its own TextView without any
        // formatting.
        findViewById<TextView>(R.id.tv_invite_people).text = data.refereeUser
        findViewById<TextView>(R.id.reward).text = data.reward
        findViewById<TextView>(R.id.count).text = data.recommendNum
    }

}
