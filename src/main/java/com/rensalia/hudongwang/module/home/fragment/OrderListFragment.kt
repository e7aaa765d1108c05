/*
 * Shows one paged list of trade summaries, where the list kind is the numeric type string from the
 * arguments. onViewCreated turns the arguments into a filter, wires the adapter and the refresh
 * layout, and asks for page 1. Each request goes through fetchData, which sets pageNo and hands
 * the type, page and filter to the presenter. The presenter answers through onLoadTradeListBean or
 * onError. Event-bus messages whose index equals type minus one replace the filter and reload from
 * page 1. Registration on the bus lasts from onViewCreated to onDestroyView.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.OrderFliterBean
import com.rensalia.hudongwang.api.bean.TradeAmountBean
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventJiaoYiTab
import com.rensalia.hudongwang.controller.eventbus.EventMoreCategory
import com.rensalia.hudongwang.controller.eventbus.EventSearchKeywordChangeView
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.adapter.OrderSummaryItemAdapter
import com.rensalia.hudongwang.module.home.iview.ITradeListView
import com.rensalia.hudongwang.module.home.presenter.TradeListPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_jiaoyi_item_child_home_no_amount.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragment(), ITradeListView {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_WORD = "keyword"
        const val KEY_CATEGORY_ID = "categoryId"
        const val KEY_COLLECTIDS = "collectIds"
        const val KEY_COLLECT_TYPE = "collectType"
        const val KEY_NEW_DAY = "isNewDay"

        /**
         * Null collectIds, collectType or keyword are stored as null, and onViewCreated then skips
         * them, so they leave the default filter fields in place.
         */
        @JvmStatic
        fun newInstance(
            type: String,
            cateGoryId: String,
            collectIds: String?,
            collectType: String?,
            keyword: String?,
            isNewDay: Boolean
        ): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            bundle.putString(KEY_CATEGORY_ID, cateGoryId)
            bundle.putString(KEY_COLLECTIDS, collectIds)
            bundle.putString(KEY_COLLECT_TYPE, collectType)
            bundle.putString(KEY_WORD, keyword)
            bundle.putBoolean(KEY_NEW_DAY, isNewDay)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun loadAmountData(bean: TradeAmountBean) {

    }

    private lateinit var tradeListPresenter: TradeListPresenter
    private var orderSummaryItemAdapter: OrderSummaryItemAdapter? = null

    /**
     * The page counter starts at 1. A refresh resets it, a load-more raises it, and onError takes
     * back a failed load-more.
     */
    private var pageNo = 1
    /**
     * The adapter is built around this same list object, so results are cleared and appended in
     * place rather than assigned as a new list.
     */
    private var trades = ArrayList<TradeSummaryInfo>()
    /**
     * This filter is sent with every request. It starts from the arguments, and bus events may
     * replace it.
     */
    private var orderFliterBean: OrderFliterBean = OrderFliterBean()
    private var mType: String? = ""
    private var keyword: String = ""

    override fun initLayout(): View {
        tradeListPresenter = TradeListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_jiaoyi_item_child_home_no_amount, null, false)
    }

    override fun initWidget() {
        ////to nothing
    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventSearchKeywordChangeView) {
        fetchData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFliterEventMoreGategory(event: EventMoreCategory) {
        event.fliterBean?.let {
            // A tab index is zero-based while the type is one-based, so type "2" answers index 1.
            // A null type answers index 0, and a non-numeric type makes toInt throw.
            if (event.index == (if (mType != null) mType!!.toInt() - 1 else 0)) {
                orderFliterBean = it
                fetchData(true)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangeEvent(event: EventJiaoYiTab) {
        if (event.index == (if (mType != null) mType!!.toInt() - 1 else 0)) {
            // A tab change resets the whole filter, so the category, collect ids and keyword taken
            // from the arguments are lost. Only fixedTime is set again: 1 for types up to 3 and 0
            // for the rest.
            orderFliterBean = OrderFliterBean()
            if (mType!!.toInt() <= 3) {
                orderFliterBean.fixedTime = 1
            } else {
                orderFliterBean.fixedTime = 0
            }
            fetchData(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Bundle.getString with a default returns "1" when the key is absent or holds null.
        mType = arguments?.getString(KEY_TYPE, "1")
        arguments?.getString(KEY_CATEGORY_ID)?.let {
            orderFliterBean.categoryId = it
        }
        arguments?.getString(KEY_COLLECTIDS)?.let {
            if (it.isNotEmpty()) {
                orderFliterBean.collectIds = it
            }
        }
        // A non-empty collect type sets typ and takes fixedTime from the isNewDay flag. An empty
        // or missing collect type leaves both unchanged.
        arguments?.getString(KEY_COLLECT_TYPE)?.let {
            if (it.isNotEmpty()) {
                orderFliterBean.typ = it
                val isNewDay = arguments?.getBoolean(KEY_NEW_DAY, false)
                if (isNewDay!!) {
                    orderFliterBean.fixedTime = 1
                } else {
                    orderFliterBean.fixedTime = 0
                }
            }
        }
        // This runs after the collect-type block, so types 1 to 3 always end with fixedTime 1. For
        // example, type "2" with isNewDay false still gets fixedTime 1.
        if (mType!!.toInt() <= 3) {
            orderFliterBean.fixedTime = 1
        }
        arguments?.getString(KEY_WORD)?.let {
            if (!TextUtils.isEmpty(it)) {
                orderFliterBean.searchKeyword = it
            }
        }

        orderSummaryItemAdapter = if (mType != null) {
            OrderSummaryItemAdapter(mType!!.toInt(),
                    requireActivity(), trades, object : OrderSummaryItemAdapter.OnItemClickListener {
                override fun onClick(newSummary: TradeSummaryInfo) {
                    val type = mType!!.toInt()

                    // For the NEW_TRADE and ALL_ONE_TRADE types the detail screen is opened by
                    // order id. Every other type opens it by goods id.
                    if (type != TradeDetailActivity.NEW_TRADE && type != TradeDetailActivity.ALL_ONE_TRADE) {
                        TradeDetailActivity.startActivity(requireActivity(), newSummary.goodsId, type)
                    } else {
                        TradeDetailActivity.startActivity(requireActivity(), newSummary.orderId, type)
                    }
                }
            })
        } else {
            null
        }
        list_view.setAdapter(orderSummaryItemAdapter)
        list_view.setLayoutManager(LinearLayoutManager(getActivity()))
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchData(false)
            }
        })
        // Both autoRefresh and the direct call below ask for page 1, and each sets pageNo to 1, so
        // the counter stays consistent whichever reaches the presenter.
        refreshLayout.autoRefresh()

        fetchData(true)
    }

    private fun finishRefresh() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun fetchData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        // The result comes back through the presenter into onLoadTradeListBean or onError, and
        // each of these stops both refresh indicators.
        tradeListPresenter.fetchTradeList(mType, pageNo, orderFliterBean)

    }

    override fun onError() {
        finishRefresh()
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (pageNo > 1) {
            pageNo--
        }
    }

    override fun onLoadTradeListBean(bean: CommonListRes<TradeSummaryInfo>) {
        finishRefresh()
        // A first page replaces the list and re-enables load-more. Later pages are appended to it.
        if (bean.page == 1) {
            trades.clear()
            refreshLayout.setNoMoreData(false)
        }
        trades.addAll(bean.items)
        // Load-more is switched off once the adapter shows as many items as the server total. For
        // example, with a total of 25, pages of 10, 10 and 5 reach 25 and stop it.
        val itemCount = orderSummaryItemAdapter?.itemCount
        if (itemCount != null && itemCount >= bean.total) {
            refreshLayout.setNoMoreData(true)
        }
        orderSummaryItemAdapter?.notifyDataSetChanged()
        // The empty label follows the server total, not the list size.
        if (bean.total == 0) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
    }
}
