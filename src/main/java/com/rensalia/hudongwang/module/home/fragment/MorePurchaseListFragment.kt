/*
 * Shows a paged list of purchase summaries for one category, together with buy and sell totals,
 * and loads both through a presenter that calls back via IPurchaseListView. newInstance stores the
 * category key in the arguments, and onViewCreated copies it into the shared request object.
 * onViewCreated also wires pull-to-refresh and load-more, then starts the first refresh. fetchData
 * asks for a page and the totals, and onLoadTradeListBean merges each page into purchases and
 * finishes the refresh animations. The fragment registers with EventBus in onViewCreated and
 * unregisters in onDestroyView, and a keyword-change event reloads from page 1.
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
import com.rensalia.hudongwang.module.home.presenter.MorePurchaseListPresenter
import com.rensalia.hudongwang.module.home.view.MainActivity

import kotlinx.android.synthetic.main.fragment_jiaoyi_item_child_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MorePurchaseListFragment : BaseFragment(), IPurchaseListView {

    companion object {

        val KEY_TITLE = "key_title"

        @JvmStatic
        fun newInstance(keyTitle: String): MorePurchaseListFragment {
            val fragment = MorePurchaseListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, keyTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var morePurchaseListPresenter: MorePurchaseListPresenter

    override fun initLayout(): View {
        // The presenter must exist before onViewCreated calls fetchData, because reading the
        // lateinit field earlier throws.
        morePurchaseListPresenter = MorePurchaseListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_jiaoyi_item_child_home, null, false)
    }

    /**
     * MAIN delivery keeps this on the UI thread; the event's contents are ignored and the list
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventSearchKeywordChangeView) {
        fetchData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated; EventBus rejects a second register of the
        // same subscriber, so a recreated view would fail if this were skipped.
        EventBus.getDefault().unregister(this)
    }

    private var purchaseSummaryAdapter: PurchaseSummaryAdapter? = null

    private var totalNum: Int = 0

    private var pageNo = 1

    private val purchases = arrayListOf<PurchaseSummaryBean>()

    override fun initData() {

    }

    private var tradeSummaryListReq = OrderSummaryListReq()

    override fun initWidget() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        refreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        // Without the argument, the request keeps its default categoryType and state.
        arguments?.getString(KEY_TITLE)?.let { key ->
            tradeSummaryListReq.categoryType = key
            tradeSummaryListReq.state = 1
        }

        // The adapter is given `purchases`, a val that is only cleared and appended to, so
        // notifyDataSetChanged refreshes the rows.
        purchaseSummaryAdapter =  PurchaseSummaryAdapter(requireActivity(), purchases) {
            TradeDetailActivity.startActivity(requireActivity(), it.goodsId, TradeDetailActivity.NEW_TRADE)
        }
        list_view.adapter = purchaseSummaryAdapter
        list_view.layoutManager = LinearLayoutManager(activity)
        refreshLayout.setOnLoadMoreListener {
            // Load-more fetches only while fewer rows are held than the server's total, e.g. 20
            // held of 45; otherwise it just stops the spinner.
            if (purchases.size < totalNum) {
                fetchData(false)
            } else {
                refreshLayout.finishLoadMore()
            }
        }

        fetchData(true)
    }

    fun fetchData(isRefresh: Boolean) {
        // The fragment must be hosted by MainActivity
        activity as MainActivity

        // A refresh asks for page 1; load-more asks for the page after pageNo, which only advances
        // when a page arrives, so the first load-more asks for page 2.
        val page = if (isRefresh) {
            1
        } else {
            pageNo + 1
        }
        morePurchaseListPresenter.fetchTradeList(page.toString(), tradeSummaryListReq)
        // Both calls share tradeSummaryListReq, so the list and the totals follow the same
        // category and state.
        morePurchaseListPresenter.fetchTradeAmount("2", tradeSummaryListReq)
    }

    override fun onError() {
        // pageNo is untouched on failure, so the next load-more asks for the same page again.
        refreshLayout?.finishLoadMore(1000)
        refreshLayout?.finishRefresh(1000)
    }

    override fun onLoadTradeListBean(bean: CommonListRes<PurchaseSummaryBean>) {
        // A page-1 result replaces the rows and re-enables load-more; later pages append. With a
        // total of 45 and 20 rows per page, the list reaches 45 after page 3, and no-more-data is
        // set.
        if (bean.page == 1) {
            purchases.clear()
            refreshLayout.setNoMoreData(false)
        }

        pageNo = bean.page
        purchases += bean.items
        totalNum = bean.total
        if (purchases.size >= totalNum) {
            refreshLayout.setNoMoreData(true)
        }
        purchaseSummaryAdapter?.notifyDataSetChanged()
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun loadAmountData(bean: TradeAmountBean){
        // The totals are shown as received, each prefixed with a currency sign.
        buyAmount.text = "￥${bean.buyTotal}"
        sellAmount.text = "￥${bean.sellTotal}"
    }
}
