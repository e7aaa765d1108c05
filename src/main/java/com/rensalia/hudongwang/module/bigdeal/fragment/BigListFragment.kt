/*
 * Shows a paged list of apply summaries for the id in its arguments, requesting 20 items a page
 * through BigDealPresenter. First view creation, pull-to-refresh and a search keyword event
 * restart at page 1. Load-more advances the page until the list holds the reported total.
 * Responses arrive in getCashRecordList, which replaces the list on page 1 and appends otherwise.
 * onError steps the page back so the next load-more retries that page.
 */
package com.rensalia.hudongwang.module.bigdeal.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.BigDealEventSearchKeywordChangeView
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealActivity
import com.rensalia.hudongwang.module.bigdeal.adapter.BigDealItemAdapter
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealListView
import com.rensalia.hudongwang.module.bigdeal.presenter.BigDealPresenter
import kotlinx.android.synthetic.main.activity_recyclerview.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigListFragment:BaseFragment(),IBigDealListView {
    private lateinit var presenter:BigDealPresenter
    private var itemAdapter: BigDealItemAdapter? = null

    companion object{
        /**
         * Argument key for the id that newInstance stores and loadData sends with every request.
         */
        val KEY_ID = "key_id"

        @JvmStatic
        fun newInstance(id:String): BigListFragment {
            val fragment = BigListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID,id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page asked for by the next loadData call; refresh, load-more, keyword events and onError all
     * change it.
     */
    var pageNo = 1
    /**
     * Total count from the last response, compared with list.size to decide whether more pages
     * exist.
     */
    var totalNumber = 0
    /**
     * Shared with the adapter, so it is changed in place and the adapter notified.
     */
    private var list= ArrayList<BigDealApplySummaryBean>()
    override fun initLayout(): View {
        // loadData uses this lateinit presenter, so it must be set before any load.
        presenter = BigDealPresenter(requireActivity(),this)
        return layoutInflater.inflate(R.layout.activity_recyclerview,null, false)
    }

    override fun initWidget() {
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so keyword events only arrive while the
        // view exists.
        EventBus.getDefault().register(this)
        itemAdapter = BigDealItemAdapter(requireActivity(), list)
        requireView().rv_list.layoutManager = LinearLayoutManager(requireContext())
        requireView().rv_list.adapter = itemAdapter
        requireView().smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            loadData()
        }
        requireView().smartRefreshLayout.setOnLoadMoreListener {
            // Example: 40 loaded of 45 moves to the next page; 45 of 45 marks loading as finished.
            if(list.size<totalNumber) {
                pageNo += 1
                loadData()
            } else{
                requireView().smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BigDealEventSearchKeywordChangeView) {
        pageNo = 1
        loadData()
    }

    fun loadData() {
        // Without the id argument no request is made; search type and key are read from the
        // activity on each call.
        arguments?.getString(KEY_ID)?.let {
            presenter.fetchIntegralList(pageNo.toString(),
                    20.toString(),
                    it,
                (activity as BigDealActivity).searchType.toString(),
                (activity as BigDealActivity).searchKey)
        }
    }

    override fun getCashRecordList(res: CommonListRes<BigDealApplySummaryBean>?) {
        res?.let {
            // Page 1 replaces earlier rows, so a refresh does not duplicate them.
            if(it.page==1) {
                list.clear()
            }
            totalNumber = it.total
            list.addAll(it.items)
            itemAdapter?.notifyDataSetChanged()
        }
        // Both indicators are ended even for a null response.
        view?.smartRefreshLayout?.finishLoadMore()
        view?.smartRefreshLayout?.finishRefresh()
    }

    override fun onError() {
        // Undoes the load-more increment; a failure on page 3 leaves 2, so the next load-more asks
        // for 3 again.
        if (pageNo > 1) {
            pageNo--
        }
        view?.smartRefreshLayout?.finishLoadMore()
        view?.smartRefreshLayout?.finishRefresh()
    }

}
