/*
 * Shows the purchase screen for one VIP level passed in through an Intent, and lets the user pick
 * a payment method and pay. startPage packs the level into the extras, and initData reads it back,
 * fills labels from it and from values cached in LocalConfig, and wires the pay button and four
 * payment option rows. The option rows and the pay button share the payType field: a row click
 * resets every row, highlights its own row and sets the type, and the pay button reads that type
 * when tapped. All payment goes through the PayManager singleton, which onResume asks to retry a
 * WeChat payment and onDestroy shuts down.
 */
package com.rensalia.hudongwang.module.vip.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PurchaseVipBean
import com.rensalia.hudongwang.api.bean.VipLevelIntro
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.goldcoin.dialog.ChargeGoldBeanDialog
import com.rensalia.hudongwang.module.vip.iviews.ICostRecordListView
import com.rensalia.hudongwang.module.vip.presenter.PurchaseVipPresenter
import com.rensalia.hudongwang.pay.PayCallBackListener
import com.rensalia.hudongwang.pay.PayManager
import java.text.SimpleDateFormat
import java.util.Date

class AppVipIntroActivity : BaseActivity(), ICostRecordListView {
    companion object {
        val KEY_INFO = "info"
        val KEY_IS_BUY_VIP = "isBuyVip"
        /**
         * initData reads the level back with getSerializableExtra and an is-check, so a value of
         * any other type leaves the labels and the pay button unset.
         */
        fun startPage(context: Context, vip: VipLevelIntro, isBuyVip: Boolean) {
            val intent = Intent(context, AppVipIntroActivity::class.java)
            intent.putExtra(KEY_INFO, vip)
            intent.putExtra(KEY_IS_BUY_VIP, isBuyVip)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initLayout with this activity as both arguments; because it is lateinit, reading
     * it before initLayout runs throws.
     */
    private lateinit var vipInfoPresenter: PurchaseVipPresenter
    /**
     * Starts as the balance type, so tapping pay before any option row is chosen opens the
     * password dialog path.
     */
    private var payType: Int = PayManager.TYPE_AMOUNT
    override fun initLayout(): View {
        vipInfoPresenter = PurchaseVipPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_apply_vip_info, null, false)
    }

    override fun initWidget() {
        setTitle("会员订购服务")
    }

    override fun initData() {
        // Returning here skips more than the labels: the four payment option rows below also get
        // no click listeners.
        val intent = intent ?: return
        val serializableExtra = intent.getSerializableExtra(KEY_INFO) ?: return
        if (serializableExtra is VipLevelIntro) {
            findViewById<TextView>(R.id.apply_invoice).setOnClickListener {
                if (payType == PayManager.TYPE_AMOUNT) {
                    val localBalance = LocalConfig.getString("balance", "")
                    // The dialog receives the cached balance, defaulting to an empty string, and
                    // the amount payable. The password the user enters is passed straight to
                    // payVip together with the level id as a string and the current payType.
                    ChargeGoldBeanDialog.newInstance(
                        localBalance,
                        serializableExtra.amountsPayable
                    ) { pwd: String ->
                        PayManager.getInstance().payVip(
                            this,
                            "",
                            serializableExtra.levelId.toString(),
                            pwd,
                            payType, "pages/my/vip/vipType/vipType"
                        )
                    }.showDialog(supportFragmentManager, "pays")
                } else {
                    // WeChat, Alipay and any other non-balance type skip the password dialog and
                    // pass an empty password.
                    PayManager.getInstance().payVip(
                        this,
                        "",
                        serializableExtra.levelId.toString(),
                        "",
                        payType, "pages/my/vip/vipType/vipType"
                    )
                }
            }
            // Falls back to "0" when no VIP name has been cached.
            val currentLevel = LocalConfig.getString("vipName", "0")
            findViewById<TextView>(R.id.currentLevel).text = currentLevel
            findViewById<TextView>(R.id.vip_level).text =
                serializableExtra.title
            val localVipEndTime = LocalConfig.getString("vipEndTime", "")
            if (TextUtils.isEmpty(localVipEndTime)) {
                // With no cached end time, the screen shows one year from now. The Int product
                // 1000*60*60*24 = 86,400,000 is promoted to Long by 365L, which gives
                // 31,536,000,000 ms; that value would overflow Int.
                val nowLong = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 365L
                val nowString = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).format(Date(nowLong))
                findViewById<TextView>(R.id.pxView).text = nowString

            } else {
                // The cached string must match yyyy-MM-dd HH:mm:ss, or parse throws
                // ParseException. Formatting it again with the same pattern normalises it, for
                // example by zero-padding single-digit fields.
                val localToDayLong = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(localVipEndTime).time
                val nowString = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).format(Date(localToDayLong))
                findViewById<TextView>(R.id.pxView).text = nowString
            }
            findViewById<TextView>(R.id.dwView).text = serializableExtra.giveGoldAmount
            // The annual fee is shown with a yuan-per-year unit appended.
            findViewById<TextView>(R.id.qtfyView).text =
                "${serializableExtra.annualFee}元/年"


            findViewById<TextView>(R.id.tv_totalAmount).text = serializableExtra.amountsPayable
            // This label defaults the balance to "0", while the pay dialog above receives an empty
            // string when no balance is cached.
            findViewById<TextView>(R.id.txt_yue_total).text =
                "账户余额：${LocalConfig.getString("balance", "0")}"
        }
        //选择网银支付
        findViewById<RelativeLayout>(R.id.layout_wangyin).setOnClickListener {
            // The online banking row resets and highlights the rows like the others, but it does
            // not assign payType, so the previously selected type stays in effect.
            refreshPayType()
            findViewById<RelativeLayout>(R.id.layout_wangyin).setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            findViewById<ImageView>(R.id.img_yinlian_tag).visibility = View.VISIBLE
        }

