/*
 * Settings screen that sends the user to account sub-pages, toggles push delivery, and handles
 * logout, account deletion and two visibility switches. SettingPresenter is built in initLayout,
 * queried in initData, and answers through the ISettingView callbacks (isPayPasswdSeted,
 * onLoadSwitchInfo, isLoadCreditScore, isLoadTradeAmount, logoutSuccess), which update the views
 * and bind further click handlers. Changing the credit-info or trade-amount switch to off can cost
 * gold beans, so it is checked against the locally stored coin balance before the presenter is
 * asked to act.
 */
package com.rensalia.hudongwang.module.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SwitchBeanInfo
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.address.activity.AddressActivity
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity
import com.rensalia.hudongwang.module.login.activity.LoginActivity
import com.rensalia.hudongwang.module.setting.iviews.ISettingView
import com.rensalia.hudongwang.module.setting.presenter.SettingPresenter
import com.rensalia.hudongwang.usercenter.UserAccount
import com.rensalia.hudongwang.view.CommonStringDialog
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * @description :设置页面
 */
class SettingActivity : BaseActivity(), View.OnClickListener, ISettingView {
    // Assigned in initLayout; because it is lateinit, reading it in a click handler or initData
    // before that assignment throws.
    lateinit var settingPresenter: SettingPresenter
    //设置支付密码
    private val KEY_PAY_PASSWORD = 0x1034

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initWidget() {
        setTitle("设置")
        rl_login_password.setOnClickListener {
            ChangePasswordActivity.startPage(this@SettingActivity)
        }
        rl_black_list.setOnClickListener {
            BlackListActivity.startPage(this@SettingActivity)
        }
        // Only the request is sent here; the local reset and navigation happen later in
        // logoutSuccess.
        logout.setOnClickListener {
            settingPresenter.logout()

        }
        freeze.setOnClickListener {
            // Only the confirm callback reaches the presenter, so cancelling leaves the account
            // untouched.
            val freezedDialog = CommonStringDialog.newInstance("注销账户将无法恢复,是否继续?", "继续", null, "取消", object : CommonStringDialog.OnClickListener {
                override fun onConfirm() {
                    settingPresenter.frezzID()
                }
            })
            freezedDialog.showDialog(supportFragmentManager, "setting")
        }
        rl_address.setOnClickListener {
            AddressActivity.startPage(this@SettingActivity)
        }
        rl_bank_list.setOnClickListener {
            SettingBankListActivity.startPage(this@SettingActivity)
        }
        rl_id_auth.setOnClickListener {
            IdentityAuthenticationActivity.startPage(this@SettingActivity, false)
        }
        // The switch state is flipped by hand together with the JPush call, keeping the visible
        // state and the push service in step.
        push.setOnClickListener {
            if (on_push.isChecked) {
                on_push.isChecked = false
                JPushInterface.stopPush(this@SettingActivity)
            } else {
                on_push.isChecked = true
                JPushInterface.resumePush(this@SettingActivity)
            }
        }
        // The switch starts from its layout state and is corrected only when JPush reports push as
        // stopped.
        if (JPushInterface.isPushStopped(this)) {
            on_push.isChecked = false
        }

    }

    override fun logoutSuccess() {
        // Local data is cleared before the UserAccount requests, so they run without the previous
        // user's stored info.
        LocalConfig.clearAllInfo()
        UserAccount.requestUserDetail()
        UserAccount.requestLoginProtocol()
        UserAccount.requestSysConfig()
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes settings from the back stack, so Back from the login screen does not
        // return here.
        finish()
    }

