/*
 * Hosts two child lists in fl_container, a trade list and an un-dealt trade list, and switches
 * between them from two tab rows while highlighting the selected tab's label. Both children are
 * created once in onViewCreated and reused on every switch, and the first one is shown at the
 * start. The fragment also listens on EventBus for EventUpdateView, and on DETAIL_LOADED it puts
 * the first child back into the container. It stays registered until onDestroy.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView.EventUpdateEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationTradeFragment : BaseFragment() {
    /**
     * Index 0 is the trade list and index 1 is the un-dealt list, and both click handlers and the
     * event handler depend on this order.
     */
    private var fragments = ArrayList<Fragment>()
    override fun initLayout(): View {

        return layoutInflater.inflate(R.layout.fragment_relation_trade, null, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is removed only in onDestroy, so this guard stops a second register call
        // when the view is created again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragments.add(RelationTradeListFragment.newInstance())
        fragments.add(UnDealTradeListFragment.newInstance())
        requireView().findViewById<LinearLayout>(R.id.ll_cash_type).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both labels go back to gray first, so only the tapped label stays blue.
                resetTextStatus()
                requireView().findViewById<TextView>(R.id.iv_trade_category)!!.setTextColor(resources.getColor(R.color.color_1E4BFF))
                childFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[0]).commit()
            }
        })
        requireView().findViewById<LinearLayout>(R.id.ll_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetTextStatus()
                requireView().findViewById<TextView>(R.id.iv_trade_time)!!.setTextColor(resources.getColor(R.color.color_1E4BFF))
                childFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[1]).commit()
            }
        })
        // commitAllowingStateLoss lets this first transaction go through even if the state has
        // already been saved, where a plain commit would throw.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[0]).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventUpdateView) {

        when (event.status) {
            EventUpdateEnum.DETAIL_LOADED -> {
                // Shows the first child whichever tab was chosen, and the label colors are left as
                // they are.
                childFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[0]).commitAllowingStateLoss();
            }
            else -> {
            }
        }
    }

    override fun initWidget() {

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets both tab labels to the unselected gray, and each click handler then colors the chosen
     * one.
     */
    fun resetTextStatus() {
        requireView().findViewById<TextView>(R.id.iv_trade_category)!!.setTextColor(resources.getColor(R.color.zj_gray_666))
        requireView().findViewById<TextView>(R.id.iv_trade_time)!!.setTextColor(resources.getColor(R.color.zj_gray_666))
    }

    companion object {
        @JvmStatic
        fun newInstance(): RelationTradeFragment {
            return RelationTradeFragment();
        }

    }
}
