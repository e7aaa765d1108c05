/*
 * Shows a paged, pull-to-refresh list of trade summaries. onViewCreated registers on the EventBus,
 * wires refresh and load-more, applies the optional title argument to the request, and starts the
 * first fetch. fetchData moves pageNo and asks MoreOrderPresenter for that page; the result
 * returns through onLoadTradeListBean or onError. The trades, totalNum and pageNo fields are
 * shared across these callbacks and decide when loading stops, while a keyword-change event starts
 * a new page-1 load.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean
import com.rensalia.hudongwang.api.bean.OrderSummaryListReq
import com.rensalia.hudongwang.api.bean.TradeAmountBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventSearchKeywordChangeView
import com.rensalia.hudongwang.module.cashout.TimeUtils
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.adapter.HomeTradeListAdapter
import com.rensalia.hudongwang.module.home.iview.IOrderListView
import com.rensalia.hudongwang.module.home.presenter.MoreOrderPresenter
import com.rensalia.hudongwang.module.home.view.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 更多交易
 */
class MoreOrderListFragment : BaseFragment(), IOrderListView {
    private lateinit var moreOrderPresenter: MoreOrderPresenter
    private var totalNum: Int = 0
    /**
     * The page last requested. It is 1 after a refresh and is rolled back by onError when a later
     * page fails.
     */
    private var pageNo: Int = 1
    private var trades: ArrayList<LatestTradeSummaryBean> = ArrayList()
    /**
     * The same request object is reused for every page, so the category and start time set once in
     * onViewCreated apply to all fetches.
     */
    private var tradeSummaryListReq: OrderSummaryListReq = OrderSummaryListReq()
    private var tradeListAdapter: HomeTradeListAdapter? = null


    override fun initLayout(): View {
        moreOrderPresenter = MoreOrderPresenter(requireActivity(), this)
        return layoutInflater.inflate(
            R.layout.fragment_jiaoyi_item_child_home_no_amount,
            null,
            false
        )
    }

    override fun initData() {

    }

    override fun initWidget() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventSearchKeywordChangeView) {
        fetchData(true)
    }

    override fun loadAmountData(bean: TradeAmountBean) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onViewCreated, so events arrive only while the view exists.
        EventBus.getDefault().unregister(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this);

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                fetchData(true)
            }


        // Without a title argument the request keeps its defaults. With one, both the category
        // type and a publish start time from TimeUtils.getStartTimeStamp(3) are set.
        arguments?.let {
            it.getString(KEY_TITLE)?.let {
                tradeSummaryListReq.categoryType = it
                tradeSummaryListReq.publishStartTime = TimeUtils.getStartTimeStamp(3)
            }
        }

        val listView = requireView().findViewById<RecyclerView>(R.id.list_view)
        listView.layoutManager = LinearLayoutManager(activity)
        // A tapped row opens TradeDetailActivity for its orderId in NEW_TRADE mode.
        tradeListAdapter = HomeTradeListAdapter(requireActivity(), trades) {
            TradeDetailActivity.startActivity(requireActivity(), it.orderId, TradeDetailActivity.NEW_TRADE)
        }
        listView.adapter = tradeListAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Fetches another page only while fewer trades are held than the server total;
            // otherwise the load-more spinner closes at once.
            if (trades.size < totalNum) {
                fetchData(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMore()
            }
        }
        fetchData(true)
    }

    fun fetchData(isRefresh: Boolean) {
        val mainActivity = activity as MainActivity

        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }

        moreOrderPresenter.fetchTradeList(pageNo.toString(), tradeSummaryListReq)
    }

    /**
     * Undoing the increment makes the next load-more ask for the same page again. For example, a
     * failed page 3 leaves pageNo at 2, so the retry asks for 3. Both indicators close after 1000
     * ms.
     */
    override fun onError() {
        if (pageNo > 1) {
            pageNo--
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(1000)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(1000)
    }

    override fun onLoadTradeListBean(it: CommonListRes<LatestTradeSummaryBean>?) {
        it?.let {
            // A first page replaces the list and re-enables load-more, so a refresh never appends
            // to old rows.
            if (it.page == 1) {
                trades.clear()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setNoMoreData(false)
            }
            trades.addAll(it.items)
            totalNum = it.total
            tradeListAdapter?.notifyDataSetChanged()
        }

        // Example: with a total of 25 and pages of 10, 10 and 5 items, the list reaches 25 after
        // the third page and load-more is turned off.
        if (trades.size >= totalNum) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

    }

    companion object {
        /**
         * 在需要传递数据的时候使用该方法，而不直接使用new
         */
        @JvmStatic
        fun newInstance(keyTitle: String): MoreOrderListFragment {
            val fragment = MoreOrderListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, keyTitle)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Argument key read in onViewCreated to set the request's category type.
         */
        val KEY_TITLE = "key_title"
    }

}
