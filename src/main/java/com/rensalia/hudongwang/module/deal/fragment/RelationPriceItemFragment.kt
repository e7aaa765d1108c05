/*
 * Shows one page-by-page list of price comparisons for a product and circle. A PriceCircleEvent
 * from EventBus is always stored, and while the fragment is marked visible it starts a fetch
 * through ComparePriceMorePresenter. Pull-to-refresh and load-more replay the stored event with
 * the page index reset or advanced. Results come back in onPirceCircleDataList, which clears on
 * page 1, appends, and sets the no-more-data state. initKtData must run first, because it
 * registers for events and creates the adapter and presenter; onDestroyView unregisters.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.deal.activity.ComparePriceMoreActivity
import com.rensalia.hudongwang.module.deal.adapter.BuyPriceCircleAdapter
import com.rensalia.hudongwang.module.deal.iview.ComparePriceCircleAct
import com.rensalia.hudongwang.module.deal.persenter.ComparePriceMorePresenter
import com.rensalia.hudongwang.module.event.PriceCircleEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationPriceItemFragment : BaseFragment(), ComparePriceCircleAct {

    private var adapter: BuyPriceCircleAdapter? = null
    private val list = arrayListOf<PirceCircleItemBean>()
    /**
     * Set at the end of initKtData; a fetch before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ccomparePriceMorePresenter: ComparePriceMorePresenter
    /**
     * Read from the KEY_LOAD_MORE argument; true enables both gestures, while false disables them
     * and shows moreView after results.
     */
    private var isEnbleLoadMore: Boolean? = false
    /**
     * Nullable, so it is checked with == true and null counts as hidden.
     */
    private var isVisibleToUser: Boolean? = false
    var aggregateOrder: AggregateOrder? = null
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private var index = 1
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_price_circle_item, null, false)


    }

    companion object {
        val KEY_TYPE = "type"
        val KEY_LOAD_MORE = "isLoadMore"

        /**
         * Stores the type and load-more flag in arguments, so they can be read back later in
         * initKtData.
         */
        @JvmStatic
        fun newInstance(type: String, isLoadMore: Boolean) =
            RelationPriceItemFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                    putBoolean(KEY_LOAD_MORE, isLoadMore)
                }
            }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    private var priceCircleEvent: PriceCircleEvent? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PriceCircleEvent) {
        // Stored even while hidden, so the later gestures query with the latest product, circle
        // and type.
        priceCircleEvent = event
        if (isVisibleToUser == true) {
            // A refresh event restarts at page 1 with an empty adapter; otherwise the current
            // index is fetched again with the new type.
            if (event.isRefresh) {
                index = 1
                adapter?.onClearData()
            }
            adapter?.type = event.type
            laodData(
                event.productId,
                event.circleId,
                event.type
            )
        }
    }

    /**
     * Sends the page size as "10", the same size onPirceCircleDataList compares against.
     */
    private fun laodData(proId: String, circleId: String, type: String) {
        ccomparePriceMorePresenter.fetchComparePrice(
            proId,
            circleId,
            "$index",
            "10",
            type
        )
    }

    override fun initKtData() {
        super.initKtData()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        // If arguments is null this yields null, so both let blocks skip and the layout keeps its
        // own refresh settings.
        isEnbleLoadMore = arguments?.getBoolean(KEY_LOAD_MORE, false)
        isEnbleLoadMore?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setEnableRefresh(it)

        }
        isEnbleLoadMore?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setEnableLoadMore(it)
        }

        // Both gestures do nothing until at least one event has been stored.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    index = 1
                    adapter?.onClearData()

                    if (priceCircleEvent != null)
                        laodData(
                            priceCircleEvent!!.productId,
                            priceCircleEvent!!.circleId,
                            priceCircleEvent!!.type
                        )

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before fetching, so from page 1 the next request asks for page
                    // 2.
                    index++
                    if (priceCircleEvent != null)
                        laodData(
                            priceCircleEvent!!.productId,
                            priceCircleEvent!!.circleId,
                            priceCircleEvent!!.type
                        )
                }
            })

        var goldBean = GoldBeanUtils.getGoldbean(GoldBeanUtils.PRICE_CIRCLE_DETAIL)
        requireView().findViewById<TextView>(R.id.query_more).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.query_more).setOnClickListener() {
            // Opens the detail screen only when a caller has set aggregateOrder.
            aggregateOrder?.let { ComparePriceMoreActivity.startActivity(requireActivity(), it) }
        }



        // The hint is hidden when the value is empty or parses to 0, as in the other price
        // fragment.
        if (!TextUtils.isEmpty(goldBean)) {
            var pirce = Integer.parseInt(goldBean)
            if (pirce == 0) {
                requireView().findViewById<TextView>(R.id.reduce_hint).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.reduce_hint).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.reduce_hint).text =
            resources.getString(R.string.reduce_goldbean_hint, goldBean)

        adapter = BuyPriceCircleAdapter(requireActivity(), list)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        // Created after the adapter so that results delivered later have somewhere to go.
        ccomparePriceMorePresenter = ComparePriceMorePresenter(requireContext(), this)
    }


    override fun initData() {

    }

    override fun initWidget() {

    }

    fun showMore(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<LinearLayout>(R.id.moreView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.moreView).visibility = View.GONE
        }
    }

    /**
     * Pairs with the registration in initKtData, so no event reaches a fragment without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPirceCircleDataList(bean: CommonListRes<PirceCircleItemBean>?) {
        // This local shadows the list field and holds only the page just received.
        var list = bean?.items
        var refreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Both finish calls are made, because either gesture may have started the request.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        if (list != null && list.isNotEmpty()) {
            // The first page replaces the adapter contents, and later pages are appended to them.
            if (index == 1) adapter?.onClearData()
            adapter?.onAddData(list)
            // A null flag falls through to the else branch, since null == false is false.
            if (isEnbleLoadMore == false) {
                showMore(true)
            } else {
                showMore(false)
                // A full page of 10 may have more after it; for example, 7 items marks the end.
                if (list.size >= 10) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .setNoMoreData(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .setNoMoreData(true)
                }

            }
        } else {
            // A null or empty result ends paging and leaves whatever the adapter already shows.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setNoMoreData(true)
        }

    }
}
