/*
 * Shows a paged list of fund records that can be filtered by transaction category and time range,
 * with pull-to-refresh and load-more. The presenter is created in initLayout and must exist before
 * initWidget or initData use it. Every query goes through refreshData, which sends the current
 * page, the category value looked up from defaultType, and a start timestamp derived from
 * defalutTimeType. The presenter's callbacks, getCashRecordList and onLoadError, reset or extend
 * the shared fundRecordList and end the refresh or load-more animation.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BaseSettingBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.FundSummary
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.FundRecordPresenter
import com.rensalia.hudongwang.module.cashout.adapter.FundRecordListAdapter
import com.rensalia.hudongwang.module.cashout.iview.IFundRecordListView
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import kotlinx.android.synthetic.main.activity_cashout_record.*

/**
 * 资金明细
 */
class FundDetailListActivity : BaseActivity(), View.OnClickListener,
    IFundRecordListView {
    private var fundRecordListAdapter: FundRecordListAdapter? = null
    private lateinit var fundRecordPresenter: FundRecordPresenter
    // Index of the chosen time option; getStartTime maps it to a start timestamp.
    internal var defalutTimeType = 0
    // Index of the chosen category. It indexes both categorys and settingBean, which line up
    // because each starts with the "全部" entry.
    internal var defaultType = 0
    // Total record count from the last response; load-more stops once the list reaches it.
    private var mTotalNum = 0
    private var fundRecordList = ArrayList<FundSummary>()
    internal var categorys = ArrayList<PopupWindowData>()
    internal var times = ArrayList<PopupWindowData>()
    var mPageSize = 20
    var mPageIndex = 1
    private val settingBean= arrayListOf<BaseSettingBean>()

    override fun initWidget() {
        setTitle("资金明细")
        fundRecordListAdapter = FundRecordListAdapter(this, fundRecordList)
        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = fundRecordListAdapter
        // Page size is the literal 20 here and on refresh, which matches the default mPageSize.
        refreshData(mPageIndex,20)

        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex,20)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // With a total of 45 and 40 rows loaded, page 3 is requested; once 45 rows are loaded,
            // load-more reports no more data.
            if (fundRecordList.size < mTotalNum) {
                mPageIndex++
                refreshData(mPageIndex,mPageSize)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        ll_time.setOnClickListener(View.OnClickListener {
            var window= ListPopupWindow(this, times, defalutTimeType) { popupWindowData ->
                mPageIndex = 1
                defalutTimeType = popupWindowData.key
                iv_trade_time.setText(popupWindowData.value)
                refreshData(mPageIndex,mPageSize)
            }
            window.showPopupWindowBottom(ll_time)
        })


    }

    // Each entry's key is its position in the fund_type array.
    fun toCashArray(): ArrayList<PopupWindowData> {
        val resources = resources
        val names = resources.getStringArray(R.array.fund_type)
        val `list` = ArrayList<PopupWindowData>()
        var i = 0
        for (name in names) {
            `list`.add(PopupWindowData(i, name, "0"))
            i++
        }
        return `list`
    }

    // Keys are array positions, so they match the cases in getStartTime.
    fun toTimeArray(): ArrayList<PopupWindowData> {
        val resources = resources
        val names = resources.getStringArray(R.array.time_select_list)
        val `list` = ArrayList<PopupWindowData>()
        var i = 0
        for (name in names) {
            `list`.add(PopupWindowData(i, name, "0"))
            i++
        }
        return `list`
    }


    companion object {

        /**
         * 启动当前界面
         */
        fun startPage(context: Context) {
            val intent = Intent(context, FundDetailListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initLayout(): View {
        // The presenter is created here because it is lateinit and initWidget and initData call
        // it.
        fundRecordPresenter = FundRecordPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_cashout_record, null, false)
    }


    override fun initData() {
        fundRecordPresenter.applyFundRecord()
        times.addAll(toTimeArray())
        iv_trade_category.setText("交易类型")
        iv_trade_time.setText("发生时间")
    }

    override fun onClick(v: View?) {

    }

    override fun getCashRecordList(res: CommonListRes<FundSummary>?) {
        // A null response or page 1 clears the list, so a null result empties the screen while
        // later pages append.
        if (null == res || res.page==1){
            fundRecordList.clear()
        }
        res?.let {
            mTotalNum=it.total
            fundRecordList.addAll(it.items)
        }
        fundRecordListAdapter?.notifyDataSetChanged()

        // Both animations are finished whichever gesture started the request.
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()

    }

    override fun onLoadError() {
        // Undoes the load-more increment so that the next attempt asks for the same page again;
        // page 1 is left as is.
        if (mPageIndex > 1) {
            mPageIndex--
        }
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()

    }

    override fun loadCategory(list:MutableList<BaseSettingBean>) {
        //添加全部
        settingBean.add(BaseSettingBean(name = "全部", value = "-1"))
        settingBean.addAll(list)

        list.apply {
            var list = ArrayList<PopupWindowData>()
            list.add(PopupWindowData(0, "全部", "0"))
            // list[i] becomes key i+1, matching settingBean[i+1]. The !! throws if a name is null.
            forEachIndexed { index, baseSettingBean ->
                list.add(PopupWindowData(index+1, baseSettingBean.name!!, "0"))
            }
            categorys.addAll(list)
            // The category popup's click listener is set only here, after categories arrive.
            ll_cash_type.setOnClickListener(View.OnClickListener {
                var window= ListPopupWindow(this@FundDetailListActivity, categorys, defaultType) { popupWindowData ->
                    defaultType = popupWindowData.key
                    mPageIndex = 1
                    iv_trade_category.setText(popupWindowData.value)
                    refreshData(mPageIndex,mPageSize)
                }
                window.showPopupWindowBottom(ll_cash_type)
            })

        }




    }
    fun refreshData(pageNum:Int,pageSize:Int){
        // The current timestamp is sent as the range end, and all arguments are sent as strings.
        fundRecordPresenter.applyFundRecord(pageNum.toString(),pageSize.toString(),getState(),getStartTime(),TimeUtils.getCurrentTimeStamp()
        )
    }

    private fun getState(): String {
        // Falls back to "-1" when the index is past settingBean, for example before categories
        // load.
        return if (settingBean.size<=defaultType){
            "-1"
        }else{
            settingBean[defaultType]?.value ?:"-1"
        }


    }

    fun getStartTime(): String {
        // For example, option 2 gives a start 30 days back and option 0 sends an empty string.
        when (defalutTimeType) {
            0 -> return ""
            1 -> return TimeUtils.getStartTimeStamp(7)
            2 -> return TimeUtils.getStartTimeStamp(30)
            3 -> return TimeUtils.getStartTimeStamp(180)
            else -> return TimeUtils.getStartTimeStamp(365)
        }
    }




}
