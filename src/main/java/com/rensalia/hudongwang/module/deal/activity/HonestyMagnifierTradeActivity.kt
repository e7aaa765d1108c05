/*
 * Shows the honesty summary for one trade passed in as an AggregateOrder. startPage puts the bean
 * into the intent; initData reads it back, asks the presenter for the trade detail by orderId and
 * fills the title tag straight away. The presenter answers through loadPurchaseHonestBean, which
 * fills the text rows, loads the credit icon with Glide and shows either the address or the VIP
 * prompt.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean
import com.rensalia.hudongwang.api.bean.PurchaseMaginfierBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.iview.IHonestMagnifierView
import com.rensalia.hudongwang.module.deal.persenter.HonestMagnifierPresenter
import com.rensalia.hudongwang.module.home.view.TagTextView

/**
 * @desc 交易-诚信角标
 */
class HonestyMagnifierTradeActivity : BaseActivity(), IHonestMagnifierView {

    companion object {

        val KEY_BEAN = "aggress"

        /**
         * The bean goes in through the Serializable overload of putExtra and is read back with
         * getSerializableExtra in initData.
         */
        fun startPage(context: Activity, bean: AggregateOrder) {
            val intent = Intent(context, HonestyMagnifierTradeActivity::class.java)
            intent.putExtra(KEY_BEAN, bean)
            context.startActivity(intent)
        }

    }

    /**
     * Assigned in initLayout; initData needs it to have run first.
     */
    private lateinit var presenter: HonestMagnifierPresenter

    override fun initLayout(): View {
        presenter = HonestMagnifierPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_honest_magnifier, null, false)
    }


    override fun initWidget() {
        setTitle("诚信放大镜")
    }


    override fun initData() {
        // A missing intent or bean returns quietly, so no request is sent and the title tag stays
        // unset.
        val intent = intent ?: return
        val aggress = intent.getSerializableExtra(KEY_BEAN) ?: return
        // The cast throws ClassCastException if a different Serializable was stored under
        // KEY_BEAN.
        val bean = aggress as AggregateOrder
        presenter.requestTradeDetail(bean.orderId)
        findViewById<TagTextView>(R.id.tag_title).setContentAndTag(bean.tradeType == 0,bean.title, ArrayList<String>().apply{add(if (bean.tradeType == 0) "收购" else "出售") })
    }

    override fun loadPurchaseHonestBean(bean: PurchaseMaginfierBean?) {
        bean?.let {
            findViewById<TextView>(R.id.publish_name).text = it.publisher
            // Numbers get a unit suffix, e.g. registerYears 3 shows "3年" and creditLevel 4 shows
            // "4以上".
            findViewById<TextView>(R.id.register_time).text = it.registerYears.toString() + "年"
            findViewById<TextView>(R.id.credit_score).text = it.creditLevel.toString() + "以上"
            Glide.with(this).load(it.creditLevelIcon).into(findViewById<ImageView>(R.id.ivGlassLv))

            // a missing count type falls through to the empty label
            val tradeCountType = it.tradeCountType?.toInt() ?: -1
            findViewById<TextView>(R.id.trade_times).text = getTradeCountType(tradeCountType)
            findViewById<TextView>(R.id.bad_record).text = if (it.isHaveBadReviews) "有" else "无"
            if (it.isShowAddress) {//是否展示活动地点, 以及是否展示了查看VIP弹框
                // Both branches set the VIP prompt's visibility explicitly, so a second callback
                // with a different flag still shows the right state.
                findViewById<TextView>(R.id.activity_address).text = it.publishAddress
                findViewById<TextView>(R.id.buy_vip).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.activity_address).text = "无法查看"
                findViewById<TextView>(R.id.buy_vip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.buy_vip).setOnClickListener {
                }
            }
        }


    }

    override fun loadOrderHonestBean(bean: OrderHonestMaginfierBean?) {

    }


    /**
     * Maps the count code to a label, e.g. 4 gives "大于1000次"; any code without a case, including
     * the -1 used for a missing value, gives an empty string.
     */
    fun getTradeCountType(tradeCountType: Int): String {
        when (tradeCountType) {
            0 -> return "小于100次"
            2 -> return "大于100次"
            3 -> return "大于500次"
            4 -> return "大于1000次"
            5 -> return "大于5000次"
            6 -> return "大于10000次"
            else -> return ""
        }
    }
}
