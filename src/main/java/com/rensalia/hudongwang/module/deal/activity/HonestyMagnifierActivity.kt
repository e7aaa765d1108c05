/*
 * Shows honesty details for the other party of an order. initData reads an AggregateOrder from the
 * extras, asks HonestMagnifierPresenter for trade details by orderId, and labels the header from
 * tradeType. The presenter answers through loadPurchaseHonestBean, which fills in the publisher,
 * registration years, credit level and its icon, trade count and bad-review flag. The address
 * appears only when isShowAddress is set; otherwise a placeholder is shown together with the
 * buy_vip view.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean
import com.rensalia.hudongwang.api.bean.PurchaseMaginfierBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.iview.IHonestMagnifierView
import com.rensalia.hudongwang.module.deal.persenter.HonestMagnifierPresenter
import kotlinx.android.synthetic.main.activity_honest_magnifier.*

class HonestyMagnifierActivity : BaseActivity(), IHonestMagnifierView {
    companion object {

        val KEY_BEAN = "aggress"

        /**
         * The order travels as a Serializable extra under KEY_BEAN and is read back in initData.
         */
        fun startPage(context: Activity, bean: AggregateOrder) {
            val intent = Intent(context, HonestyMagnifierActivity::class.java)
            intent.putExtra(KEY_BEAN, bean)
            context.startActivity(intent)
        }
    }

    private lateinit var presenter: HonestMagnifierPresenter

    override fun initLayout(): View {
        presenter = HonestMagnifierPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_honest_magnifier, null, false)
    }

    override fun initWidget() {
        setTitle("诚信放大镜")
    }

    override fun initData() {
        intent?.apply {
            // Without the extra, initData returns before any request is made.
            val data = getSerializableExtra(Companion.KEY_BEAN) ?: return
            // The cast smart-casts data for the lines below; a different extra type throws
            // ClassCastException here.
            data as AggregateOrder
            presenter.requestTradeDetail(data.orderId)
            tag_title.setContentAndTag(data.tradeType == 0,
                data.title,
                arrayListOf<String>().apply {
                    // tradeType 0 reads "收购"; any other value reads "出售".
                    add(if (data.tradeType == 0) "收购" else "出售")
                })
        }
    }

    override fun loadPurchaseHonestBean(bean: PurchaseMaginfierBean?) {
        // A null result leaves the views as they were inflated.
        if (bean == null) return
        publish_name.text = bean.publisher
        // For example, registerYears 3 displays "3年".
        register_time.text = "${bean.registerYears}年"
        credit_score.text = bean.creditLevel
        Glide.with(this).load(bean.creditLevelIcon).into(ivGlassLv)
        trade_times.text = bean.tradeCountType
        // "有" when the publisher has bad reviews, "无" otherwise.
        bad_record.text = "${if (bean.isHaveBadReviews) "有" else "无"}"
        // The address text and the buy_vip visibility switch together on this one flag.
        if (bean.isShowAddress) {
            activity_address.text = bean.publishAddress
            buy_vip.visibility = View.GONE
        } else {
            activity_address.text = "无法查看"
            buy_vip.visibility = View.VISIBLE
            buy_vip.setOnClickListener {

            }
        }
    }

    override fun loadOrderHonestBean(bean: OrderHonestMaginfierBean?) {

    }
}
