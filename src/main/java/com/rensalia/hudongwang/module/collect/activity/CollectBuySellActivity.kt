/*
 * Hosts one LatestTradeFragment, together with a title bar, a back button, a filter button and a
 * message button. The extras passed to startActivity decide what the fragment lists. startActivity
 * packs the title, index, collect ids, collect type, keyword and new-day flag into the intent
 * under the KEY_ constants. initWidget reads them back under the same keys and hands all but the
 * title to the fragment. For logged-in users the filter button opens TradeFliterDialog, and the
 * chosen filter goes out over EventBus, tagged with the intent's index, rather than being passed
 * to the fragment directly.
 */
package com.rensalia.hudongwang.module.collect.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.OrderFliterBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventMoreCategory
import com.rensalia.hudongwang.controller.util.StatusBarUtil
import com.rensalia.hudongwang.dialog.TradeFliterDialog
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity
import com.rensalia.hudongwang.module.home.fragment.LatestTradeFragment
import com.rensalia.hudongwang.module.login.activity.LoginActivity
import com.rensalia.hudongwang.usercenter.UserAccount

import org.greenrobot.eventbus.EventBus

class CollectBuySellActivity : BaseActivity() {

    override fun initLayout(): View {
        return layoutInflater.inflate( R.layout.activity_collect_buy_sell, null)
    }

    override fun initData() {
    }

    private fun showFliterDialog() {
        // Falls back to 1 when the extra is absent, the same default initWidget uses, so the event
        // carries the index the fragment was built with.
        val index=intent.getIntExtra(KEY_INDEX,1)
        val fliterDialog=TradeFliterDialog.newStance(object :TradeFliterDialog.OnFliterClickListener{
            override fun onFliter(bean: OrderFliterBean) {
                val event= EventMoreCategory()
                event.index=index
                event.fliterBean=bean
                // The dialog only returns the choice; whatever subscribes to EventMoreCategory on
                // the default bus has to apply it.
                EventBus.getDefault().post(event)
            }
        })
        fliterDialog.show(supportFragmentManager,"TradeFliterDialog")
    }
    override fun initWidget() {
        StatusBarUtil.setStatusBarColor(this,R.color.color_1E4BFF)
        val title = intent.getStringExtra(KEY_TITLE)
        setTitleDisplay(false)
        // When the title extra is empty, the text already set in the layout's tvtitle stays as it
        // is.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.tvtitle).apply {
                text = title
            }
        }
        findViewById<ImageView>(R.id.backView).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@CollectBuySellActivity.finish()
                }

            })
        }
        val index=intent.getIntExtra(KEY_INDEX,1)
        val collectIds=intent.getStringExtra(KEY_COLLECT_IDS)
        val collectType=intent.getStringExtra(KEY_COLLECT_TYPE)
        val keyword=intent.getStringExtra(KEY_SEARCH_WORD)
        val isNewDay=intent.getBooleanExtra(KEY_NEW_DAY,false)
        var mFragment = LatestTradeFragment.newInstance(index,collectIds,collectType,keyword,isNewDay)
        // After a configuration change the fragment manager restores the fragment under the
        // "collect" tag, so adding again would stack a second copy; the freshly built mFragment is
        // then discarded. commitAllowingStateLoss lets the add go through even if the activity's
        // state was already saved.
        if (supportFragmentManager.findFragmentByTag("collect") == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.contentView,
                mFragment,"collect"
            )
                .commitAllowingStateLoss()
        }

        findViewById<TextView>(R.id.tvShaiXuan).setOnClickListener {
            // Guests are sent to the login screen instead of the filter dialog, and after logging
            // in they have to tap the button again.
            if (UserAccount.isLogIn()) {
                showFliterDialog()
            } else {
                val intent1 = Intent(this, LoginActivity::class.java)
                startActivity(intent1)
            }
        }
        findViewById<TextView>(R.id.tvMsg).setOnClickListener {
            ConversationListActivity.startActivity(this)
        }

    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_INDEX = "index"
        const val KEY_COLLECT_IDS="collectIds"
        const val KEY_COLLECT_TYPE="collectType"
        const val KEY_NEW_DAY="isNewDay"
        const val KEY_SEARCH_WORD="keyword"
        @JvmStatic
        fun startActivity(context: Context,
                          title: String,
                          index:Int,
                          collectids:String,
                          collectType:String,
                          keyword:String,
                          isNewDay:Boolean) {
            val intent = Intent(context, CollectBuySellActivity::class.java)
            // Required because the caller may pass a non-activity context, which cannot start an
            // activity outside a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_INDEX, index)
            intent.putExtra(KEY_COLLECT_IDS, collectids)
            intent.putExtra(KEY_COLLECT_TYPE, collectType)
            intent.putExtra(KEY_SEARCH_WORD, keyword)
            intent.putExtra(KEY_NEW_DAY, isNewDay)
            context.startActivity(intent)
        }
    }
}
