/*
 * Shows paged purchase results for the keyword held by the host SearchActivity. Pull-to-refresh
 * and keyword-change events reload page 1, and load-more asks for the next page only while fewer
 * items are held than the last reported total. A keyword event is acted on only while the pager
 * marks this page visible. The presenter answers with loadData or onError, and both of these stop
 * the refresh and load-more indicators.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SearchPurchase
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.HomeSearchKeywordChangeView
import com.rensalia.hudongwang.module.home.activity.SearchActivity
import com.rensalia.hudongwang.module.home.adapter.SearchProductsAdapter
import com.rensalia.hudongwang.module.home.iview.ISearchProductListView
import com.rensalia.hudongwang.module.home.presenter.SearchProductListPresenter

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductListFragment : BaseFragment(), ISearchProductListView {

    private lateinit var searchProductListPresenter: SearchProductListPresenter
    private var searchProductsAdapter: SearchProductsAdapter? = null
    /**
     * This is updated by setUserVisibleHint. It keeps keyword events from reloading a page the
     * user is not looking at.
     */
    private var isVisibleToUser: Boolean = false

    /**
     * This holds the total from the last response and decides whether load-more sends a request. A
     * null response resets it to 0.
     */
    private var totalNum: Int = 0
    private var pageNo = 1
    private var purchases = ArrayList<SearchPurchase>()

    companion object {
        @JvmStatic
        fun newInstance(): ProductListFragment {
            return ProductListFragment()
        }
    }

    override fun initLayout(): View {
        searchProductListPresenter = SearchProductListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        Log.e("test", "ProductListFragment isVisibleToUser : " + isVisibleToUser)
    }

    override fun initWidget() {

    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeSearchKeywordChangeView) {
        if (isVisibleToUser) {
            fetchData(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        smartRefreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        searchProductsAdapter = SearchProductsAdapter(requireActivity(), purchases)
        rv_list.setAdapter(searchProductsAdapter)
        rv_list.setLayoutManager(LinearLayoutManager(getActivity()))
        smartRefreshLayout.setOnLoadMoreListener {
            // For example, with 20 purchases held and a total of 35, the next page is requested.
            // At 35 of 35 the indicator is simply stopped.
            if (purchases.size < totalNum) {
                fetchData(false)
            } else {
                smartRefreshLayout.finishLoadMore()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun fetchData(isRefresh: Boolean) {
        // The cast requires this fragment to be hosted by SearchActivity, which supplies the
        // current keyword. Any other host makes the cast throw.
        val searchActivity = activity as SearchActivity
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        searchProductListPresenter.fetchCatalogs(pageNo.toString(), searchActivity.getkeyWord())
    }

    override fun onError() {
        // A failed load-more gives its page back, so the next attempt asks for the same page
        // again.
        if (pageNo > 1) {
            pageNo--
        }
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }

    override fun loadData(res: CommonListRes<SearchPurchase>?) {
        // A null response empties the list and sets the total to 0, so load-more stops asking.
        if (res == null) {
            purchases.clear()
            totalNum = 0
        }
        res?.let {
            // Page 1 replaces the held results. Later pages are appended, and the total is taken
            // from each response.
            if (it.page == 1) {
                purchases.clear()
            }
            totalNum = res.total
            purchases.addAll(it.items)
        }
        searchProductsAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }
}
