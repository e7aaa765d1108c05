/*
 * Shows a paged list of member integral records, filtered by a category and a time range picked
 * from two popup lists. Every load goes through refreshData, which builds the request from
 * mPageIndex, mPageSize and the two selected popup indexes and passes it to IntegralListPresenter.
 * Results come back through getIntegralRecordList or onError, and both close the pull-to-refresh
 * indicators. Pull-to-refresh and any filter change restart at page 1, while load-more steps the
 * page forward until the list holds mTotalNum items. The presenter is created in initLayout, so
 * that must run before any call to refreshData.
 */
package com.rensalia.hudongwang.module.integral.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.integral.adapter.IntegralRecordAdapter
import com.rensalia.hudongwang.module.integral.iview.IIntegralRecordView
import com.rensalia.hudongwang.module.integral.presenter.IntegralListPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_integral_detail_list.*

/***
 * 会员积分明细
 */
class IntegralDetailListActivity : BaseActivity(), IIntegralRecordView {


    // Popup entries for the category and time filters, rebuilt from string resources in
    // initWidget.
    private var categorys: ArrayList<PopupWindowData> = ArrayList()
    private var times: ArrayList<PopupWindowData> = ArrayList()

    // Selected popup positions, which getStateString and getStartTime map to request values.
    internal var defaultType = 0
    internal var defalutTimeType = 0

    override fun initWidget() {
        setTitle("会员积分明细")
        // Tapping a record opens its detail page with that bean.
        integralRecordAdapter = IntegralRecordAdapter(
            this, integralRecordList,
            object : IntegralRecordAdapter.OnItemClickListener {
                override fun onClick(integralRecordBean: IntegralRecordBean) {
                    IntegralDetailActivity.startPage(this@IntegralDetailListActivity, integralRecordBean)
                }
            })
        categorys.clear()
        categorys.addAll(toCashArray())
        times.clear()
        times.addAll(toTimeArray())

        this.rvMedicine.layoutManager = LinearLayoutManager(this)
        this.rvMedicine.adapter = integralRecordAdapter
        refreshData(mPageIndex, mPageSize)
        this.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPageIndex = 1
                refreshData(mPageIndex, mPageSize)
            }

        })

        this.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Asks for another page only while fewer records are held than the server total.
                // For example, with a total of 25 and 20 held, page 3 is requested, but with 25
                // held the footer shows no more data.
                if (integralRecordList.size < mTotalNum) {
                    mPageIndex++
                    refreshData(mPageIndex, mPageSize)
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })

        this.ll_trade_category.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val popupWindow = ListPopupWindow(
                    this@IntegralDetailListActivity,
                    categorys,
                    defaultType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            smartRefreshLayout.autoRefresh()
                            // The chosen key is stored and the label updated before resetData
                            // runs, so the page-1 request uses the new category.
                            defaultType = value.key
                            findViewById<TextView>(R.id.iv_trade_category).text = value.value

                            resetData()
                        }

                    })
                popupWindow.showPopupWindowBottom(this@IntegralDetailListActivity.findViewById(R.id.ll_trade_category))
            }
        })

        this.ll_trade_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val popupWindow = ListPopupWindow(
                    this@IntegralDetailListActivity,
                    times,
                    defalutTimeType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            smartRefreshLayout.autoRefresh()
                            // As with the category popup, the key is stored before resetData, so
                            // getStartTime sees the new range.
                            defalutTimeType = value.key
                            findViewById<TextView>(R.id.iv_trade_time).text = value.value
                            resetData()
                        }

                    })
                popupWindow.showPopupWindowBottom(this@IntegralDetailListActivity.findViewById(R.id.ll_trade_time))
            }
        })
    }

    // Restarts paging at page 1; the page-1 response clears the old list in getIntegralRecordList.
    private fun resetData() {
        mPageIndex = 1
        refreshData(mPageIndex, mPageSize)
    }

    private lateinit var integralListPresenter: IntegralListPresenter
    // Record count reported by the server, used by load-more to decide whether another page
    // exists.
    private var mTotalNum: Int = 0
    private var integralRecordList: ArrayList<IntegralRecordBean> = ArrayList()
    private var integralRecordAdapter: IntegralRecordAdapter? = null


    // Builds one popup entry per integral_type string, keyed by its index, so the key chosen later
    // is the array position.
    fun toCashArray(): ArrayList<PopupWindowData> {
        val list: ArrayList<PopupWindowData> = ArrayList()
        val integralTypes = resources.getStringArray(R.array.integral_type)
        for ((index, value) in integralTypes.withIndex()) {
            val data = PopupWindowData(index, value, "0")
            list.add(data)
        }
        return list
    }

    fun toTimeArray(): ArrayList<PopupWindowData> {
        val list: ArrayList<PopupWindowData> = ArrayList()
        val timeTypeArr = resources.getStringArray(R.array.time_select_list)
        for ((index, value) in timeTypeArr.withIndex()) {
            val data = PopupWindowData(index, value, "0")
            list.add(data)
        }
        return list
    }

    override fun initLayout(): View {
        // The lateinit presenter is assigned here; refreshData fails if it is called before this.
        integralListPresenter = IntegralListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_integral_detail_list, null, false)
    }

    override fun initData() {
        refreshData(mPageIndex, mPageSize)
    }

    override fun getIntegralRecordList(res: CommonListRes<IntegralRecordBean>?) {
        if (null != res) {
            // A page-1 response replaces the list, while later pages append to it. A null response
            // leaves the list and total unchanged but still refreshes the adapter and stops both
            // indicators.
            if (res.page == 1) {
                integralRecordList.clear()
            }
            mTotalNum = res.total
            integralRecordList.addAll(res.items)
        }
        integralRecordAdapter?.notifyDataSetChanged()
        // Both indicators close after a 1000 ms delay, whichever kind of load was running.
        this.smartRefreshLayout.finishLoadMore(1000)
        this.smartRefreshLayout.finishRefresh(1000)
    }

    // The indicators are stopped and a failed load-more page is stepped back so it is requested again.
    override fun onError() {
        // Page 1 is never decremented, so a failed refresh keeps mPageIndex at 1.
        if (mPageIndex > 1) {
            mPageIndex--
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    private fun getStateString(): String {
        // Maps the category position to the state sent with the request: 0 sends "-1", 1 sends
        // "1", and 2 or any higher position sends "0".
        return when (defaultType) {
            0 -> "-1"
            1 -> "1"
            else -> "0"
        }
    }

    // The end time is always the current timestamp from TimeUtils; only the start time varies with
    // the selected range.
    fun refreshData(pageNum: Int, pageSize: Int) {
        integralListPresenter.fetchIntegralList(
            pageNum.toString(),
            pageSize.toString(),
            getStateString(), getStartTime(), TimeUtils.getCurrentTimeStamp()
        )
    }

    private fun getStartTime(): String? {
        // Position 0 passes an empty start. Positions 1 to 4 pass 7, 30, 180 and 365 to
        // TimeUtils.getStartTimeStamp, and any other position falls back to 365.
        return when (defalutTimeType) {
            0 -> ""
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            3 -> TimeUtils.getStartTimeStamp(180)
            4 -> TimeUtils.getStartTimeStamp(365)
            else -> TimeUtils.getStartTimeStamp(365)
        }
    }

    // Fixed page size of 10 and a 1-based page index shared by refresh, load-more, filter changes
    // and onError.
    private var mPageSize = 10
    private var mPageIndex = 1

    companion object {
        fun startPage(context: Context) {
            context.startActivity(
                Intent(context, IntegralDetailListActivity::class.java)
            )
        }
    }
}
