/*
 * Lists purchase summaries for one category, passed in as the key_title argument, through
 * PurchaseListPresenter, with this class as its IPurchaseListView callback. The first page loads
 * as soon as the view is created. Pull-to-refresh, load-more and EventSearchKeywordChangeView
 * events all route through fetchData, which adjusts pageNo before requesting. Responses arrive in
 * onLoadTradeListBean, which replaces or extends the list and toggles the no-more-data footer,
 * while onError rolls the page back. Tapping a row opens TradeDetailActivity for that item's
 * goodsId.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.OrderSummaryListReq
import com.rensalia.hudongwang.api.bean.PurchaseSummaryBean
import com.rensalia.hudongwang.api.bean.TradeAmountBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventSearchKeywordChangeView
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.home.adapter.PurchaseSummaryAdapter
import com.rensalia.hudongwang.module.home.iview.IPurchaseListView
import com.rensalia.hudongwang.module.home.presenter.PurchaseListPresenter
import com.rensalia.hudongwang.module.home.view.MainActivity
import kotlinx.android.synthetic.main.fragment_jiaoyi_item_child_home_no_amount.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RevokeTradeListFragment : BaseFragment(), IPurchaseListView {
    private var totalNum: Int = 0
    private var pageNo: Int = 1
    private var purchases = arrayListOf<PurchaseSummaryBean>()
    private var purchaseSummaryAdapter: PurchaseSummaryAdapter? = null
    private lateinit var purchaseListPresenter: PurchaseListPresenter
    /**
     * One request object is reused for every page; its filter fields are set once in
     * onViewCreated.
     */
    private var tradeSummaryListReq: OrderSummaryListReq = OrderSummaryListReq()

    override fun initLayout(): View {
        purchaseListPresenter = PurchaseListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_jiaoyi_item_child_home_no_amount, null, false)
    }

    override fun initData() {
    }

    override fun initWidget() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventSearchKeywordChangeView) {
        // Unlike the search fragment, this reload runs whether or not the fragment is visible, for
        // as long as it is registered.
        fetchData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        refreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        // Without a KEY_TITLE argument neither categoryType nor state is set, so the request keeps
        // its default values.
        arguments?.getString(KEY_TITLE)?.let {data->
            tradeSummaryListReq.categoryType = data
            tradeSummaryListReq.state = 2
        }
        purchaseSummaryAdapter = PurchaseSummaryAdapter(requireActivity(), purchases) {
            TradeDetailActivity.startActivity(requireActivity(), it.goodsId, TradeDetailActivity.NEW_TRADE)
        }
        list_view.adapter = purchaseSummaryAdapter
        list_view.layoutManager = LinearLayoutManager(activity)
        refreshLayout.setOnLoadMoreListener {
            // For example, with 20 of 45 loaded, page 2 is requested; once purchases.size reaches
            // totalNum the footer closes without a request.
            if (purchases.size < totalNum)
                fetchData(false)
            else {
                refreshLayout.finishLoadMore()
            }
        }
        // Listeners, filters and adapter are all set up before this first request, so the response
        // has a list to fill.
        fetchData(true)
    }
    fun fetchData(isRefresh : Boolean) {
        // The host is expected to be MainActivity
        activity as MainActivity

        if (isRefresh) {
            pageNo = 1
        }else {
            pageNo+=1
        }

        // The presenter takes the page number as a String.
        purchaseListPresenter.fetchTradeList((pageNo.toString()), tradeSummaryListReq)

    }

    override fun loadAmountData(bean: TradeAmountBean) {
    }

    override fun onError() {
        // Undoes the increment from fetchData so the failed page is retried on the next load-more;
        // the safe calls skip finishing when the view is already gone.
        if (pageNo > 1) pageNo -= 1
        refreshLayout?.finishLoadMore(1000)
        refreshLayout?.finishRefresh(1000)

    }

    override fun onLoadTradeListBean(bean: CommonListRes<PurchaseSummaryBean>) {
        if (bean.page == 1) {
            purchases.clear()
            // A fresh first page re-enables load-more that an earlier complete list may have
            // switched off.
            refreshLayout.setNoMoreData(false)
        }
        totalNum = bean.total
        purchases.addAll(bean.items!!)
        // Once every reported item is held, for example 45 of 45, the footer shows that there is
        // no more data.
        if (purchases.size >= totalNum)
            refreshLayout.setNoMoreData(true)
        purchaseSummaryAdapter?.notifyDataSetChanged()
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()

    }

    companion object {
        /**
         * Argument key written by newInstance and read back in onViewCreated.
         */
        val KEY_TITLE = "key_title"
        @JvmStatic
        fun newInstance(keyTitle : String) =
            RevokeTradeListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE,keyTitle)
                }
            }
    }
}
