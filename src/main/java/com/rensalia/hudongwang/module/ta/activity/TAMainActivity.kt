/*
 * Shows another member's homepage for the id handed over by startPage. initData reads the id from
 * the intent and, when it is not empty, asks the presenter for the profile. The answer comes back
 * through onUserInfo, which fills the header and stores the bean that the detail, follow and agent
 * handlers all read. The follow button calls either delete or collectUser depending on isCollect,
 * and the presenter's success callbacks update that flag through showCollect. A guest who taps
 * follow or agent is sent to login instead.
 */
package com.rensalia.hudongwang.module.ta.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TAMainBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.databinding.ActivityTaMainBinding
import com.rensalia.hudongwang.module.login.activity.LoginActivity
import com.rensalia.hudongwang.module.ta.fragment.PurchaseCommentsFragment
import com.rensalia.hudongwang.module.ta.fragment.PurchasePanFragment
import com.rensalia.hudongwang.module.ta.fragment.TradeInfoFragment
import com.rensalia.hudongwang.module.ta.iview.ITAMainView
import com.rensalia.hudongwang.module.ta.presenter.HisMainPresenter
import com.rensalia.hudongwang.usercenter.UserAccount
import com.rensalia.hudongwang.view.CommonStringDialog
import com.tchhy.toast.ToastUtils

/**
 * A member's homepage: profile header, follow and agent buttons, and the pages of their offers,
 * ratings and trade information.
 */
class TAMainActivity : BaseActivity(), ITAMainView {

    companion object {
        /**
         * The extra key under which startPage stores the member id and initData reads it back.
         */
        val KEY_USER_ID = "userId"

        fun startPage(context: Context, userId: String) {
            context.startActivity(Intent(context, TAMainActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
            })
        }
    }

    private lateinit var binding: ActivityTaMainBinding
    private lateinit var presenter: HisMainPresenter

    /**
     * Stays empty when the extra is missing; the profile is then not loaded, but the pages are
     * still built with the empty id.
     */
    private var userId = ""

    /**
     * Null until the profile has loaded; the buttons do nothing before then.
     */
    private var userInfo: TAMainBean? = null
    /**
     * Decides which presenter call the follow button makes, and changes only through showCollect.
     */
    private var isCollect = false

    override fun initLayout(): View {
        presenter = HisMainPresenter(this, this)
        binding = ActivityTaMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initWidget() {
        setTitle("TA的主页")

        // Each page gets the member id as its argument.
        val titles = arrayListOf("TA的盘口", "TA的评价", "交易信息")
        val fragments = arrayListOf<Fragment>(
            PurchasePanFragment.newInstance(userId),
            PurchaseCommentsFragment.newInstance(userId),
            TradeInfoFragment.newInstance(userId)
        )
        // With the limit equal to the page count (three here), every page stays alive, so
        // switching tabs does not destroy and rebuild the other pages' views.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The fragments are built once up front and returned by index; titles uses the same index
        // order, so both lists must change together.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence? = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tvDetail.setOnClickListener {
            userInfo?.let {
                TADetailInfoActivity.startPage(this, it)
            }
        }
        binding.tvCollect.setOnClickListener {
            val bean = userInfo ?: return@setOnClickListener
            if (!UserAccount.isLogIn()) {
                LoginActivity.startPage(this, "")
                return@setOnClickListener
            }
            // Following and unfollowing both go by user name.
            if (isCollect) {
                presenter.delete(bean.userName)
            } else {
                presenter.collectUser(bean.userName)
            }
        }
        binding.tvAgent.setOnClickListener {
            val bean = userInfo ?: return@setOnClickListener
            if (!UserAccount.isLogIn()) {
                LoginActivity.startPage(this, "")
                return@setOnClickListener
            }
            // Only onConfirm is implemented, so only confirming sends the request.
            CommonStringDialog.newInstance(
                "确定申请${bean.userName}为您的代理人吗？",
                "确定",
                null,
                "取消",
                object : CommonStringDialog.OnClickListener {
                    override fun onConfirm() {
                        // The agent request goes by the bean's id, unlike following, which uses
                        // the user name.
                        presenter.addAgent(bean.id, "false", "")
                    }
                })
                .showDialog(supportFragmentManager, "agent")
        }
    }

    // BaseActivity runs initData before initWidget, so the id is read here first.
    override fun initData() {
        // A null intent or a missing extra both give "".
        userId = intent?.getStringExtra(KEY_USER_ID) ?: ""
        if (userId.isNotEmpty()) {
            presenter.fetchVipIntro(userId)
        }
    }

    override fun onUserInfo(taMainBean: TAMainBean?) {
        // A null profile is ignored, leaving userInfo null so every button stays inactive.
        taMainBean ?: return
        userInfo = taMainBean
        binding.userName.text = taMainBean.userName
        Glide.with(this).load(taMainBean.headImg).placeholder(R.drawable.profile_placeholder)
            .into(binding.profile)
        Glide.with(this).load(taMainBean.userLevel.icon).into(binding.levelIcon)
        showCollect(taMainBean.isCollect)
    }

    private fun showCollect(collect: Boolean) {
        // The flag and the button label are updated together so that the next tap picks the
        // matching presenter call.
        isCollect = collect
        binding.tvCollect.text = if (collect) "已关注" else "关注"
    }

    /**
     * Errors and failed calls leave the screen as it was; isCollect keeps its previous value, so
     * the same action can be tried again.
     */
    override fun onError() {
    }

    override fun onSubmitSuccess() {
        ToastUtils.show("申请已提交")
    }

    override fun delSuccess() {
        showCollect(false)
        ToastUtils.show("已取消关注")
    }

    override fun delFail() {
    }

    override fun collectUserSuccess() {
        showCollect(true)
        ToastUtils.show("关注成功")
    }

    override fun collectUserFailed() {
    }
}
