/*
 * Shows the user's gold bean balance, with entries to the bean record list and to the transfer
 * page. The first balance comes from the intent extra that startPage sets. After a GoldSendEvent
 * arrives, the balance is read again from LocalConfig. The page stays registered on EventBus from
 * onCreate to onDestroy, so FinishEvent closes it even while it is paused. Its IMyCenterView
 * callbacks are empty, so presenter results change nothing here.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.FinishEvent
import com.rensalia.hudongwang.controller.eventbus.GoldSendEvent
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.home.iview.IMyCenterView
import com.rensalia.hudongwang.module.home.presenter.MyCenterPresenter

import kotlinx.android.synthetic.main.activity_person_gold_bean.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  我的金豆
 */
class PersonGoldBeanActivity : BaseActivity(), View.OnClickListener, IMyCenterView {

    /**
     * Created in initLayout and not called anywhere else in this class.
     */
    private var myCenterPresenter: MyCenterPresenter? = null

    override fun initWidget() {
        // The page uses its own title and back button, and initData hides the shared header views.
        title_btn_02.setContent("我的金豆")
        break_btn_02.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        rl_goldbean_record.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                GoldBeanRecordActivity.startPage(this@PersonGoldBeanActivity)
            }
        })
    }

    override fun initLayout(): View {
        myCenterPresenter = MyCenterPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_person_gold_bean, null, false)
    }

    override fun isPayPasswdSeted(isSeted: Boolean, isClick: Boolean) {
    }

    override fun wallet(balance: String, goldCoin: String, personalScore: String) {

    }

    override fun loadCreditRating(creditRating: String) {
    }

    override fun onLoadAuthBean(o: AuthenticationBean) {
    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both subscriber methods below receive events from here until onDestroy unregisters them.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

        // The safe calls let layouts without these views pass, since findViewById returns null for
        // a missing id.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE

        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val goldCoin = extras.getString(KEY_GOLDCOIN)
                // Without this extra, the balance text and the transfer click are never set.
                if (goldCoin != null) {
                    tv_account.setContent(goldCoin)
                    goldbean.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Passes the balance as the account extra; GoldCoinGiveActivity only
                            // checks that the extra is there.
                            GoldCoinGiveActivity.startPage(this@PersonGoldBeanActivity, goldCoin)
                        }
                    })
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GoldSendEvent(event: GoldSendEvent) {
        // The balance comes from LocalConfig, with "0" as the default, and not from the event.
        val goldCoin = LocalConfig.getString("goldCoin", "0")
        tv_account.setContent(goldCoin)
    }

    companion object {
        /**
         * Extra key written by startPage and read in initData.
         */
        val KEY_GOLDCOIN = "key_goldcoin"

        fun startPage(context: Context, goldcoin:String) {
            val intent = Intent(context, PersonGoldBeanActivity::class.java)
            intent.putExtra(KEY_GOLDCOIN, goldcoin)
            context.startActivity(intent)
        }
    }

}
