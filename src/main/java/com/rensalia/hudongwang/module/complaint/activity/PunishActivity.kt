/*
 * Shows a paged list of punishment records that can be filtered by status and by a time span
 * picked from two popup lists. initData fills both option lists from string-array resources, binds
 * PunishAdapter to the shared punishList and requests page 1. Pull-to-refresh, load-more and each
 * filter choice all go through refreshData, which turns the page, the status index and the time
 * index into request arguments for PunishListPresenter. The presenter answers through
 * loadPunishList or onError, and both stop the refresh and load-more indicators. punishPresenter
 * is lateinit and assigned in initLayout, so the first request in initData relies on initLayout
 * having run first.
 */
package com.rensalia.hudongwang.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PunishBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.complaint.adapter.PunishAdapter
import com.rensalia.hudongwang.module.complaint.iview.IPunishView
import com.rensalia.hudongwang.module.complaint.presenter.PunishListPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_me_message.*

class PunishActivity : BaseActivity(), IPunishView {
    private var punishAdapter: PunishAdapter? = null
    private lateinit var punishPresenter: PunishListPresenter
    // Index into times chosen in the time popup; getStartTime turns it into a start timestamp.
    internal var defalutTimeType = 0
    // Index into categorys chosen in the status popup; getState maps it to the request state.
    internal var defaultType = 0
    // Total record count from the latest response; load-more compares the loaded count against it,
    // and it stays 0 until a response arrives.
    var mTotalNum = 0
    override fun initLayout(): View {
        punishPresenter = PunishListPresenter(this, this)
        return layoutInflater.inflate(R.layout.fragment_me_message, null, false)
    }

    // The same list instance is handed to the adapter, so loadPunishList changes it in place and
    // then notifies the adapter.
    private var punishList = ArrayList<PunishBean>()
    internal var categorys = ArrayList<PopupWindowData>()
    internal var times = ArrayList<PopupWindowData>()
    var mPageSize = 20
    // One-based page number, set back to 1 on pull-to-refresh and on every filter change.
    var mPageIndex = 1
    override fun initData() {
        categorys.addAll(toCashArray())
        times.addAll(toTimeArray())
        punishAdapter = PunishAdapter(this, punishList)
        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = punishAdapter
        // The first request uses page 1 with a size of 20, the same as mPageSize.
        refreshData(mPageIndex, 20)
        iv_trade_category.text = "公告状态"
        iv_trade_time.text = "处罚时间"
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                mPageIndex = 1
                refreshData(mPageIndex, 20)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With a total of 45 and 40 loaded, page 3 is requested. With all 45 loaded, the
                // footer switches to its no-more-data state.
                if (punishList.size < mTotalNum) {
                    mPageIndex++
                    refreshData(mPageIndex, mPageSize)
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })
        ll_cash_type.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val window = ListPopupWindow(
                    this@PunishActivity, categorys, defaultType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            // Keys are array positions set in toCashArray, which is the numbering
                            // getState expects.
                            defaultType = value.key
                            iv_trade_category.text = value.value
                            // Starting again from page 1 lets the page-1 response replace the rows
                            // loaded under the old filter instead of appending to them.
                            mPageIndex = 1
                            refreshData(mPageIndex, mPageSize)
                        }
                    })
                window.showPopupWindowBottom(ll_cash_type)
            }
        })
        ll_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val window = ListPopupWindow(
                    this@PunishActivity, times, defalutTimeType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            defalutTimeType = value.key
                            iv_trade_time.text = value.value
                            mPageIndex = 1
                            refreshData(mPageIndex, mPageSize)
                        }
                    })
                window.showPopupWindowBottom(ll_time)
            }
        })
    }

    // Each option's key is its position in the resource array, starting at 0.
    fun toCashArray(): ArrayList<PopupWindowData> {
        val data = resources.getStringArray(R.array.punish_type)
        var temp = ArrayList<PopupWindowData>()
        var index = 0
        for (content in data) {
            temp.add(PopupWindowData(index, content, "0"))
            index++
        }
        return temp
    }

    fun toTimeArray(): ArrayList<PopupWindowData> {
        val data = resources.getStringArray(R.array.time_select_list)
        var temp = ArrayList<PopupWindowData>()
        var index = 0
        for (content in data) {
            temp.add(PopupWindowData(index, content, "0"))
            index++
        }
        return temp
    }

    override fun loadPunishList(res: CommonListRes<PunishBean>?) {
        // A null result or a page-1 result clears the list, and later pages append. For example,
        // page 2 with 20 items added to 20 existing rows gives 40 rows.
        if (res == null || res.page == 1) {
            punishList.clear()
        }
        if (res != null) {
            mTotalNum = res.total
            punishList.addAll(res.items)
        }
        // Both indicators are finished because this callback serves refresh and load-more alike.
        punishAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    // Only stops the indicators and leaves the rows already shown as they are.
    override fun onError() {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    // All arguments are passed as strings, and the end of the time range is always the current
    // timestamp.
    fun refreshData(pageNum: Int, pageSize: Int) {
        punishPresenter.fetchPunishList(
            pageNum.toString(), pageSize.toString(),
            getState().toString(), getStartTime(), TimeUtils.getCurrentTimeStamp()
        )
    }

    // Maps the selected category to the request state: 0 -> -1 (all), 1 -> 0, anything else -> 1
    private fun getState(): Int {
        var state = 1
        when (defaultType) {
            0 -> {
                state = -1
            }
            1 -> {
                state = 0
            }
        }
        return state
    }

    // Index 0 sends an empty start time. Indices 1, 2 and 3 go back 7, 30 and 180 days. Any other
    // index goes back 365 days.
    private fun getStartTime(): String {
        when (defalutTimeType) {
            0 -> {
                return ""
            }
            1 -> {
                return TimeUtils.getStartTimeStamp(7)
            }
            2 -> {
                return TimeUtils.getStartTimeStamp(30)
            }
            3 -> {
                return TimeUtils.getStartTimeStamp(180)
            }
            else -> {
                return TimeUtils.getStartTimeStamp(365)
            }
        }
    }

    override fun initWidget() {
        setTitle("处罚")
    }

    companion object {
        /**
         * Starts the screen with no extras, so both filters begin at index 0.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, PunishActivity::class.java)
            context.startActivity(intent)
        }
    }
}
