/*
 * Lists cashout records page by page, with pull-to-refresh and load-more, filtered by a category
 * and a time range picked from two popup lists. initData builds the popup options from string
 * arrays, and initWidget wires the list and the listeners and requests the first page. Every
 * request goes through refreshData, which turns the current filter indices into a server state and
 * a start timestamp. The presenter replies through getCashRecordList or onError, and both paths
 * share mPageIndex, mTotalNum and the accumulated cashoutRecordList.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CashRecordBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.CashoutRecordPresenter
import com.rensalia.hudongwang.module.cashout.adapter.CashRecordListAdapter
import com.rensalia.hudongwang.module.cashout.iview.ICashRecordListView
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CashoutRecordActivity : BaseActivity(), View.OnClickListener,
    ICashRecordListView {

    /**
     * Built in initWidget over the same cashoutRecordList instance, so in-place changes show up
     * after notifyDataSetChanged.
     */
    private var cashRecordListAdapter : CashRecordListAdapter? = null

    private lateinit var cashoutPresenter: CashoutRecordPresenter

    /**
     * Index into times, translated by getStartTime. The value 0 sends an empty start time.
     */
    var defalutTimeType = 0
    /**
     * Index into categorys, translated by getState.
     */
    var defaultType = 0
    /**
     * Total record count reported by the server. Load-more compares the list size against it.
     */
    var mTotalNum = 0
    private var cashoutRecordList = ArrayList<CashRecordBean>()
    var categorys = ArrayList<PopupWindowData>()

    var times = ArrayList<PopupWindowData>()
    override fun initWidget() {
        setTitle("提现记录")
        cashRecordListAdapter = CashRecordListAdapter(this, cashoutRecordList)
        findViewById<RecyclerView>(R.id.rvMedicine).run {
            layoutManager = LinearLayoutManager(this@CashoutRecordActivity)
            adapter = cashRecordListAdapter
        }

        // The first request uses mPageIndex's initial value of 1 and the presenter built in
        // initLayout.
        refreshData(mPageIndex, mPageSize)

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).run {
            setOnRefreshListener {
                mPageIndex = 1
                refreshData(mPageIndex, mPageSize)
            }
            setOnLoadMoreListener {
                // Example: with a total of 25 and 10 rows loaded, page 2 is requested. After page
                // 3 brings the list to 25, the next pull reports no more data.
                if (cashoutRecordList.size < mTotalNum) {
                    // The page is advanced before the request, and onError steps it back if the
                    // request fails.
                    mPageIndex++
                    refreshData(mPageIndex, mPageSize)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                }
            }
        }

        // Picking a category resets to page 1, so the response clears the list instead of
        // appending to it.
        findViewById<LinearLayout>(R.id.ll_cash_type).setOnClickListener {

            val popupWindow =
                ListPopupWindow(this, categorys, defaultType) {
                    // The chosen item's key becomes the new filter index that getState reads.
                    defaultType = it.key
                    mPageIndex = 1
                    findViewById<TextView>(R.id.iv_trade_category).text = it.value
                    refreshData(mPageIndex, mPageSize)


                }
            popupWindow.showPopupWindowBottom(findViewById<LinearLayout>(R.id.ll_cash_type))

        }


        // Same flow as the category popup, but it drives getStartTime through defalutTimeType.
        findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {

            val popupWindow =
                ListPopupWindow(this, times, defalutTimeType) {
                    defalutTimeType = it.key
                    mPageIndex = 1
                    findViewById<TextView>(R.id.iv_trade_time).text = it.value
                    refreshData(mPageIndex, mPageSize)


                }
            popupWindow.showPopupWindowBottom(findViewById<LinearLayout>(R.id.ll_time))

        }

    }

    /**
     * Items get consecutive indices 0..n-1 in array order, so the order of cashout_record_type
     * must match the cases in getState.
     */
    fun toCashArray(): ArrayList<PopupWindowData> {


        val cashoutTypes = resources.getStringArray(R.array.cashout_record_type)
        val items = ArrayList<PopupWindowData>()
        var i = 0;

        cashoutTypes.forEach {
            val data = PopupWindowData(i, it, "")
            items.add(data)
            i++
        }

        return items
    }

    /**
     * Indices follow the order of time_select_list and must line up with the cases in
     * getStartTime.
     */
    fun toTimeArray(): ArrayList<PopupWindowData> {
        val timeTypes = resources.getStringArray(R.array.time_select_list)
        val items = ArrayList<PopupWindowData>()
        var i = 0;

        timeTypes.forEach {
            val data = PopupWindowData(i, it, "0")
            items.add(data)
            i++
        }

        return items
    }

    var mPageSize = 10
    /**
     * Page numbers are 1-based. Refresh and both filters reset this to 1.
     */
    var mPageIndex = 1

    override fun initLayout(): View {
        cashoutPresenter = CashoutRecordPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_cashout_record, null, false)
    }

    override fun initData() {
        // Clearing first keeps a repeated initData from duplicating the popup options.
        times.clear()
        categorys.clear()
        categorys.addAll(toCashArray())
        times.addAll(toTimeArray())
    }

    override fun getCashRecordList(res: CommonListRes<CashRecordBean>?) {
        // A null result or page 1 replaces the list, and any later page appends to it. The check
        // uses the page echoed by the server, not mPageIndex.
        if(res == null || res.page == 1 ) cashoutRecordList.clear()
        res?.let {
            mTotalNum = res.total
            cashoutRecordList.addAll(it.items)
        }

        // Both indicators are stopped because the reply may belong to either a refresh or a
        // load-more.
        cashRecordListAdapter?.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    override fun onError() {
        // Rolling back lets the next load-more retry the same page. Page 1 is never decremented.
        if (mPageIndex > 1) mPageIndex--
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }


    override fun onClick(v: View?) {

    }


    fun refreshData(pageNum: Int, pageSize: Int) {
        // Every argument is sent as a string, and the end of the range is always the current
        // timestamp.
        cashoutPresenter.applyCashoutRecord(
                pageNum.toString(),
                pageSize.toString(),
                getState().toString(),
                getStartTime(),
                TimeUtils.getCurrentTimeStamp()
            )
    }

    // Maps the selected category index to the state value the server expects
    private fun getState(): Int {
        // Example: the fourth item (index 3) or any unlisted index sends state 0, while the first
        // item sends -1.
        return when (defaultType) {
            0 -> -1
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    private fun getStartTime(): String {
        // Indices 1 to 4 pass 7, 30, 180 and 365 to TimeUtils.getStartTimeStamp. Any unlisted
        // index also uses 365.
        return when (defalutTimeType) {
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            0 -> ""
            3 -> TimeUtils.getStartTimeStamp(180)
            4 -> TimeUtils.getStartTimeStamp(365)
            else -> TimeUtils.getStartTimeStamp(365)
        }

    }

    companion object {

        /**
         * No extras are passed. Filters and paging start from their defaults every time.
         */
        fun startPage(context: Context) {
            val starter = Intent(context, CashoutRecordActivity::class.java)
            context.startActivity(starter)

        }

    }
    
}
