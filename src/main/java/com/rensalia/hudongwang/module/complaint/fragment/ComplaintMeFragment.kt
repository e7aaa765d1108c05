/*
 * Shows a paged list of complaints fetched through fetchComplaintMeList, with a status filter and
 * a time-range filter. initData fills the two filter option lists from string arrays, and
 * onViewCreated wires the adapter, pull-to-refresh, load-more and the filter popups. Each of these
 * calls refreshData, which turns the current page and filter indexes into a presenter request. The
 * presenter answers through loadComplaintList or onError, which replace or extend the shared
 * complaints list and stop the refresh indicators.
 */
package com.rensalia.hudongwang.module.complaint.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplaintBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.complaint.adapter.CompliantAdapter
import com.rensalia.hudongwang.module.complaint.iview.IComplaintView
import com.rensalia.hudongwang.module.complaint.presenter.ComplaintListPresenter
import com.rensalia.hudongwang.module.publics.activity.ComplaintDetailActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

class ComplaintMeFragment : BaseFragment(), IComplaintView {

    private var complaintAdapter: CompliantAdapter? = null
    /**
     * Selected popup indexes; getStartTime and getState turn them into request values.
     */
    private var defalutTimeType = 0
    private var defaultType = 0
    /**
     * Total reported by the last response; load-more compares complaints.size with it to decide
     * whether another page exists.
     */
    var mTotalNum = 0
    /**
     * The adapter receives this list, and the code changes it in place and then calls
     * notifyDataSetChanged, so it is never reassigned.
     */
    private var complaints = ArrayList<ComplaintBean>()
    private var categorys = ArrayList<PopupWindowData>()
    private var times = ArrayList<PopupWindowData>()

    private lateinit var complaintPresenter: ComplaintListPresenter

    var mPageSize = 10
    var mPageIndex = 1

    override fun initLayout(): View {
        // complaintPresenter is lateinit and is set here, so this must run before refreshData,
        // which onViewCreated calls.
        complaintPresenter = ComplaintListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_me_message, null, false)
    }

    override fun initWidget() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        complaintAdapter = CompliantAdapter(requireActivity(), false, complaints, object :
            CompliantAdapter.OnClickListener {
            override fun queryInfo(complaintBean: ComplaintBean) {
                // Opens the detail page by the clicked item's id.
                ComplaintDetailActivity.startPage(requireActivity(), complaintBean.id)
            }

            override fun deleteComplaint(complaintBean: ComplaintBean) {
            }

            override fun revokeComplaint(complaintBean: ComplaintBean) {
            }
        })

        requireView().findViewById<TextView>(R.id.iv_trade_category).text = "状态"
        requireView().findViewById<TextView>(R.id.iv_trade_time).text = "投诉时间"

        requireView().findViewById<RecyclerView>(R.id.rvMedicine).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvMedicine).adapter = complaintAdapter
        // 首次进入时加载第一页
        refreshData(mPageIndex, 20)
        // A refresh reloads page 1 with 20 items, the same as the first load, so loadComplaintList
        // replaces the list.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    mPageIndex = 1
                    refreshData(mPageIndex, 20)
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    if (complaints.size < mTotalNum) {
                        // The page number is derived from what is already loaded: after the first
                        // load of 20 items with a total of 35, 20 / 10 + 1 = 3, so page 3 of size
                        // 10 returns items 21 to 30.
                        mPageIndex = complaints.size / mPageSize + 1
                        refreshData(mPageIndex, mPageSize)
                    } else {
                        // Once every item is loaded, the footer shows its no-more-data state and
                        // no request is sent.
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            })

        requireView().findViewById<LinearLayout>(R.id.ll_cash_type).setOnClickListener {
            ListPopupWindow(requireActivity(), categorys, defaultType,
                object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {
                        // The key is the option's index in categorys (see toCashArray), and
                        // getState maps that index.
                        defaultType = value.key
                        requireView().findViewById<TextView>(R.id.iv_trade_category).text = value.value
                        // This restarts from page 1, so the response replaces the list.
                        mPageIndex = 1
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_cash_type))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            ListPopupWindow(requireActivity(), times, defalutTimeType,
                object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {
                        defalutTimeType = value.key
                        requireView().findViewById<TextView>(R.id.iv_trade_time).text = value.value
                        // Same as the status filter: changing the range restarts paging at page 1.
                        mPageIndex = 1
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_time))
        }
    }

    /**
     * Each string from the array becomes an option whose key is its index, so the order of the
     * array entries fixes the value getState sends.
     */
    fun toCashArray() :ArrayList<PopupWindowData>{
        var array = resources.getStringArray(R.array.complaint_type);
        var list = ArrayList<PopupWindowData>()
        array.forEachIndexed { index, s ->
            list.add(PopupWindowData(index,s,"0"))
        }
        return list
    }

    fun toTimeArray() :ArrayList<PopupWindowData>{
        var array = resources.getStringArray(R.array.time_select_list);
        var list = ArrayList<PopupWindowData>()
        array.forEachIndexed { index, s ->
            list.add(PopupWindowData(index,s,"0"))
        }
        return list
    }

    /**
     * Clearing first keeps the options from being added twice if initData runs again.
     */
    override fun initData() {
        categorys.clear()
        categorys.addAll(toCashArray())
        times.clear()
        times.addAll(toTimeArray())
    }

    override fun loadComplaintList(res: CommonListRes<ComplaintBean>?) {
        // A null response or page 1 empties the list, so a new filter or refresh replaces the old
        // rows and later pages are appended.
        if(res == null || res?.page == 1)
            complaints.clear()
        if(res != null){
            mTotalNum = res.total
            complaints.addAll(res!!.items)
        }
        complaintAdapter?.notifyDataSetChanged()
        // Both indicators are finished whichever one started the request.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    override fun onError() {
        // On failure the list and mTotalNum stay as they were, and only the spinners stop.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }

    override fun onDeleteMessage(id: String) {
        // Removes every entry with that id, not just the first one.
        complaints.removeAll { it.id == id }
        complaintAdapter?.notifyDataSetChanged()
    }

    /**
     * The request sends the page, size, mapped status, start time and the current timestamp as the
     * end, all as strings.
     */
    fun refreshData(pageNum: Int, pageSize: Int) {
        //对方投诉
        complaintPresenter.fetchComplaintMeList(
            pageNum.toString(), pageSize.toString(),
            getState().toString(),getStartTime(),
            TimeUtils.getCurrentTimeStamp()
        )
    }

    private fun getState():Int{
        // Shifts the index down by one: 0 sends -1, 2 sends 1, and any index from 4 up sends 3.
        return when(defaultType){
            0 -> -1
            1 -> 0
            2 -> 1
            3 -> 2
            else -> 3
        }
    }

    private fun getStartTime():String{
        // Index 0 sends an empty start time, indexes 1 to 3 go back 7, 30 or 180 days, and any
        // higher index goes back 365 days.
        return when (defalutTimeType) {
            0 -> ""
            1 -> {
                TimeUtils.getStartTimeStamp(7)
            }
            2 -> {
                TimeUtils.getStartTimeStamp(30)
            }
            3 -> {
                TimeUtils.getStartTimeStamp(180)
            }
            else -> {
                TimeUtils.getStartTimeStamp(365)
            }
        }
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, since the fragment reads no
         * arguments.
         */
        @JvmStatic
        fun newInstance(
        ) = ComplaintMeFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
