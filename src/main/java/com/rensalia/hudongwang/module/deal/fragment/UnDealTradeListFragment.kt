/*
 * Shows the RelationTradeBean items for the goods held by the host activity, which must implement
 * IGetBeanView. The presenter is created when the layout is inflated, and the adapter is bound to
 * the shared list once the view exists. A fetch by goodsId starts on each onStart until a first
 * result arrives, and again on every DETAIL_LOADED event. Results come back through loadCircles,
 * which appends them to the list.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RelationTradeBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.module.deal.adapter.ReltaionTradeBeanAdapter
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.iview.IRelationTradeView
import com.rensalia.hudongwang.module.deal.persenter.RelationTradePresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnDealTradeListFragment : BaseFragment(), IRelationTradeView {

    private lateinit var presenter: RelationTradePresenter
    private var adapter:ReltaionTradeBeanAdapter?=null

    /**
     * The adapter holds this same instance, so items appended here show up after
     * notifyDataSetChanged without re-creating the adapter.
     */
    private var list = ArrayList<RelationTradeBean>()

    /**
     * Only loadCircles sets this, even for a null result; until then every onStart repeats the
     * fetch.
     */
    private var isInited = false
    override fun initLayout(): View? {
        presenter =
            RelationTradePresenter(requireContext(), this)

        return layoutInflater.inflate(R.layout.fragment_relation_trade_list, null, false)
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ReltaionTradeBeanAdapter(
            false,
            requireActivity(), list
        )
        var recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler_view.adapter = adapter
        // Registration is per view and undone in onDestroyView; EventBus rejects registering the
        // same subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this)
    }

    override fun initWidget() {
    }

    override fun onStart() {
        super.onStart()
        if (!isInited) {
            // The cast throws ClassCastException if the host activity does not implement
            // IGetBeanView; a null bean skips the fetch.
            var iGetBeanView = activity as IGetBeanView
            iGetBeanView.bean?.let { presenter.fetchUnDealTrade(it.goodsId) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventUpdateView) {
        when (event.status) {
            // This refetches whatever isInited says, so its results are added to whatever the list
            // already holds.
            EventUpdateView.EventUpdateEnum.DETAIL_LOADED -> {
                var iGetBeanView = activity as IGetBeanView
                iGetBeanView.bean?.let { presenter.fetchUnDealTrade(it.goodsId) }
            }
            else -> {
            }
        }
    }

    override fun loadCircles(circles: List<RelationTradeBean>?) {
        isInited = true
        circles?.let {
            list.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onError() {
    }

    companion object {
        @JvmStatic
        fun newInstance() = UnDealTradeListFragment()
    }
}
