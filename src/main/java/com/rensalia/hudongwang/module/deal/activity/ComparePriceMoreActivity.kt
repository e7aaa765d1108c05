/*
 * Hosts a ComparePriceFragment2 in containerView. It implements IGetBeanView by exposing, through
 * the bean property, the AggregateOrder that startActivity placed in the intent under
 * "aggregateOrder". The fragment is added in initData, while initWidget does nothing.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.fragment.ComparePriceFragment2
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView

class ComparePriceMoreActivity : BaseActivity(), IGetBeanView {
    override fun initLayout(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_compare_price_more, null)
    }

    override fun initWidget() {
    }

    override fun initData() {
        val comparePriceFragment = ComparePriceFragment2.newInstance(false, true)
        supportFragmentManager.beginTransaction()
            .add(R.id.containerView, comparePriceFragment, "ComparePriceFragment")
            .commitAllowingStateLoss()
    }

    companion object {
        fun startActivity(activity: Activity, bean: AggregateOrder) {
            val intent = Intent(activity, ComparePriceMoreActivity::class.java)
            // The key must match the one read back in the bean getter below.
            intent.putExtra("aggregateOrder", bean)
            activity.startActivity(intent)
        }
    }

    /**
     * Reads the intent again on every access and yields null when the extra is absent.
     */
    override val bean: AggregateOrder? get() {
        val order = intent.getSerializableExtra("aggregateOrder")
        if (order != null) {
            return order as AggregateOrder
        }
        return null
    }
}
