/*
 * Click handler for the trade detail screen that opens TAMainActivity for the id of the bean
 * passed as the first constructor argument, with the activity as context.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.view.View

import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity

class TradeDetailPublisherClickListener(private val bean: AggregateOrder.PublisherBean, private val activity: TradeDetailActivity, private val publisher: AggregateOrder.PublisherBean?, private val publishAnonymous: Boolean) : View.OnClickListener{
    override fun onClick(v: View?) {
        TAMainActivity.startPage(activity, bean.id)

    }

}
