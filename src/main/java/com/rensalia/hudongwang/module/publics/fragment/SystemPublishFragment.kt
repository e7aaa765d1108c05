/*
 * Shows a paged, pull-to-refresh list of SystemPublish announcements; tapping one opens its detail
 * page in WebViewActivity. fetchData sets pageNo and asks SystemPublishListPresenter for that
 * page. The presenter answers through loadComplaintList or onError, which update comments,
 * totalNum and pageNo and stop the spinners. An EventKeywordChangeView event reloads from page 1.
 */
package com.rensalia.hudongwang.module.publics.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SystemPublish
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventKeywordChangeView
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity
import com.rensalia.hudongwang.module.publics.adapter.SystemPublishAdapter
import com.rensalia.hudongwang.module.publics.iviews.ISystemPublishView
import com.rensalia.hudongwang.module.publics.preseneter.SystemPublishListPresenter
import com.rensalia.hudongwang.module.webview.WebViewActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SystemPublishFragment : BaseFragment(), ISystemPublishView
{
    private var commentAdapter: SystemPublishAdapter? = null
    private lateinit var commentPresenter: SystemPublishListPresenter
    companion object
    {
        /**
         * create fragment
         */
        @JvmStatic
        fun newInstance(): SystemPublishFragment
        {
            return SystemPublishFragment()
        }
    }
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20
    // The adapter holds this same list, so it is only cleared and refilled in place.
    private var comments: ArrayList<SystemPublish> = java.util.ArrayList()
    override fun initLayout(): View
    {
        commentPresenter = SystemPublishListPresenter(requireActivity(), this)
        val rootView = layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
        return rootView
    }
    override fun initWidget()
    {
    }
    override fun initData()
    {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        //注册自身为订阅者
        EventBus.getDefault().register(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setOnRefreshListener { fetchData(true) }
        // The click callback receives the tapped item and builds the detail URL from its id.
        commentAdapter = SystemPublishAdapter(requireActivity(), comments) {
            //跳转公告资讯 H5 详情页
            var pageUrl = "https://page.example/mobile/announcement.html?id="+it.id
            WebViewActivity.startPage(requireActivity(),pageUrl,true,"公告详情")
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setOnLoadMoreListener {
                    when
                    {
                        // With a total of 45 and pageSize 20, 40 loaded items lead to a fetch of
                        // page 3. Once 45 are loaded, the spinner is only stopped.
                        comments.size < totalNum -> fetchData(false)
                        else ->
                        {
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        }
                    }
                }
        // Loads page 1 once the adapter and listeners are in place.
        fetchData(true)
    }
    //观察者模式的订阅者方法。MAIN代表在主线程调用这个方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventKeywordChangeView)
    {
        //处理监听
        fetchData(true)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onViewCreated, so a recreated view can register again without a
        // duplicate.
        EventBus.getDefault().unregister(this)
    }
    fun fetchData(isRefresh: Boolean)
    {
        // The host must be SystemPublishActivity; the cast throws otherwise.
        var systemPublishActivity = activity as SystemPublishActivity
        if (isRefresh) {
            pageNo = 1
        } else {
            // Incremented before the request; onError steps it back if the request fails.
            pageNo++
        }
        // Only the page number and size are sent, so this list is not filtered by keyword or time.
        commentPresenter.fetchInvoices(
                pageNo.toString(),
                pageSize.toString()
        )
    }
    // Steps pageNo back so that the failed page is fetched again next time, never going below 1.
    // Both spinners are stopped because either kind of request may have failed.
    override fun onError()
    {
        if (pageNo > 1) {
            pageNo--
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }
    // A null result empties the list and sets totalNum to 0. Page 1 replaces the items, later
    // pages are appended, and both spinners finish after 1000 ms.
    override fun loadComplaintList(comments: CommonListRes<SystemPublish>?)
    {
        if (comments == null)
        {
            this.comments.clear()
            totalNum = 0
        }
        if (comments != null)
        {
            if (comments.page == 1)
            {
                this.comments.clear()
            }
            totalNum = comments.total
            this.comments.addAll(comments.items)
        }
        commentAdapter?.notifyDataSetChanged()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }
}