    override fun initLayout(): View {
        // The presenter is created before the layout is inflated because the base class uses this
        // view for the screen.
        settingPresenter = SettingPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_setting, null, false)
    }

    override fun initData() {
        // Both requests answer asynchronously through isPayPasswdSeted and onLoadSwitchInfo.
        settingPresenter.isSetPayPasswd()
        settingPresenter.fetchSwitchInfo()
    }

    override fun onClick(v: View) {

    }

    /**
     * 支付密码设置成功时 resultCode 为 201
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 201) {
            isPayPasswdSeted(true)
        }
    }

    // Each call replaces the operation label's click listener, so after a successful set (result
    // 201) the label opens the change-password screen instead of the set screen.
    override fun isPayPasswdSeted(isSeted: Boolean) {
        iv_pay_passwd.visibility = View.VISIBLE
        if (isSeted) {
            tv_pay_passwd_operation.visibility = View.VISIBLE
            tv_pay_passwd_operation.setContent("修改")
            tv_pay_passwd_operation.setOnClickListener {
                ChangePayPasswordActivity.startPage(this@SettingActivity)
            }
        } else {
            tv_pay_passwd_operation.visibility = View.VISIBLE
            tv_pay_passwd_operation.setContent("去设置")
            tv_pay_passwd_operation.setOnClickListener {
                SetPayPasswordActivity.startActivityResult(this@SettingActivity, KEY_PAY_PASSWORD)
            }
        }
    }

    override fun isLoadCreditScore(status: Boolean, amount: Int) {
        // The switch takes the server status, then the spent amount is deducted from the locally
        // tracked gold beans.
        sc_xinyong_info.isChecked = status
        GoldBeanUtils.reduceGoldBean(amount)
    }

    override fun isLoadTradeAmount(status: Boolean, amount: Int) {
        sc_trade_amount.isChecked = status
        GoldBeanUtils.reduceGoldBean(amount)
    }

    override fun onLoadSwitchInfo(switchBeanInfo: SwitchBeanInfo?) {
        // With a null bean, no row handlers are set, so the credit and trade amount rows do
        // nothing when clicked.
        switchBeanInfo?.let { bean ->
            sc_xinyong_info.isChecked = bean.publicInfo
            sc_trade_amount.isChecked = bean.tradeAmount
            cl_xinyong.setOnClickListener {
                // Unchecked means the switch is being turned on, which is sent with a cost of 0;
                // only turning it off is charged.
                if (!sc_xinyong_info.isChecked) {
                    settingPresenter.operateCreditInfo(0)
                } else {
                    //取消查看所需的金豆
                    val goldbeanInt = Integer.parseInt(GoldBeanUtils.getGoldbean(GoldBeanUtils.DEAL_SHOW_HIDE))
                    // A cost of 0 skips the balance check and the confirmation dialog.
                    if (goldbeanInt == 0) {
                        settingPresenter.operateCreditInfo(goldbeanInt)
                        return@setOnClickListener
                    }
                    //取消查看所需的金豆，豆子不够，无法操作
                    val goldCoin = LocalConfig.getString("goldCoin", "0")
                    // The balance must be strictly greater than the cost: with a cost of 10, a
                    // balance of 11 shows the dialog, while a balance of 10 shows the "not enough
                    // beans" toast.
                    if (Integer.parseInt(goldCoin) > goldbeanInt) {
                        // The cost is placed into the hint string so the user sees the charge
                        // before confirming.
                        val string = getString(R.string.setting_gold_hint, goldbeanInt)
                        val freezedDialog = CommonStringDialog.newInstance(string, "继续", null, "取消",
                                object : CommonStringDialog.OnClickListener {
                                    override fun onConfirm() {
                                        settingPresenter.operateCreditInfo(goldbeanInt)
                                    }
                                })
                        // The switch is not changed here; it updates only when the presenter
                        // reports back through isLoadCreditScore.
                        freezedDialog.showDialog(supportFragmentManager, "setting")
                    } else {
                        ToastUtils.show("金豆不足，无法操作")
                    }
                }
            }

            cl_tradeamount.setOnClickListener {
                // Same flow as the credit row, with the same DEAL_SHOW_HIDE cost, but the result
                // comes back through isLoadTradeAmount.
                if (!sc_trade_amount.isChecked) {
                    settingPresenter.operateTradeAmount(0)
                } else {
                    //取消查看所需的金豆
                    val goldbeanInt = Integer.parseInt(GoldBeanUtils.getGoldbean(GoldBeanUtils.DEAL_SHOW_HIDE))
                    if (goldbeanInt == 0) {
                        settingPresenter.operateTradeAmount(goldbeanInt)
                        return@setOnClickListener
                    }
                    //取消查看所需的金豆，豆子不够，无法操作
                    val goldCoin = LocalConfig.getString("goldCoin", "0")
                    if (Integer.parseInt(goldCoin) > goldbeanInt) {
                        val string = getString(R.string.setting_gold_hint, goldbeanInt)
                        val freezedDialog = CommonStringDialog.newInstance(string, "继续", null, "取消",
                                object : CommonStringDialog.OnClickListener {
                                    override fun onConfirm() {
                                        settingPresenter.operateTradeAmount(goldbeanInt)
                                    }
                                })
                        // The dialog tag differs from the credit row's "setting" tag.
                        freezedDialog.showDialog(supportFragmentManager, "tradeamount")
                    } else {
                        ToastUtils.show("金豆不足，无法操作")
                    }
                }
            }
        }
    }

    override fun onLoadSwitchInfoFailed() {

    }


}
