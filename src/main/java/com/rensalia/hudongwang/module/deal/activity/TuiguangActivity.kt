/*
 * Screen that promotes an order. It shows the order's title and id, lets the user pick the
 * notification style and the number of days through dialogs, and shows a price for that choice.
 * The listener classes change notifyStyle and defalutTime in place and ask the presenter for a new
 * price, and the presenter calls back loadAmount and submitTuiguangSuccess.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.iview.ITuiguangView
import com.rensalia.hudongwang.module.deal.persenter.TuiguangPresenter
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_tuiguang.*

class TuiguangActivity : BaseActivity(), ITuiguangView {
    lateinit var complaintProductPresenter: TuiguangPresenter
    var notifyStyle = 0//推广方式默认 0:APP通知 1：短信通知
    // The number of days to promote, shown as "N天" and sent as a string to the presenter.
    var defalutTime = 1
    companion object {
        val KEY_ID = "orderId"
        val KEY_TITLE = "key_title"
        val KEY_IS_BUY = "isBuy"
        /**
         * Callers must pass the order id and title, and these are read back in initWidget.
         */
        fun startPage(context: Activity, isBuy: Boolean, id: String, title: String) {
            val intent = Intent(context, TuiguangActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_IS_BUY, isBuy)
            context.startActivity(intent)
        }
    }

    override fun initLayout(): View {
        // The presenter must exist before initWidget and initData run, because both use it.
        complaintProductPresenter = TuiguangPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_tuiguang, null, false)
    }

    override fun initWidget() {
        setTitle("推广")
        intent?.let {
            // A missing isBuy extra defaults to true, which shows the 收购 tag.
            tag_title.setContentAndTag(
                it.getBooleanExtra(KEY_IS_BUY, true),
                it.getStringExtra(KEY_TITLE), arrayListOf(if (it.getBooleanExtra(KEY_IS_BUY, true)) "收购" else "出售"))
            order_id.text = intent.getStringExtra(KEY_ID)
        }
        time.text = "$defalutTime" + "天"
        // A missing order id is sent as an empty string, and the current style and days are read
        // at click time.
        btn_commit.setOnClickListener { complaintProductPresenter.requestTradeDetail("$notifyStyle", intent?.getStringExtra(KEY_ID)?:"","$defalutTime","3") }
        time.setOnClickListener(TuiguangTimeClickListener(this))
        tv_method.setOnClickListener(TuiguangStyleClickListener(this))
    }

    override fun initData() {
        // This fetches the price for the default style 0 and 1 day, and the result arrives in
        // loadAmount.
        complaintProductPresenter.fetchTuiguangPrice("$notifyStyle","$defalutTime")
    }

    override fun submitTuiguangSuccess() {
        ToastUtils.show("推广成功")
        finish()
    }

    override fun loadAmount(amount: String) {
        tv_amount.text = amount
    }
}
