/*
 * Shows the signed-in user's credit score and its position within the current level band.
 * initLayout builds the presenter and inflates the layout. initData hides the shared header and
 * asks the presenter for the score. loadCreditRating, from IMyCreditRatingView, then fills the
 * text, progress bar and icons. initWidget wires the back button, the link to the score history
 * and the explanation dialog.
 */
package com.rensalia.hudongwang.module.creditrating.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.MyCreditRatingBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.dialog.NormalDialog
import com.rensalia.hudongwang.module.creditrating.iview.IMyCreditRatingView
import com.rensalia.hudongwang.module.creditrating.presenter.MyCreditRatingPresenter
import com.rensalia.hudongwang.module.webview.WebViewActivity

class MyCreditRatingActivity : BaseActivity(), View.OnClickListener, IMyCreditRatingView {

    /**
     * Assigned only in initLayout, so initData must not run before it, or this access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myCreditRatingPresenter: MyCreditRatingPresenter

    companion object {
        val KEY_INTEGRAL: String = "key_integral"

        /**
         * Builds an explicit Intent for this screen, passes the integral string under
         * KEY_INTEGRAL, and starts it from the given context.
         */
        fun startPage(context: Context, integral: String) {
            val intent = Intent(context, MyCreditRatingActivity::class.java)
            intent.putExtra(KEY_INTEGRAL, integral)
            context.startActivity(intent)
        }
    }


    /**
     * Uses its own title and back views from the inflated layout, since initData hides the shared
     * title layout.
     */
    override fun initWidget() {
        val titleBtn02 = findViewById<TextView>(R.id.title_btn_02)
        titleBtn02.setContent("我的信用等级")
        findViewById<RelativeLayout>(R.id.rl_integral_record).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                CreditRatingDetailListActivity.startPage(this@MyCreditRatingActivity)
            }

        })

        val breakBtn02 = findViewById<ImageView>(R.id.break_btn_02)
        breakBtn02.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        val xinyongDesc = findViewById<TextView>(R.id.xinyongDesc)
        xinyongDesc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The dialog shows a short explanation, and its confirm callback opens the credit
                // score rules page in WebViewActivity with the given title.
                NormalDialog.newStance(
                    "信用积分是会员在平台的信用凭证。"
                ) {
                    //跳转信用积分规则
                    WebViewActivity.startPage(this@MyCreditRatingActivity,
                        "https://mpage.app.example/mobile/rules.html?code=credit_score_rule",
                        true, "信用积分规则");
                }.show(supportFragmentManager, "NormalDialog")
            }

        })

    }


    /**
     * The presenter is created before inflation so it already exists when initData calls it; this
     * and this are passed as both context and view callback.
     */
    override fun initLayout(): View {
        myCreditRatingPresenter =
            MyCreditRatingPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_my_credit_rating, null, false)
    }

    override fun initData() {
        // Safe calls skip these views if the layout has no such ids, so hiding them never throws.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        myCreditRatingPresenter.fetch_user_creditScore()

    }

    override fun onClick(v: View) {
    }

    /**
     * Fills every score view from one bean, so a later call simply overwrites the earlier values.
     */
    override fun loadCreditRating(myCreditRatingBean: MyCreditRatingBean) {
        findViewById<TextView>(R.id.differentScore).text =
            "距离下一等级还差" + myCreditRatingBean.differenceNext + "分"
        val llXinfeng = findViewById<ImageView>(R.id.ll_xinfeng)
        Glide.with(this).load(myCreditRatingBean.icon).into(llXinfeng)
        val progress = findViewById<ProgressBar>(R.id.progress_bar)
        // Position of the score within the level as a percentage, e.g. score 150, min 100, max 200
        // gives (50 × 100.0) / 100 = 50. The float multiplier keeps the fraction until toInt
        // truncates it.
        progress.progress =
            (((myCreditRatingBean.creditScore - myCreditRatingBean.thisLevelMin) * 100.0f) / (myCreditRatingBean.thisLevelMax - myCreditRatingBean.thisLevelMin)).toInt()
        findViewById<TextView>(R.id.this_score).text = "${myCreditRatingBean.creditScore}"
        // Only the displayed minimum is clamped, e.g. a min of -10 shows "0", while the progress
        // above still uses the raw value.
        findViewById<TextView>(R.id.this_min_score).text = "${
            if (myCreditRatingBean.thisLevelMin <= 0)
                0
            else
                myCreditRatingBean.thisLevelMin
        }"
        findViewById<TextView>(R.id.this_max_score).text = "${myCreditRatingBean.thisLevelMax}"
        Glide.with(this@MyCreditRatingActivity).load(myCreditRatingBean.nextIcon)
            .into(findViewById<ImageView>(R.id.next_icon))
    }
}
