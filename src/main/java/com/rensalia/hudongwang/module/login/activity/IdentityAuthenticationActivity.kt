/*
 * Lists personal and merchant verification as two rows, loads their states through
 * IdentityPresenter and sends each row's click to a verify, status or success screen. The
 * presenter is built in initLayout, and both initData and the EventAuthChangeView handler call
 * fetchIdentityStatus on it. onLoadAuthBean, the IAuthenticationView callback, caches the bean and
 * sets both state icons. The click handlers read only that cached bean, so they do nothing until
 * it is set. The activity stays registered on the default EventBus from onCreate to onDestroy, so
 * a posted change event triggers a fresh fetch.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAuthChangeView
import com.rensalia.hudongwang.module.login.iview.IAuthenticationView
import com.rensalia.hudongwang.module.login.presenter.IdentityPresenter
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_identity_verify_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人认证
 */
class IdentityAuthenticationActivity : BaseActivity(), IAuthenticationView {

    /**
     * Null until initLayout runs; every use goes through ?., so a call made earlier is dropped.
     */
    private var identityPresenter: IdentityPresenter? = null

    /**
     * Holds the last bean passed to onLoadAuthBean; both click handlers read it and do nothing
     * while it is null.
     */
    private var authenticationBean: AuthenticationBean? = null

    companion object {
        val KEY_IS_FROM_LOGIN = "from_login"

        fun startPage(context: Context, isFromLogin: Boolean) {
            val intent = Intent(context, IdentityAuthenticationActivity::class.java)
            intent.putExtra(KEY_IS_FROM_LOGIN, isFromLogin)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("个人认证")
        rl_person_verify.setOnClickListener {
            authenticationBean?.let {
                // personalState 0, 1 and 2 each open their own screen; any other value opens the
                // rejected screen with the whole bean and also closes this list.
                when {
                    it.personalState == 0 -> PersonVerifyActivity.startPage(this@IdentityAuthenticationActivity)
                    it.personalState == 2 -> PersonAuthSuccessActivity.startPage(this@IdentityAuthenticationActivity, it.personal)
                    it.personalState == 1 -> PersonAuthStatusActivity.startPage(this@IdentityAuthenticationActivity, it.personal,  1)
                    else -> {
                        RejectedPersonAuthStatusActivity.startPage(this@IdentityAuthenticationActivity, it, 1)
                        finish()
                    }
                }
            }
        }
        rl_merchant_verify.setOnClickListener {
            authenticationBean?.let {
                // The merchant row stays blocked until personalState is 2, whatever companyState
                // holds.
                if (it.personalState != 2) {
                    ToastUtils.show("个人认证后才能商家认证")
                } else {
                    // companyState 0 and 2 have their own screens; every other value, 1 or a
                    // rejected code alike, opens CompanyAuthStatusActivity with state 1, so that
                    // screen shows its non-2 set of texts.
                    when {
                        it.companyState == 0 -> MerchantVerifyActivity.startPage(this@IdentityAuthenticationActivity)
                        it.companyState == 2 -> CompayAuthSuccessActivity.startPage(this@IdentityAuthenticationActivity, it.company)
                        else -> CompanyAuthStatusActivity.startPage(this@IdentityAuthenticationActivity, it.company, 1)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and removed in onDestroy, so the subscriber below
        // receives events only for the activity's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, so the refetch starts from the UI thread
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventAuthChangeView) {
        identityPresenter?.fetchIdentityStatus()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun initLayout(): View {
        identityPresenter = IdentityPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_identity_verify_list, null, false)
    }

    override fun initData() {
        identityPresenter?.fetchIdentityStatus()
    }

    override fun onLoadAuthBean(authenticationBean: AuthenticationBean) {
        //开启点击
        rl_merchant_verify.isClickable = true
        rl_person_verify.isClickable = true

        this.authenticationBean = authenticationBean
        //设置认证状态
        when (authenticationBean.personalState) {
            0 -> img_person_verify.setImageResource(R.drawable.ic_verify_un_verify)
            1 -> img_person_verify.setImageResource(R.drawable.ic_verify_audit_ing)
            2 -> img_person_verify.setImageResource(R.drawable.ic_verify_success)
            else -> img_person_verify.setImageResource(R.drawable.ic_verify_turn_down)
        }
        when (authenticationBean.companyState) {
            0 -> img_merchant_verify.setImageResource(R.drawable.ic_verify_un_verify)
            1 -> img_merchant_verify.setImageResource(R.drawable.ic_verify_audit_ing)
            2 -> img_merchant_verify.setImageResource(R.drawable.ic_verify_success)
            else -> img_merchant_verify.setImageResource(R.drawable.ic_verify_turn_down)
        }

    }
}
