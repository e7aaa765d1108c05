/*
 * Lists VIP search results for the keyword held by the hosting SearchActivity, with
 * pull-to-refresh and load-more paging. A HomeSearchKeywordChangeView event reloads page 1 only
 * while setUserVisibleHint last reported the fragment visible, so a hidden page ignores keyword
 * changes. fetchData moves pageNo before asking SearchListPresenter for that page, and onError
 * moves it back. loadData fills the vips list that the adapter shares. EventBus registration from
 * onViewCreated ends in onDestroyView.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.VipInfoBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.HomeSearchKeywordChangeView
import com.rensalia.hudongwang.module.home.activity.SearchActivity
import com.rensalia.hudongwang.module.home.adapter.SearchVipInfoAdapter
import com.rensalia.hudongwang.module.home.iview.ISearchVipListView
import com.rensalia.hudongwang.module.home.presenter.SearchListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipListFragment : BaseFragment(), ISearchVipListView {

    companion object {

        @JvmStatic
        fun newInstance(): VipListFragment {
            val fragment = VipListFragment()

            return fragment
        }

    }

    /**
     * Starts false, so keyword events are ignored until setUserVisibleHint(true) arrives.
     */
    private var isVisibleToUser = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        Log.e("test", "VipListFragment isVisibleToUser : ${isVisibleToUser}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeSearchKeywordChangeView) {
        if (isVisibleToUser) {
            fetchData(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Assigned in initLayout and used by every fetchData call.
     */
    private lateinit var searchListPresenter: SearchListPresenter
    private var searchVipInfoAdapter: SearchVipInfoAdapter? = null

    /**
     * totalNum holds the last response's total, or 0 after a null response; pageNo is the page
     * last requested, not the last one received.
     */
    private var totalNum = 0
    private var pageNo = 1
    private var vips: ArrayList<VipInfoBean> = arrayListOf()

    override fun initLayout(): View {
        searchListPresenter = SearchListPresenter(requireActivity(), this)

        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }

    override fun initWidget() {

    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            fetchData(true)
        }

        // This runs before the adapter exists, but the adapter is built on the same vips list,
        // so items that arrive first still show once it is attached.
        fetchData(true)

        searchVipInfoAdapter = SearchVipInfoAdapter(requireActivity(), vips)

        view.findViewById<RecyclerView>(R.id.rv_list).adapter = searchVipInfoAdapter
        val mLayoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.rv_list).layoutManager = mLayoutManager

        view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // Requests another page only while fewer items are loaded than the reported total;
            // otherwise it just closes the spinner.
            if (vips.size < totalNum) {
                fetchData(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
        }
    }

    fun fetchData(isRefresh: Boolean) {

        // The host must be a SearchActivity, or this cast throws ClassCastException; the keyword
        // is read on each call, so every request uses the current text.
        val activity = this@VipListFragment.activity as SearchActivity
        // pageNo changes before the request is sent: at page 2, load-more requests 3 and refresh
        // requests 1.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }

        searchListPresenter.fetchCatalogs(pageNo.toString(), activity.getkeyWord())
    }

    override fun onError() {

        // Undoes the early increment, so a failed request for page 3 puts pageNo back to 2 and the
        // next load-more asks for 3 again; a failed page-1 request leaves it at 1.
        if (pageNo > 1) {
            pageNo--
        }
        // view is nullable here, so a callback arriving after the view is destroyed does nothing.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore(1000)
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh(1000)
    }

    override fun loadData(res: CommonListRes<VipInfoBean>?) {

        // A null response empties the list and zeroes the total, so the screen shows no results
        // and load-more stops requesting.
        if (res == null) {
            vips.clear()
            totalNum = 0
        }

        if (res != null) {
            // Page 1 replaces the list and later pages append, while pageNo keeps the value set by
            // fetchData rather than the response's page.
            if (res.page == 1) {
                vips.clear()
            }

            totalNum = res.total

            vips.addAll(res.items)
        }

        searchVipInfoAdapter?.notifyDataSetChanged()

        // Both spinners close after a 1000 ms delay, since this callback answers refresh and
        // load-more alike.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore(1000)
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh(1000)
    }
}
