/*
 * Shows the detail of one punishment record, opened through startPage with an id. The id travels
 * as an Intent extra, is read back in initData and handed to the presenter, and the record arrives
 * through the view callback loadComplaintList, which fills the header fields and avatar. When the
 * record has a related complaint or order, only the first of each is shown, and tapping it opens
 * that complaint or trade screen.
 */
package com.rensalia.hudongwang.module.publics.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PunishDetailBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.publics.iviews.IPublicPunishDetailView
import com.rensalia.hudongwang.module.publics.preseneter.PublicPunishDetailPresenter
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity

import kotlinx.android.synthetic.main.activity_punish_detail.*

class PublicPunishDetailActivity : BaseActivity(), IPublicPunishDetailView {
    // Lateinit, so reading it before initLayout assigns it throws
    // UninitializedPropertyAccessException.
    private lateinit var punishDetailPresenter: PublicPunishDetailPresenter


    companion object {
        /**
         * The same key must be used by startPage to write the id and by initData to read it back.
         */
        val KEY_PUBLISH_ID="publish_id"
        fun startPage(
            context: Context, id: String
        ) {
            var intent: Intent = Intent(context, PublicPunishDetailActivity::class.java)
            intent.putExtra(KEY_PUBLISH_ID, id)
            context.startActivity(intent)
        }
    }

    override fun initLayout(): View {
        // The presenter gets this activity both as Context and as the view it reports results to.
        punishDetailPresenter = PublicPunishDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_punish_detail, null, false)
    }

    override fun initWidget() {
        setTitle("处罚详情")
    }

    override fun initData() {
        // If the extra is missing or the Intent is null, no fetch is made and the layout stays
        // unfilled.
        val id = intent?.getStringExtra(KEY_PUBLISH_ID)
        if (id != null) {
            punishDetailPresenter.fetchInvoices(id)
        }
    }

    override fun loadComplaintList(item: PunishDetailBean?) {
        // A null record leaves every view untouched, including the hidden complaint and order
        // rows.
        if (item != null) {
            punish_order_no.text = item.punishId
            tvViews.text = "浏览量：${item.views}"
            illegal_event.text = item.punishName
            user_name.text = item.punishUser
            punish_result.text = item.punishResault
            publish_time.text = item.createTime
            Glide.with(this).load(item.punishUserHeadImg)
                .placeholder(R.drawable.profile_placeholder)
                .into(userProfile)

            rl_publish_name.setOnClickListener(
                    {
                        TAMainActivity.startPage(this, item.punishUserId)
                    }
            )
            // These sections stay hidden unless the list is non-null and non-empty, and only
            // element 0 is displayed.
            var relateComplas = item.relateComplaints
            if (relateComplas != null && relateComplas.isNotEmpty()) {
                ll_complaint_order.visibility = View.VISIBLE
                val complaitsBean = relateComplas[0]
                complaint_title.text = complaitsBean.title
                ll_complaint_order.setOnClickListener(
                        View.OnClickListener {
                            ComplaintDetailActivity.startPage(this, complaitsBean.id)
                        }
                )
            }
            var relateOrder = item.relateOrders
            if (relateOrder != null && relateOrder.isNotEmpty()) {
                ll_relation_purchase.visibility = View.VISIBLE
                var relateOrderBean = relateOrder.get(0);

                // tradeType 0 sets the flag to true with the tag "收购"; any other value, such as 1,
                // gives false and "出售".
                purchase_title.setContentAndTag(
                        relateOrderBean.tradeType == 0,
                        relateOrderBean.title,
                        arrayListOf(if (relateOrderBean.tradeType == 0) "收购" else "出售"))

                ll_relation_purchase.setOnClickListener(View.OnClickListener {
                    // type 1 opens the trade screen in NEW_TRADE mode, and every other type opens
                    // it in BUY_SELL_TRADE mode.
                    if (relateOrderBean.type == 1) {
                        TradeDetailActivity.startActivity(this,relateOrderBean.orderId,TradeDetailActivity.NEW_TRADE)
                    } else {
                        TradeDetailActivity.startActivity(this,relateOrderBean.orderId,TradeDetailActivity.BUY_SELL_TRADE)
                    }
                })
            }
        }
    }

    override fun onError() {
    }


}
