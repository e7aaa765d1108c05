/*
 * Shows a paged gold bean record list that can be filtered by category and by time range. The
 * presenter created in initLayout is called by refreshData, and its results come back through
 * fetchGoldcoin or onError, which also stop the pull-to-refresh and load-more indicators. The page
 * index, the server total, the record list shared with the adapter and the two filter keys are all
 * held as fields. Picking a filter or pulling to refresh resets to page 1, and load-more moves to
 * the next page until the list holds the server total.
 */
package com.rensalia.hudongwang.module.goldcoin.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.GoldcoinBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.goldcoin.adapter.GoldcoinListAdapter
import com.rensalia.hudongwang.module.goldcoin.iview.IGoldCoinListView
import com.rensalia.hudongwang.module.goldcoin.presenter.GoldcoinRecordPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_goldcoin_record.*

class GoldBeanRecordActivity : BaseActivity(), View.OnClickListener, IGoldCoinListView {

    // Holds the index of the chosen item in time_select_list, because toTimeArray uses each array
    // index as the key; getStartTime turns it into a start timestamp.
    var defalutTimeType = 0 // 0 全部时间 1近7天 2近30天 3近180天 其他近365天
    // Holds the index of the chosen item in goldcoin_type, from toCashArray's keys; getState turns
    // it into the state value sent to the presenter.
    var defaultType = 0

    private lateinit var goldBeanRecordPresenter: GoldcoinRecordPresenter
    private var goldcoinListAdapter: GoldcoinListAdapter? = null

    // Holds the total reported by the latest response; load-more stops asking once goldcoinRecords
    // reaches this size.
    var mTotalNum = 0
    // The adapter gets this same list instance, so it is cleared and filled in place and never
    // reassigned, or the adapter would keep showing the old list.
    private var goldcoinRecords = arrayListOf<GoldcoinBean>()
    var categorys = arrayListOf<PopupWindowData>()
    var times = arrayListOf<PopupWindowData>()

    var mPageSize = 20
    // The page index starts at 1. Load-more adds one before its request, and refresh or a filter
    // change sets it back to 1.
    var mPageIndex = 1

    override fun initLayout(): View {
        goldBeanRecordPresenter = GoldcoinRecordPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_goldcoin_record, null, false)
    }

    // Page 1 replaces the list and any other page appends to it. For example, with a total of 45,
    // pages 1 and 2 give 40 records, so the next load-more asks for page 3. A null response leaves
    // the list as it was but still stops both indicators.
    override fun fetchGoldcoin(item: CommonListRes<GoldcoinBean>?) {
        item?.let {
            if (it.page == 1) {
                // 页码为1表示初始化加载或者刷新加载情况 列表数据清空
                goldcoinRecords.clear()
            }
            mTotalNum = it.total
            goldcoinRecords.addAll(it.items)
        }
        goldcoinListAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    // Undoes the page step taken by load-more so a retry asks for the same page again; page 1 is
    // never decremented.
    override fun onError() {
        if (mPageIndex > 1) {
            mPageIndex--
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun initWidget() {
        setTitle("金豆明细")
        goldcoinListAdapter = GoldcoinListAdapter(this, goldcoinRecords)
        rv_trade_list.layoutManager = LinearLayoutManager(this)
        rv_trade_list.adapter = goldcoinListAdapter

        // The first load and every pull-to-refresh ask for 20 items on page 1, the same as
        // mPageSize for load-more pages.
        refreshData(mPageIndex, 20)
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageIndex = 1
                refreshData(mPageIndex, 20)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Before any response arrives, mTotalNum is 0, so load-more reports no more data
                // instead of asking for page 2.
                if (goldcoinRecords.size < mTotalNum) {
                    mPageIndex++
                    refreshData(mPageIndex, mPageSize)
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        ll_cash_type.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var mListPopupWindow = ListPopupWindow(this@GoldBeanRecordActivity,
                    categorys, defaultType, object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(select: PopupWindowData) {
                            // Going back to page 1 means fetchGoldcoin clears the previous
                            // filter's records when the response reports page 1.
                            mPageIndex = 1
                            defaultType = select.key
                            tv_trade_category.text = select.value
                            refreshData(mPageIndex, mPageSize)
                        }
                    })
                mListPopupWindow.showPopupWindowBottom(ll_cash_type)
            }
        })
        ll_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var mListPopupWindow = ListPopupWindow(
                    this@GoldBeanRecordActivity,
                    times,
                    defalutTimeType,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(select: PopupWindowData) {
                            // Same reset as the category filter, so the new time range replaces
                            // the old records.
                            mPageIndex = 1
                            defalutTimeType = select.key
                            tv_trade_time.text = select.value
                            refreshData(mPageIndex, mPageSize)
                        }
                    })
                mListPopupWindow.showPopupWindowBottom(ll_time)
            }
        })
    }

    override fun onClick(v: View?) {
    }


    // Each option's key is its position in the string array, which is the value stored in
    // defaultType when that option is picked.
    fun toCashArray(): ArrayList<PopupWindowData> {
        val array = resources.getStringArray(R.array.goldcoin_type)
        val vector = ArrayList<PopupWindowData>()
        for (s in array.indices) {
            vector.add(PopupWindowData(s, array[s], "0"))
        }
        return vector
    }

    fun toTimeArray(): ArrayList<PopupWindowData> {
        val array = resources.getStringArray(R.array.time_select_list)
        val vector = ArrayList<PopupWindowData>()
        for (s in array.indices) {
            vector.add(PopupWindowData(s, array[s], "0"))
        }
        return vector
    }

    // Clearing first stops the popup options from appearing twice if this runs again.
    override fun initData() {
        categorys.clear()
        categorys.addAll(toCashArray())
        times.clear()
        times.addAll(toTimeArray())
    }

    // Every argument is passed as a string. The state and start time come from the current filter
    // fields, and the end time is always the current timestamp.
    fun refreshData(pageNum: Int, pageSize: Int) {
        goldBeanRecordPresenter.fetchGoldCoinList(
            pageNum.toString(),
            pageSize.toString(),
            getState().toString(),
            getStartTime(),
            TimeUtils.getCurrentTimeStamp()
        )
    }

    // For example, a third category (defaultType 2) is sent as state "0".
    private fun getState(): Int {
        // 类型 0 -> -1, 1 -> 1, 其他 -> 0
        return when (defaultType) {
            0 -> -1
            1 -> 1
            else -> 0
        }
    }

    /**
     * 获取开始时间戳
     */
    fun getStartTime(): String {
        // 0 全部时间 1近7天 2近30天 3近180天 其他近365天
        return when (defalutTimeType) {
            0 -> ""
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            3 -> TimeUtils.getStartTimeStamp(180)
            else -> TimeUtils.getStartTimeStamp(365)
        }
    }

    companion object {
        /**
         * 启动当前activity
         */
        fun startPage(context: Context) {
            // No extras are passed, so each launch starts with both filters at key 0 and the page
            // index at 1.
            context.startActivity(Intent(context, GoldBeanRecordActivity::class.java))
        }
    }

}
