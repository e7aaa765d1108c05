/*
 * Shows a paged, filterable list of credit score records. The filter popups, pull-to-refresh and
 * load-more all lead into refreshData, which turns the chosen category index, time index and page
 * number into a presenter request. The presenter answers through fetchCreditRating or onError. The
 * shared state is the record list behind the adapter, the total count from the last reply and the
 * page index: a page-1 reply replaces the list, and later pages append to it.
 */
package com.rensalia.hudongwang.module.creditrating.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.CreditRatingBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.creditrating.adapter.CreditRatingAdapter
import com.rensalia.hudongwang.module.creditrating.iview.ICreditRatingListView
import com.rensalia.hudongwang.module.creditrating.presenter.CreditRatingPresenter
import kotlinx.android.synthetic.main.activity_integral_detail_list.*

/**
 * 信用积分明细详情页
 */
class CreditRatingDetailListActivity : BaseActivity(), ICreditRatingListView {
    // Built in initLayout and used by refreshData, so initLayout must run before initWidget or
    // initData request data.
    private lateinit var creditRatingPresenter: CreditRatingPresenter
    // Index of the chosen category popup item, turned into a status string by
    // getCreditRatingStatus.
    var defaultType = 0
    // Index of the chosen time popup item, turned into a start time by getStartTime.
    var defaultTimeType = 0
    // Total record count from the latest reply; load-more stops once the shown list reaches it.
    var mTotalNum = 0
    private var creditRatingRecordListAdapter: CreditRatingAdapter? = null
    // The adapter shares this list, so changes show only after notifyDataSetChanged.
    private var creditRatingRecords: ArrayList<CreditRatingBean> = ArrayList()
    private var categorys: ArrayList<PopupWindowData> = ArrayList()
    private var times: ArrayList<PopupWindowData> = ArrayList()
    // Last page requested; reset to 1 on refresh or on any filter change.
    var mPageIndex = 1

    override fun initWidget() {
        setTitle("信用积分明细")
        creditRatingRecordListAdapter = CreditRatingAdapter(this, creditRatingRecords)
        categorys.addAll(fetchCreditRatingType())
        times.addAll(fetchTimeList())
        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = creditRatingRecordListAdapter
        refreshData(mPageIndex)
        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Example: with a total of 25 and 10 loaded, this requests page 2; with 25 loaded, it
            // ends load-more with no-more-data instead.
            if (creditRatingRecords.size < mTotalNum) {
                mPageIndex++
                refreshData(mPageIndex)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        ll_trade_category.setOnClickListener {
            // Popup keys are array indices, so picking the third entry sets defaultType to 2,
            // which getCreditRatingStatus maps to "1".
            ListPopupWindow(this, categorys, defaultType, object : ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    defaultType = value.key
                    iv_trade_category.text = value.value
                    // Restarting at page 1 lets fetchCreditRating clear the old rows when the
                    // reply reports page 1.
                    mPageIndex = 1
                    refreshData(1)
                }
            }).showPopupWindowBottom(ll_trade_category)
        }
        ll_trade_time.setOnClickListener {
            ListPopupWindow(this, times, defaultTimeType, object : ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    defaultTimeType = value.key
                    iv_trade_time.text = value.value
                    mPageIndex = 1
                    refreshData(1)
                }
            }).showPopupWindowBottom(ll_trade_time)
        }
    }

    /**
     * 时间
     */
    private fun fetchTimeList(): Collection<PopupWindowData> {
        // Each entry's key is its array index, and getStartTime maps those keys by position, so
        // the array order must match that when block.
        val arrays = resources.getStringArray(R.array.time_select_list)
        var i = 0
        val arrayList = ArrayList<PopupWindowData>()
        for (text: String in arrays) {
            val popupWindowData = PopupWindowData(i, text, "0")
            arrayList.add(popupWindowData)
            i++
        }
        return arrayList
    }

    /**
     * 信用积分记录类型
     */
    private fun fetchCreditRatingType(): ArrayList<PopupWindowData> {
        var i = 0
        // Keys follow array order here too, and getCreditRatingStatus maps them by position.
        val arrays = resources.getStringArray(R.array.creditrating_type)
        val arrayList = ArrayList<PopupWindowData>()
        for (text: String in arrays) {
            val popupWindowData = PopupWindowData(i, text, "0")
            arrayList.add(popupWindowData)
            i++
        }
        return arrayList
    }

    override fun initLayout(): View {
        creditRatingPresenter = CreditRatingPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_integral_detail_list, null, false)
    }

    override fun initData() {
        refreshData(mPageIndex)
    }

    override fun fetchCreditRating(item: CommonListRes<CreditRatingBean>?) {
        // A null reply empties the list and resets the total, so a later load-more reports no more
        // data.
        if (item == null) {
            mTotalNum = 0
            creditRatingRecords.clear()
        }
        item?.let {
            // Page 1 replaces the rows and later pages append; for example, page 2 with 10 items
            // grows 10 rows to 20.
            if (it.page == 1) {
                creditRatingRecords.clear()
            }
            mTotalNum = it.total
            creditRatingRecords.addAll(it.items)
        }
        creditRatingRecordListAdapter?.notifyDataSetChanged()
        // Both indicators are finished with a 1000 delay, whichever action started the request.
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }

    override fun onError() {
        // Only stops the indicators; the list, total and page index stay as they were.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    private fun getCreditRatingStatus(): String {
        // Index 0 sends "-1", index 1 sends "0", and any other index sends "1".
        return when (defaultType) {
            0 -> "-1"
            1 -> "0"
            else -> "1"
        }
    }

    private fun getStartTime(): String {
        return when (defaultTimeType) {
            // Index 0 sends an empty start time; indices 1 to 3 pass 7, 30 and 180 to
            // TimeUtils.getStartTimeStamp, and any higher index passes 365.
            0 -> ""
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            3 -> TimeUtils.getStartTimeStamp(180)
            else -> TimeUtils.getStartTimeStamp(365)
        }
    }

    // Each request pairs the current filters with the current time stamp as its end time, so a
    // filter change takes effect on the next request of any kind.
    fun refreshData(pageNum: Int) {
        creditRatingPresenter.fetchCreditRatingList(
            pageNum.toString(),
            getCreditRatingStatus(),
            getStartTime(),
            TimeUtils.getCurrentTimeStamp()
        )
    }


    companion object {

        /**
         * Starts the screen with no extras, so both filters begin at index 0 and paging at page 1.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, CreditRatingDetailListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
