/*
 * Runs a gold-bean top-up screen. The caller passes the current gold-bean count and the account
 * balance as string extras. The presenter then loads the package list, the coin settings and
 * whether a pay password exists, and the view callbacks fill the grid and set isSetPassword.
 * Pressing pay checks isSetPassword first, then whether a package is selected. Balance payments
 * are checked against userAmount and confirmed through a dialog; other types call PayManager
 * directly. EventBus delivers SetPasswdSuccess to unlock payment, so registration in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ChargeGoldBean
import com.rensalia.hudongwang.api.bean.ChargeResultRes
import com.rensalia.hudongwang.api.bean.GoldBeanDisposeBean
import com.rensalia.hudongwang.api.bean.GoldCoinCostBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.SetPasswdSuccess
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.module.goldcoin.adapter.ChargeAdapter
import com.rensalia.hudongwang.module.goldcoin.dialog.ChargeGoldBeanDialog
import com.rensalia.hudongwang.module.goldcoin.iview.IGoldBeanChargeView
import com.rensalia.hudongwang.module.goldcoin.presenter.GoldBeanChargePresenter
import com.rensalia.hudongwang.module.setting.activity.SetPayPasswordActivity
import com.rensalia.hudongwang.pay.PayCallBackListener
import com.rensalia.hudongwang.pay.PayManager
import com.rensalia.hudongwang.view.CommonStringDialog
import com.tchhy.toast.ToastUtils

import kotlinx.android.synthetic.main.activity_charge_goldcoin.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoldBeanChargeActivity : BaseActivity(), View.OnClickListener, IGoldBeanChargeView {

    companion object {
        val KEY_GOLD_AMOUNT = "KEY_GOLD_COIN"
        val KEY_AMOUNT = "KEY_AMOUNT"
        fun startPage(context: Context, goldBeanAmount: String, amount: String) {
            val payIntent = Intent(context, GoldBeanChargeActivity::class.java)
            payIntent.putExtra(KEY_GOLD_AMOUNT, goldBeanAmount)
            payIntent.putExtra(KEY_AMOUNT, amount)
            context.startActivity(payIntent)
        }
    }

    private var chargeAdapter: ChargeAdapter? = null
    private lateinit var goldBeanChargePresenter: GoldBeanChargePresenter
    var isSetPassword = false
    /**
     * The package currently chosen. Adapter clicks set it, onLoadChargeList defaults it to the
     * first loaded package, and the pay button reads it.
     */
    var mChargeGoldBean: ChargeGoldBean? = null
    private var payDialog: CommonStringDialog? = null
    /**
     * Request code handed to SetPayPasswordActivity. onActivityResult only calls super, so a
     * successful password setup is learned through the SetPasswdSuccess event.
     */
    private val KEY_QUESTCODE = 0x1023
    /**
     * Starts as balance payment; the balance, WeChat and Alipay rows reassign it when tapped.
     */
    var payType = PayManager.TYPE_AMOUNT
    private val chargeGoldBeans = arrayListOf<ChargeGoldBean>()
    /**
     * Kept as text and parsed at pay time. If the extra is missing it stays "0", so any package
     * with a positive amount reports insufficient balance.
     */
    var userAmount: String = "0"


    override fun initWidget() {
        setTitle("金豆充值")
        // The click callback only records the chosen package. The adapter shares chargeGoldBeans,
        // which onLoadChargeList fills.
        chargeAdapter = ChargeAdapter(this, chargeGoldBeans, object : ChargeAdapter.OnItemClickListener {
            override fun onClick(chargeGoldBean: ChargeGoldBean) {
                mChargeGoldBean = chargeGoldBean
            }
        })
        recycler_view.layoutManager = GridLayoutManager(this, 3)
        recycler_view.adapter = chargeAdapter
        // Each payment row calls refreshPayType before marking itself, so only the tapped row
        // stays highlighted.
        layout_wangyin.setOnClickListener {
            refreshPayType()
            layout_wangyin.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            img_yinlian_tag.visibility = View.VISIBLE
        }
        layout_yue.setOnClickListener {
            refreshPayType()
            layout_yue.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            img_yue_tag.visibility = View.VISIBLE
            payType = PayManager.TYPE_AMOUNT
        }
        layout_weixin.setOnClickListener {
            refreshPayType()
            layout_weixin.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            wx_select_img_3.visibility = View.VISIBLE
            payType = PayManager.TYPE_WX_PAY
        }
        layout_zhifubao.setOnClickListener {
            refreshPayType()
            layout_zhifubao.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            zfb_select_img_3.visibility = View.VISIBLE
            payType = PayManager.TYPE_ALI_PAY
        }
        btn_to_pay.setOnClickListener {
            // The password check comes first, so without a pay password the set-password dialog
            // appears even when no package is selected. With a password but no package, the tap
            // does nothing.
            if (!isSetPassword) {
                showNoPayDialog()
            } else if (mChargeGoldBean != null) {
                if (payType == PayManager.TYPE_AMOUNT) {
                    if (mChargeGoldBean?.amount!! > userAmount.toDouble()) {
                        ToastUtils.show("充值余额不足")
                    } else {
                        // The dialog receives the balance and the package amount. The value its
                        // callback supplies becomes the third argument to pay.
                        ChargeGoldBeanDialog.newInstance(userAmount, mChargeGoldBean!!.amount.toString()) {
                            val path = "pages/my/page/golden_bean_recharge/golden_bean_recharge"
                            PayManager.getInstance().pay(this@GoldBeanChargeActivity, mChargeGoldBean!!.id,it, payType, "GoldCoin" , path)
                        }.showDialog(supportFragmentManager, "pay")
                    }
                } else {
                    // Non-balance types skip the balance check and pass an empty string where the
                    // balance flow passes the dialog's value.
                    val path = "pages/my/page/golden_bean_recharge/golden_bean_recharge"
                    PayManager.getInstance().pay(this@GoldBeanChargeActivity, mChargeGoldBean!!.id,"", payType, "GoldCoin" , path)
                }

            }
        }

    }

    /**
     * Resets all four payment rows to the grey outline and hides every check mark.
     */
    private fun refreshPayType() {
        layout_wangyin.setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        img_yinlian_tag.visibility = View.GONE
        layout_yue.setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        img_yue_tag.visibility = View.GONE
        layout_weixin.setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        wx_select_img_3.visibility = View.GONE
        layout_zhifubao.setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        zfb_select_img_3.visibility = View.GONE
    }

    override fun initLayout(): View {
        // The presenter is created here because initData uses this lateinit field and would throw
        // if the field were still unset.
        goldBeanChargePresenter = GoldBeanChargePresenter(this, this)
        val view = layoutInflater.inflate(R.layout.activity_charge_goldcoin, null, false)
        return view
    }

    override fun initData() {
        // Each extra is optional. A missing gold amount leaves the label unchanged, and a missing
        // balance leaves userAmount at "0".
        intent?.run {
            extras?.run {
                val goldCoinSize = getString(KEY_GOLD_AMOUNT)
                goldCoinSize?.run {
                    tv_gold_amount.setContent(this)
                }

                val amount = getString(KEY_AMOUNT)
                amount?.run {
                    userAmount = amount
                    txt_yue_total.text = "账户余额：${amount}"
                }
            }
        }
        // Results come back through the IGoldBeanChargeView callbacks in this class:
        // onLoadChargeList, onLoadCostBean and isPayPasswdSeted.
        goldBeanChargePresenter.fetchGoldcoinchargeList()
        goldBeanChargePresenter.fetchGoldCoinSetting("data")
        goldBeanChargePresenter.isPayPasswordSeted()
    }

    override fun onClick(v: View) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Runs on the main thread because it dismisses a dialog. Once it runs, the pay button skips
     * the no-password dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SetPasswdSuccess) {
        isSetPassword = true
        if (payDialog != null) payDialog?.dismiss()
    }

    override fun onLoadCostBean(goldCoinCostBean: GoldCoinCostBean) {

    }

    override fun onLoadGoldBeanDispose(o: ArrayList<GoldBeanDisposeBean>) {

    }

    override fun onLoadChargeList(list: ArrayList<ChargeGoldBean>?) {
        // A null list is ignored. Otherwise the first package is marked selected both on the item
        // and in mChargeGoldBean, so pay works without a tap, and the new items are appended to
        // any existing ones.
        if (list != null) {
            if (list.size > 0) {
                list.get(0).isSelected = true
                mChargeGoldBean = list.get(0)
            }
            chargeGoldBeans.addAll(list)
            chargeAdapter?.notifyDataSetChanged()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onChargeSuccess(reuslt: Boolean, chargeReusltRes: ChargeResultRes?) {

    }


    // 显示未设置支付密码弹框
    internal fun showNoPayDialog() {
        payDialog = CommonStringDialog.newInstance(
                "您还未设置支付密码，无法完成支付",
                "去设置",
                null,
                null,
                object : CommonStringDialog.OnClickListener {
                    // Cancelling closes the whole screen, because payment cannot proceed without a
                    // pay password.
                    override fun onCancel() {
                        this@GoldBeanChargeActivity.finish()
                    }

                    override fun onConfirm() {
                        // Opens the password setup screen. Success is delivered back through
                        // SetPasswdSuccess rather than onActivityResult.
                        SetPayPasswordActivity.startActivityResult(this@GoldBeanChargeActivity,
                                KEY_QUESTCODE)
                    }
                },
                false)
        payDialog?.let {
            it.showDialog(supportFragmentManager, "recharge")
        }
    }

    override fun isPayPasswdSeted(result: Boolean) {
        isSetPassword = result
        // Persists the flag as the string "true" or "false".
        LocalConfig.putString("isSetPayPassword", result.toString())
        if (!result && !isSetPassword) {
            showNoPayDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks PayManager to retry a pending WeChat payment; both outcome callbacks
        // are left empty here.
        PayManager.getInstance().retryWxPay(object : PayCallBackListener {
            override fun onSuccess() {
            }

            override fun onFailture(s: String) {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Lets PayManager release its resources after this screen stops receiving events.
        PayManager.getInstance().onDestory()
    }
}
