/*
 * Shows a paged list of SMS send records that can be filtered by send status and send time, with
 * pull-to-refresh, load-more and per-item delete. smsPresenter is lateinit and is assigned in
 * initLayout, so initLayout must run before any refreshData call. initData builds the filter
 * options from string arrays, and initWidget wires the list and listeners and requests the first
 * page. Every fetch goes through refreshData, which turns the selected filter indices into request
 * parameters. The presenter replies through getCashRecordList or onLoadError, which update the
 * shared list and stop the refresh indicators.
 */
package com.rensalia.hudongwang.module.sms.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SMSRecordBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.sms.adapter.SmsRecordAdapter
import com.rensalia.hudongwang.module.sms.iviews.ISmsRecordBeanView
import com.rensalia.hudongwang.module.sms.presenter.SmsPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_cashout_record.*

class SmsRecordActivity : BaseActivity(), View.OnClickListener, ISmsRecordBeanView {

    companion object{

        /**
         * 跳转到当前界面的方法
         */
        fun startPage( context: Context)
        {
            context.startActivity(Intent(context, SmsRecordActivity::class.java))
        }
    }

    // The adapter is built on this same list instance, so it is cleared and appended in place and
    // never reassigned.
    private var smsRecords: ArrayList<SMSRecordBean> = ArrayList()
    private var smsRecordAdapter: SmsRecordAdapter? = null

    private lateinit var smsPresenter: SmsPresenter
    // Both this and defaultType are positions in the popup option lists; getStartTime and getState
    // turn them into request values.
    internal var defalutTimeType = 0
    internal var defaultType = 0
    internal var categorys: ArrayList<PopupWindowData> = ArrayList()
    internal var times: ArrayList<PopupWindowData> = ArrayList()


    // mPageIndex is 1-based, and mTotalNum holds the total reported by the last response, which
    // load-more compares against.
    var mPageSize = 20
    var mPageIndex = 1
    var mTotalNum: Int = 0


    override fun onClick(v: View?) {

    }

    override fun initWidget() {
        setTitle("短信记录")
        iv_trade_category.text = "发送状态"
        iv_trade_time.text = "发送时间"

        // The delete callback sends the record id to the presenter, which answers through
        // deleteSuccess or deleteFailed.
        smsRecordAdapter = SmsRecordAdapter(this, smsRecords, { resData ->

            smsPresenter.deleteSms(resData.id)
        })

        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = smsRecordAdapter

        //短信记录数据加载
        refreshData(mPageIndex,mPageSize)

        // 刷新
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPageIndex = 1
                refreshData(mPageIndex,mPageSize)
            }
        })
        // 加载
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {

                // With 20 per page and a total of 45, size 40 after two pages requests page 3;
                // once size reaches 45, no-more-data is shown instead.
                if (smsRecords.size < mTotalNum) {
                    mPageIndex++
                    refreshData(mPageIndex,mPageSize)

                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })

        //发送状态筛选点击
        ll_cash_type.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val window = ListPopupWindow(this@SmsRecordActivity, categorys, defaultType, object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {

                        // A new filter restarts at page 1 so that the response's page value of 1
                        // makes getCashRecordList clear the old rows instead of appending.
                        mPageIndex = 1
                        defaultType = value.key
                        iv_trade_category.text = value.value
                        refreshData(mPageIndex,mPageSize)

                    }
                })
                window.showPopupWindowBottom(ll_cash_type)
            }
        })
        //发送时间筛选点击
       ll_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val window = ListPopupWindow(this@SmsRecordActivity, times, defalutTimeType, object : ListPopupWindow.PopupItemClickListener {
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



    fun toCashArray(): ArrayList<PopupWindowData> {

        val stringArray = resources.getStringArray(com.rensalia.hudongwang.R.array.sms_type)
        val list = ArrayList<PopupWindowData>()
        // Each key is the item's position in the string array, and getState and getStartTime map
        // keys by position, so array order must match those branches.
        for ((i, s) in stringArray.withIndex()) {
            list.add(PopupWindowData(i, s, "0"))
        }
        return list
    }



    fun toTimeArray(): ArrayList<PopupWindowData> {
        val stringArray = resources.getStringArray(com.rensalia.hudongwang.R.array.time_select_list)
        val list = ArrayList<PopupWindowData>()
        for ((i, s) in stringArray.withIndex()) {
            list.add(PopupWindowData(i, s, "0"))
        }
        return list
    }

    override fun initLayout(): View {

        smsPresenter = SmsPresenter(this, this)
        val inflaterView = layoutInflater.inflate(R.layout.activity_cashout_record, null, false)

        return inflaterView
    }


    override fun initData() {

        times.clear()
        categorys.clear()
        categorys.addAll(toCashArray())
        times.addAll(toTimeArray())
    }


    override fun getCashRecordList(res: CommonListRes<SMSRecordBean>?) {

        // A null response or page 1 replaces the list and later pages append; on null, mTotalNum
        // keeps its previous value.
        if (res == null || res.page == 1) {
            smsRecords.clear()
        }
        res?.let {
            mTotalNum = it.total
            smsRecords.addAll(res.items)
        }
        smsRecordAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }


    // The page index is stepped back and indicators are stopped so neither spinner keeps running
    // after a failed request.
    override fun onLoadError() {
        if (mPageIndex > 1) mPageIndex--

        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    override fun deleteSuccess() {

        // Reloads from the first page so the list no longer shows the deleted record and paging
        // restarts from a known state.
        mPageIndex = 1
        refreshData(mPageIndex, mPageSize)

    }

    override fun deleteFailed() {


    }


    fun refreshData(pageNum: Int, pageSize: Int) {
        // Page number, page size and state are sent as strings, and the current timestamp is
        // always passed as the last argument.
        smsPresenter.applyFundRecord(pageNum.toString(), pageSize.toString(), getState().toString(), getStartTime(), TimeUtils.getCurrentTimeStamp())
    }

    private fun getState(): Int {

        // Example: option 0 sends -1, option 1 sends 1, and any other option sends 2.
        when (defaultType) {

            0 -> {
                return -1
            }
            1 -> {
                return 1
            }
            else -> {
                return 2
            }
        }

    }


    private fun getStartTime(): String {

        // Option 0 sends an empty start time, options 1 to 3 pass 7, 30 and 180 to
        // TimeUtils.getStartTimeStamp, and any higher option passes 365.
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
}
