/*
 * Shows paged trade search results for the keyword held by the hosting SearchActivity.
 * TradeListPresenter makes the requests and calls back into this class as its ITradeListView.
 * Pull-to-refresh, load-more and keyword-change EventBus events all go through fetchData, which
 * moves pageNo before asking the presenter. The presenter answers through onLoadTradeListBean or
 * onError. Nothing is requested on creation, so the list stays empty until a refresh or a keyword
 * event.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.TradeAmountBean
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.HomeSearchKeywordChangeView
import com.rensalia.hudongwang.module.home.activity.SearchActivity
import com.rensalia.hudongwang.module.home.adapter.SearchPurchaseAdapter
import com.rensalia.hudongwang.module.home.iview.ITradeListView
import com.rensalia.hudongwang.module.home.presenter.TradeListPresenter
import kotlinx.android.synthetic.main.fragment_recyclerview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseSearchFragment : BaseFragment(), ITradeListView {
    private var searchPurchaseAdapter:SearchPurchaseAdapter ?= null
    private var trades = arrayListOf<TradeSummaryInfo>()
    /**
     * Set from setUserVisibleHint; only while it is true does a keyword-change event trigger a
     * reload, so a hidden tab skips the request.
     */
    private var isVisibleToUser = false
    companion object {
        @JvmStatic
        fun newInstance() =
            PurchaseSearchFragment()
    }
    private lateinit var tradeListPresenter: TradeListPresenter
    override fun initLayout(): View {
        tradeListPresenter = TradeListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview,null,false)
    }

    override fun initData() {
    }

    override fun initWidget() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        smartRefreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        searchPurchaseAdapter = SearchPurchaseAdapter(requireActivity(),trades)
        rv_list.adapter = searchPurchaseAdapter
        rv_list.layoutManager = LinearLayoutManager(activity)
        smartRefreshLayout.setOnLoadMoreListener {
            // With totalNum 45 and 40 items loaded, page 3 is requested; at 45 loaded the footer
            // just closes with no request.
            if (trades.size < totalNum)
                fetchData(false)
            else {
                smartRefreshLayout.finishLoadMore()
            }
        }
    }
    private var pageNo = 1
    private var pageSize = 20
    private var totalNum: Int = 0
    /**
     * pageNo changes before the request is sent, so a failure has to be undone in onError.
     */
    fun fetchData(isRefresh : Boolean) {
        if (isRefresh) {
            pageNo = 1
        }else {
            pageNo+=1
        }

        // Casting the host to SearchActivity throws if the fragment is attached to any other
        // activity.
        tradeListPresenter.searchTradeList("2",(activity as SearchActivity).getkeyWord(),pageNo)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        Log.e("test","PurchaseSearchFragment isVisibleToUser : "+isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeSearchKeywordChangeView) {
        if (isVisibleToUser)
        fetchData(true)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

    }

    override fun onError() {
        // A failed page 3 drops pageNo back to 2, so the next load-more asks for page 3 again;
        // page 1 is never decremented. Both header and footer close with a 1000 ms delay.
        if (pageNo > 1) pageNo -= 1
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)

    }

    override fun loadAmountData(bean: TradeAmountBean) {
    }

    override fun onLoadTradeListBean(bean: CommonListRes<TradeSummaryInfo>) {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        // The page number reported in the response, not the local pageNo, decides whether the old
        // results are replaced.
        if (bean.page == 1) {
            trades.clear()
        }
        totalNum = bean.total
        // items must be non-null here or the !! throws; totalNum is updated on every response and
        // drives the load-more check.
        trades.addAll(bean.items!!)
        searchPurchaseAdapter?.notifyDataSetChanged()
    }
}
