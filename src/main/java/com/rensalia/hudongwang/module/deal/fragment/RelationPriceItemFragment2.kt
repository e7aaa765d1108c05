/*
 * Shows a paged list of price-circle items that loads only when a PriceCircleEvent2 arrives over
 * EventBus while the fragment is visible to the user. The event's product, circle and type are
 * kept so later pull-to-refresh and load-more gestures can repeat the same query. Each request
 * goes through ComparePriceMorePresenter with the current page number and a page size of 10.
 * Results come back in onPirceCircleDataList, which appends them to the adapter and sets the
 * refresh layout's no-more-data state. initKtData registers with EventBus and builds the adapter
 * and presenter that every later call uses.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.deal.adapter.BuyPriceCircleAdapter
import com.rensalia.hudongwang.module.deal.iview.ComparePriceCircleAct
import com.rensalia.hudongwang.module.deal.persenter.ComparePriceMorePresenter
import com.rensalia.hudongwang.module.event.PriceCircleEvent2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationPriceItemFragment2 : BaseFragment(), ComparePriceCircleAct {
    private val list = ArrayList<PirceCircleItemBean>();
    private var adapter: BuyPriceCircleAdapter? = null
    /**
     * Page number sent to the presenter, starting at 1: refresh sets it back to 1 and load more
     * adds one.
     */
    private var index = 1
    /**
     * Read from the KEY_LOAD_MORE argument, and it turns pull-to-refresh and load-more on or off
     * together.
     */
    private var isEnbleLoadMore: Boolean? = false
    /**
     * Mirrors setUserVisibleHint, and events are ignored unless it is true, so a hidden instance
     * does not fetch.
     */
    private var isVisibleToUser: Boolean? = false

    private lateinit var ccomparePriceMorePresenter: ComparePriceMorePresenter
    var aggregateOrder: AggregateOrder? = null
    override fun initLayout(): View {

        return layoutInflater.inflate(R.layout.fragment_price_circle_item2, null, false);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    override fun initWidget() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PriceCircleEvent2) {
        // Saved even while hidden, so later refresh and load-more gestures reuse this product,
        // circle and type.
        priceCircleEvent = event;
        if (isVisibleToUser == true) {
            // A refresh event starts again at page 1 and empties the adapter, so the new first
            // page replaces the old rows instead of being appended.
            if (event.isRefresh) {
                index = 1
                adapter?.onClearData()
            }
            adapter?.type = event.type
            laodData(event.productId, event.circleId, event.type);
        }
    }

    private var priceCircleEvent: PriceCircleEvent2? = null
    private fun laodData(proId: String, circleId: String, type: String) {
        // The page size is fixed at "10", which is the size onPirceCircleDataList compares against
        // to detect the last page.
        ccomparePriceMorePresenter.fetchComparePrice(proId, circleId, "" + index, "10", type)
    }

    override fun initData() {
    }

    override fun initKtData() {
        super.initKtData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        val bundle = arguments
        isEnbleLoadMore = bundle?.getBoolean(KEY_LOAD_MORE, false)
        // getBoolean falls back to false, so the value is null only when there is no arguments
        // bundle, and then the layout keeps its own settings.
        isEnbleLoadMore?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(it)
        }
        isEnbleLoadMore?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(it)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = 1;
                adapter?.onClearData()
                // A gesture made before any event has arrived requests nothing, because no query
                // parameters are known yet.
                priceCircleEvent?.let {
                    laodData(it.productId, it.circleId, it.type);
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++index;
                priceCircleEvent?.let {
                    laodData(it.productId, it.circleId, it.type);
                }
            }
        })
        // The adapter is built over the list field, so rows added through it and the fragment's
        // list refer to the same collection.
        adapter = BuyPriceCircleAdapter(requireActivity(), list)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        ccomparePriceMorePresenter = ComparePriceMorePresenter(requireContext(), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    override fun onPirceCircleDataList(bean: CommonListRes<PirceCircleItemBean>?) {
        var data = bean?.items
        // Both indicators are stopped on every result, because the callback does not say whether a
        // refresh or a load more made the request.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        // An empty or null page marks the end of the data. For example, if a load more for page 3
        // returns nothing, further load-more gestures stop.
        if (data == null || data!!.isEmpty()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
        } else {
            adapter?.onAddData(data)
            // A page shorter than the requested size of 10 is the last one
            if (data!!.size < 10) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
            } else {
                // A full page of 10 clears any earlier no-more-data flag, for example after a
                // refresh, so load more works again.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)
            }
        }
    }

    companion object {
        val KEY_TYPE = "type";
        val KEY_LOAD_MORE = "isLoadMore"
        @JvmStatic
        fun newInstance(type: String, isLoadMore: Boolean): RelationPriceItemFragment2 {
            val f = RelationPriceItemFragment2();
            val bundle = Bundle();
            bundle.putString(KEY_TYPE, type)
            bundle.putBoolean(KEY_LOAD_MORE, isLoadMore)
            f.arguments = bundle
            return f;
        }
    }
}