        //调用余额充值
        findViewById<RelativeLayout>(R.id.layout_yue).setOnClickListener {
            // Choosing balance makes the next pay tap open the password dialog.
            refreshPayType()
            findViewById<RelativeLayout>(R.id.layout_yue).setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            findViewById<ImageView>(R.id.img_yue_tag).visibility = View.VISIBLE
            payType = PayManager.TYPE_AMOUNT
        }

        //调用微信充值
        findViewById<RelativeLayout>(R.id.layout_weixin).setOnClickListener {
            refreshPayType()
            findViewById<RelativeLayout>(R.id.layout_weixin).setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            findViewById<ImageView>(R.id.wx_select_img_3).visibility = View.VISIBLE
            payType = PayManager.TYPE_WX_PAY
        }

        //调用支付宝充值
        findViewById<RelativeLayout>(R.id.layout_zhifubao).setOnClickListener {
            refreshPayType()
            findViewById<RelativeLayout>(R.id.layout_zhifubao).setBackgroundResource(R.drawable.shape_1e4bff_hollow_8)
            findViewById<ImageView>(R.id.zfb_select_img_3).visibility = View.VISIBLE
            payType = PayManager.TYPE_ALI_PAY
        }
    }

    /**
     * Puts all four rows back to the grey outline and hides their check marks. Each row's listener
     * calls this before highlighting itself, so only one row ever appears selected.
     */
    private fun refreshPayType() {
        findViewById<RelativeLayout>(R.id.layout_wangyin).setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        findViewById<ImageView>(R.id.img_yinlian_tag).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_yue).setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        findViewById<ImageView>(R.id.img_yue_tag).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_weixin).setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        findViewById<ImageView>(R.id.wx_select_img_3).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_zhifubao).setBackgroundResource(R.drawable.shape_cecece_hollow_8)
        findViewById<ImageView>(R.id.zfb_select_img_3).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the activity returns to the foreground. Both callbacks are empty, so the
        // outcome of the retry causes no change on this screen.
        PayManager.getInstance().retryWxPay(object :
            PayCallBackListener {
            override fun onSuccess() {
            }

            override fun onFailture(s: String) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the shared PayManager instance when this screen is destroyed.
        PayManager.getInstance().onDestory()
    }

    override fun onError() {

    }

    override fun onRecordListLoaded(item: PurchaseVipBean) {
    }


}
