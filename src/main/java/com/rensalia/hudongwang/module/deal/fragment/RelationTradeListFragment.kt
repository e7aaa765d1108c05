/*
 * Lists RelationTradeBean rows for the goods of the hosting activity's AggregateOrder, fetched
 * through RelationTradePresenter. The host activity must implement IGetBeanView, because both
 * onStart and the DETAIL_LOADED handler cast it to read the bean and request trades by its
 * goodsId. onStart keeps asking until a first result arrives. Results come back in loadCircles,
 * which marks the fragment loaded and replaces the shown rows.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RelationTradeBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView.EventUpdateEnum
import com.rensalia.hudongwang.module.deal.adapter.ReltaionTradeBeanAdapter
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.iview.IRelationTradeView
import com.rensalia.hudongwang.module.deal.persenter.RelationTradePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationTradeListFragment : BaseFragment(), IRelationTradeView {
    private val list = ArrayList<RelationTradeBean>();
    private lateinit var presenter: RelationTradePresenter
    private var adapter: ReltaionTradeBeanAdapter? = null
    /**
     * Set by the first loadCircles call. Until then every onStart tries the fetch again, for
     * example when the bean was still null.
     */
    private var isInited = false
    override fun initLayout(): View {
        presenter = RelationTradePresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_relation_trade_list, null, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter shares the list field, so loadCircles changes that list in place and then
        // notifies the adapter.
        adapter = ReltaionTradeBeanAdapter(true, requireActivity(), list)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Registered here and removed in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    override fun onStart() {
        super.onStart()
        if (!isInited) {
            val iGetBeanView = activity as IGetBeanView
            val aggregateOrder = iGetBeanView.bean;
            // When the bean is null nothing is requested, and the next onStart or DETAIL_LOADED
            // event tries again.
            if (aggregateOrder != null) {
                presenter.fetchDealTrade(aggregateOrder.goodsId);
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventUpdateView) {

        when (event.status) {
            // Fetches again whatever isInited says, so a reloaded detail refreshes the list.
            EventUpdateEnum.DETAIL_LOADED -> {
                var iGetBeanView = activity as IGetBeanView
                val aggregateOrder = iGetBeanView.bean;
                if (aggregateOrder != null) {
                    presenter.fetchDealTrade(aggregateOrder.goodsId);
                }
            }
            else -> {
            }
        }
    }

    override fun initWidget() {
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): RelationTradeListFragment {
            return RelationTradeListFragment();
        }
    }

    override fun loadCircles(circles: List<RelationTradeBean>?) {
        // Set even when circles is null, which also stops onStart from asking again.
        isInited = true
        if (circles != null) {
            // Results replace the rows already shown. A null list leaves the rows
            // unchanged.
            list.clear();
            list.addAll(circles);
            adapter?.notifyDataSetChanged();
        }
    }

    override fun onError() {

    }

}
