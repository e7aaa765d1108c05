/*
 * Shows a paged, pull-to-refresh list of trade summaries filtered by the category passed at
 * creation, together with buy and sell totals. onViewCreated connects refresh, load-more and
 * search-keyword events to fetchData, which asks PurchaseListPresenter for a list page and the
 * amount totals. The presenter answers through onLoadTradeListBean, loadAmountData or onError.
 * Paging state comes only from the last list response, and the adapter reads the same purchases
 * list that those callbacks change in place. EventBus registration made in onViewCreated is
 * removed in onDestroyView.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeListFragment : BaseFragment(), IPurchaseListView {

    /**
     * newInstance stores the category under KEY_TITLE, and onViewCreated copies it into the
     * request filter.
     */
    companion object {

        @JvmStatic
        fun newInstance(keyTitle: String): TradeListFragment {

            val fragment = TradeListFragment()

            val args = Bundle()
            args.putString(KEY_TITLE, keyTitle)
            fragment.arguments = args

            return fragment
        }

        val KEY_TITLE = "key_title"
    }

    /**
     * Any search keyword change reloads from page 1, but only between registration in
     * onViewCreated and unregistration in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventSearchKeywordChangeView) {
        fetchData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Assigned in initLayout; fetchData throws UninitializedPropertyAccessException if it runs
     * before that.
     */
    private lateinit var purchaseListPresenter: PurchaseListPresenter
    private var purchaseSummaryAdapter: PurchaseSummaryAdapter? = null

    /**
     * Both mirror the last successful list response; load-more compares purchases.size with
     * totalNum.
     */
    private var totalNum = 0
    private var pageNo = 1
    /**
     * The adapter holds this same list, so callbacks mutate it and then notify the adapter instead
     * of replacing it.
     */
    private var purchases: ArrayList<PurchaseSummaryBean> = arrayListOf()

    /**
     * One request object is reused for every list and amount call and keeps the filter set in
     * onViewCreated.
     */
    private val tradeSummaryListReq = OrderSummaryListReq()

    override fun initLayout(): View {
        purchaseListPresenter = PurchaseListPresenter(requireActivity(), this)

        return layoutInflater.inflate(R.layout.fragment_jiaoyi_item_child_home, null, false)
    }

    override fun initWidget() {

    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            fetchData(true)
        }

        // With no argument, the request keeps its default categoryType and state.
        arguments?.getString(KEY_TITLE)?.apply {
            tradeSummaryListReq.categoryType = this
            tradeSummaryListReq.state = 1
        }

        // Tapping an item opens its detail screen by goodsId.
        purchaseSummaryAdapter = PurchaseSummaryAdapter(requireActivity(), purchases) {
            TradeDetailActivity.startActivity(requireActivity(), it.goodsId, TradeDetailActivity.NEW_TRADE)
        }

        view.findViewById<RecyclerView>(R.id.list_view).adapter = purchaseSummaryAdapter
        val mLayoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.list_view).layoutManager = mLayoutManager

        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // For example, 20 loaded of 35 fetches the next page, while 35 of 35 only closes the
            // spinner.
            if (purchases.size < totalNum) {
                fetchData(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }

        fetchData(true)
    }

    fun fetchData(isRefresh: Boolean) {

        // The fragment must be hosted by MainActivity
        activity as MainActivity

        // Load-more asks for one page past the one the server last returned, so pageNo is
        // unchanged by a failure and a retry requests the same page.
        val requestPage = if (isRefresh) 1 else pageNo + 1

        purchaseListPresenter.fetchTradeList(requestPage.toString(), tradeSummaryListReq)

        // The totals are fetched again with every list request, load-more included.
        purchaseListPresenter.fetchTradeAmount("2", tradeSummaryListReq)
    }

    override fun onError() {

        // Both spinners close after a 1000 ms delay, and the previously loaded items stay visible.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(1000)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(1000)
    }

    override fun onLoadTradeListBean(bean: CommonListRes<PurchaseSummaryBean>) {

        // A first-page response replaces the list and turns load-more back on, since an earlier
        // last page may have disabled it.
        if (bean.page == 1) {
            purchases.clear()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        }

        totalNum = bean.total
        pageNo = bean.page

        purchases.addAll(bean.items)

        // Once the loaded count reaches the total, for example 35 of 35, load-more stays off until
        // the next page-1 response.
        if (purchases.size >= totalNum) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
        }
        purchaseSummaryAdapter?.notifyDataSetChanged()

        // Both are finished because this one callback serves refresh and load-more alike.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun loadAmountData(bean: TradeAmountBean) {

        // Totals are shown as received, behind a currency sign, with no number formatting.
        requireView().findViewById<TextView>(R.id.buyAmount).text = "￥${bean.buyTotal}"

        requireView().findViewById<TextView>(R.id.sellAmount).text = "￥${bean.sellTotal}"
    }
}
