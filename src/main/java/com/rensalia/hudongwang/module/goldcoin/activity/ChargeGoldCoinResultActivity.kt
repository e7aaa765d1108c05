/*
 * Shows the outcome of a gold-coin recharge as a success or failure panel with a tip message, plus
 * buttons to recharge again, view details or go to the main screen. Callers open it through
 * startPage, which packs the title, tips, result flag and id into intent extras. The initWidget
 * and initData overrides read those extras back.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.home.view.MainActivity

class ChargeGoldCoinResultActivity : BaseActivity(), View.OnClickListener {

    override fun initWidget() {
        val title = intent.getStringExtra(KEY_TITLE)
        // A missing or empty title both end up as a blank title.
        if (TextUtils.isEmpty(title)) {
            setTitle("")
        } else {
            setTitle(title)
        }

        // Finishing returns to whichever screen started this one.
        findViewById<TextView>(R.id.recharge_again).setOnClickListener {
            finish()
        }



        findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            // Only reads the id extra; no detail page is opened
            intent?.extras?.apply {
                getBoolean(KEY_ID)
            }
        }
        findViewById<TextView>(R.id.tv_go_main).setOnClickListener {
            // This replaces the activity's own intent with one for MainActivity before starting
            // it, and this screen is not finished.
            setIntent(Intent(this, MainActivity::class.java))
            startActivity(intent)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_gold_coin_give_result, null, false)
    }

    override fun initData() {
        intent?.extras?.apply {
            // A missing flag reads as false, so the failure panel is shown.
            val isSuc = getBoolean(KEY_TRANSFER_ID)
            // Tips default to an empty string, which leaves the chosen panel's text blank.
            val tips = intent.extras?.getString(KEY_TIPS, "")
            if (isSuc) {
                findViewById<LinearLayout>(R.id.fl_success).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.fl_failed).visibility = View.GONE
                findViewById<TextView>(R.id.tvSucText).setText(tips)

            } else {
                findViewById<LinearLayout>(R.id.fl_success).visibility = View.GONE
                findViewById<LinearLayout>(R.id.fl_failed).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvFailText).setText(tips)
            }
        }

    }

    override fun onClick(v: View) {
    }


    companion object {
        const val KEY_TITLE = "title"
        const val KEY_TIPS = "tips"
        val KEY_TRANSFER_ID = "key_goldcoin_transfer_id"
        val KEY_ID = "id"

        @JvmStatic
        fun startPage(context: Context, resultState: Boolean, id: String, title: String, tips: String) {
            val intent = Intent(context, ChargeGoldCoinResultActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TIPS, tips)
            intent.putExtra(KEY_TRANSFER_ID, resultState)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }
}
