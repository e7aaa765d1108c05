/*
 * Shows a paged, pull-to-refresh list of PublishPunish records, filtered by the host activity's
 * keyword and by a time window picked from a popup. Each load goes through fetchData, which sets
 * pageNo and calls PunishListPresenter. The presenter answers through loadComplaintList or
 * onError, which update comments, totalNum and pageNo and stop the spinners. An
 * EventKeywordChangeView event or a new time choice reloads from page 1.
 */
package com.rensalia.hudongwang.module.publics.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PublishPunish
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventKeywordChangeView
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity
import com.rensalia.hudongwang.module.publics.adapter.PublishPunishAdapter
import com.rensalia.hudongwang.module.publics.iviews.IPublishPunishView
import com.rensalia.hudongwang.module.publics.preseneter.PunishListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishPunishCommentsFragment : BaseFragment(), IPublishPunishView {
    private var commentAdapter: PublishPunishAdapter? = null
    private lateinit var commentPresenter: PunishListPresenter

    companion object {
        /**
         * create fragment
         */
        @JvmStatic
        fun newInstance(): PublishPunishCommentsFragment {
            return PublishPunishCommentsFragment()
        }
    }
    /**
     * Key of the chosen time window, taken from PopupWindowData.key; 0 means there is no start
     * bound. It is also passed to ListPopupWindow as the current selection.
     */
    var defalutTimeType = 0
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private var comments: ArrayList<PublishPunish> = java.util.ArrayList()
    var times:ArrayList<PopupWindowData> = ArrayList()
    private var userId:String = ""


    override fun initLayout(): View {
        commentPresenter = PunishListPresenter(requireActivity(), this)
        val rootView = layoutInflater.inflate(R.layout.fragment_publishpunish, null, false)
        return rootView
    }

    override fun initWidget() {

    }

    override fun initData() {
    }
    /**
     * Each entry's key is its position in R.array.time_select_list, so the order of that array
     * must match the branches of getStartTime.
     */
    fun toTimeArray():ArrayList<PopupWindowData>{
        var resourceArray = resources.getStringArray(R.array.time_select_list)
        var list = ArrayList<PopupWindowData>()
        var index = 0
        for (i in resourceArray) {
            list.add(PopupWindowData(index,i,"0"))
            index++
        }
        return list
    }

    /**
     * Key 0 gives an empty string; keys 1, 2 and 3 pass 7, 30 and 180 days; any other key, such as
     * 4, falls to 365 days.
     */
    private fun getStartTime():String{
        return when(defalutTimeType){
            1->{
                //一周
                TimeUtils.getStartTimeStamp(7)
            }
            2->{
                //一个月
                TimeUtils.getStartTimeStamp(30)
            }
            3->{
                //半年
                TimeUtils.getStartTimeStamp(180)
            }
            0-> ""
            else->{
                //一年
                TimeUtils.getStartTimeStamp(365)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregistered in onDestroyView, so registration happens once per view.
        EventBus.getDefault().register(this)
        times.clear()
        // Cleared first so that a recreated view does not double the entries.
        times.addAll(toTimeArray())
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener { fetchData(true) }
        commentAdapter = PublishPunishAdapter(requireActivity(), comments)
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = commentAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener {
                when {
                    // With a total of 45 and pageSize 20, two pages hold 40 items, and 40 < 45, so
                    // page 3 is fetched. At 45 items the spinner is just stopped.
                    comments.size <  totalNum -> fetchData(false)
                    else -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    }
                }
            }

        fetchData(true)
        requireView().findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            ListPopupWindow(requireActivity(),times,defalutTimeType, object :
                ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    defalutTimeType = value.key
                    requireView().findViewById<TextView>(R.id.iv_trade_time).text = value.value
                    // autoRefresh runs the refresh listener set above, so the new window is
                    // applied by fetchData(true) from page 1.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
                }

            }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_time))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    //观察者模式的订阅者方法。MAIN代表在主线程调用这个方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventKeywordChangeView)
    {
        //处理监听
        fetchData(true)
    }

    /**
     * A refresh resets pageNo to 1, and a load-more advances it before the call. The end bound is
     * always the current time.
     */
    fun fetchData(isRefresh: Boolean) {
        // The host must be SystemPublishActivity, which supplies the keyword; the cast throws
        // otherwise.
        var systemPublishActivity = activity as SystemPublishActivity
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        commentPresenter.fetchInvoices(
                pageNo.toString(),
                pageSize.toString(),
                systemPublishActivity.getkeyWord(),
            getStartTime(),
            TimeUtils.getCurrentTimeStamp()
        )
    }

    /**
     * Both spinners are stopped because this cannot tell whether a refresh or a load-more failed.
     */
    override fun onError() {
        // A failed page is requested again on the next load-more.
        if (pageNo > 1) pageNo--
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }

    /**
     * A null result empties the list and sets totalNum to 0. Page 1 replaces the items, and later
     * pages are appended.
     */
    override fun loadComplaintList(comments: CommonListRes<PublishPunish>?) {
        if (comments == null) {
            this.comments.clear()
            totalNum = 0
        }
        if (comments != null) {
            if (comments.page == 1) {
                this.comments.clear()
            }
            totalNum = comments.total
            this.comments.addAll(comments.items)
        }
        commentAdapter?.notifyDataSetChanged()
        // The 1000 argument delays the finish of each spinner by that many milliseconds.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }
}
