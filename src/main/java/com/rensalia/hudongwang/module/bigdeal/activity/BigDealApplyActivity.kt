/*
 * Shows a paged list of big-deal apply summaries with four filter popups (trade type, category,
 * state, time) and single or multi-select deletion. Each popup stores the chosen entry's index;
 * refreshData turns those indexes into request parameters and asks the presenter for a page. The
 * presenter answers through getCashRecordList, onError, onLoadCategory and onDeleteMessage, which
 * update applyList, the paging fields and the refresh layout. applyList is the same list object
 * the adapter displays, so every change to it is followed by notifyDataSetChanged. The presenter
 * is created in initLayout, and everything else that calls it depends on that having happened
 * first.
 */
package com.rensalia.hudongwang.module.bigdeal.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.DeleteBigDealEvent
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.bigdeal.adapter.BigDealListAdapter
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealList
import com.rensalia.hudongwang.module.bigdeal.presenter.BigDealApplyListPresenter
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData

import kotlinx.android.synthetic.main.activity_big_deal_apply_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigDealApplyActivity : BaseActivity(), View.OnClickListener, IBigDealList {

    private lateinit var bigDealApplyListPresenter: BigDealApplyListPresenter
    private var bigDealListAdapter: BigDealListAdapter? = null
    /**
     * The adapter is built with this exact instance, so it must be changed in place (clear,
     * addAll, removeAll); assigning a new list would leave the adapter showing the old one.
     */
    private var applyList: java.util.ArrayList<BigDealApplySummaryBean> =
        java.util.ArrayList()
    /**
     * These four fields hold the position of the chosen entry in types, categorys, states and
     * times; position 0 is the first entry of each list.
     */
    var defaultType: Int = 0
    var defaultCategoryType = 0
    var defalutStateType = 0
    var defalutTimeType = 0


    var types: ArrayList<PopupWindowData> = arrayListOf()
    var times: ArrayList<PopupWindowData> = arrayListOf()
    var states: ArrayList<PopupWindowData> = arrayListOf()
    var categorys: ArrayList<PopupWindowData> = arrayListOf()
    /**
     * Loaded categories, in the same order as categorys minus its leading "全部" entry, so categorys
     * position k corresponds to categoryBean[k - 1].
     */
    private var categoryBean: java.util.ArrayList<CategoryBean> = java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so DeleteBigDealEvent is only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeleteBigDealEvent) {
        // Resets paging so the page-1 response clears the list in getCashRecordList instead of
        // appending to it.
        mPageIndex = 1
        refreshData(1, mPageSize)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The detail screen returns the id of a removed record, which is dropped from the
            // local list without a new request.
            if (requestCode == detailRequestCode && data != null) {
                val removedId = data.getStringExtra("id")
                removedId?.let { id ->
                    applyList.removeAll { it.id == id }
                    bigDealListAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
    private var isAllChoice = false
    companion object{
        fun startPage(context: Context) {
            val intent = Intent(context, BigDealApplyActivity::class.java)
            context.startActivity(intent)
        }

    }
    override fun initWidget() {
        setTitle("申请交易记录")
        bigDealListAdapter = BigDealListAdapter(this, applyList)
        all_choice.setOnClickListener {
            // Toggles every item's isChoice to match the new select-all state, then redraws the
            // whole list.
            isAllChoice = !isAllChoice
            select_all_img.setImageResource(
                if (isAllChoice)
                    R.drawable.ic_radio_yes
                else
                    R.drawable.ic_radio_no
            )
            applyList.forEach {
                it.isChoice = isAllChoice
            }
            bigDealListAdapter?.notifyDataSetChanged()
        }
        delete.setOnClickListener {
            // Sends every chosen item's id in one delete request; toLong throws
            // NumberFormatException if an id is not numeric.
            val removeData = applyList.filter {
                it.isChoice
            }
            bigDealApplyListPresenter.deleteMessage(removeData.map { it.id.toLong() })
        }
        bigDealListAdapter?.setClickListener(object : BigDealListAdapter.OnClickListener {
            override fun isDeleteStatus(bigDealBuyDetailBean: BigDealApplySummaryBean) {
                bigDealApplyListPresenter.deleteMessage(arrayListOf(bigDealBuyDetailBean.id.toLong()))
            }

            override fun onClick(bigDealBuyDetailBean: BigDealApplySummaryBean) {
                BigDealBuyDetailActivity.startPage(this@BigDealApplyActivity, bigDealBuyDetailBean, detailRequestCode)
            }

            // Called after one item's choice changes. With 3 items and 2 chosen, isNotAllSelect is
            // true, so select-all turns off, and isAnySelect is true, so the delete bar shows.
            // With an empty list both checks are false, so select-all turns on and the bar hides.
            override fun clickDelete() {
                val isAnySelect = applyList.any { it.isChoice }
                val isNotAllSelect = applyList.any { it.isChoice == false }
                if (isNotAllSelect) {
                    isAllChoice = false
                    select_all_img.setImageResource(R.drawable.ic_radio_no)
                } else {
                    isAllChoice = true
                    select_all_img.setImageResource(R.drawable.ic_radio_yes)
                }
                if (isAnySelect) {
                    bottom_delete.visibility = View.VISIBLE
                } else {
                    bottom_delete.visibility = View.GONE
                }
            }
        })
        rvMedicine.layoutManager = LinearLayoutManager(this)
        rvMedicine.adapter = bigDealListAdapter
        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
           // A pull-to-refresh requests page 1 with a literal size of 10, which equals mPageSize's
           // initial value.
           refreshData(mPageIndex, 10)
        }


        smartRefreshLayout.setOnLoadMoreListener {
            // More pages exist only while fewer items are held than the server's total. With a
            // total of 25 and 20 loaded, mPageIndex goes from 2 to 3.
            if (applyList.size < mTotalNum) {
                mPageIndex++
                isLoadingMore = true
                refreshData(mPageIndex, mPageSize)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Each filter choice stores its index, shows its label, and reloads from page 1 so results
        // from the old filter are replaced.
        ll_cash_type.setOnClickListener {
            ListPopupWindow(this@BigDealApplyActivity,  types, defaultType, object :
                ListPopupWindow.PopupItemClickListener {
                override fun onClick(popupWindowData: PopupWindowData) {
                    mPageIndex = 1
                    defaultType = popupWindowData.key
                    this@BigDealApplyActivity.iv_trade_category.text = popupWindowData.value
                    refreshData(mPageIndex, mPageSize)
                }
            }).showPopupWindowBottom(ll_cash_type)
        }

        ll_purchase_type.setOnClickListener {
            ListPopupWindow(
                this@BigDealApplyActivity,
                categorys,
                defaultCategoryType,
                object :
                    ListPopupWindow.PopupItemClickListener {
                    override fun onClick(popupWindowData: PopupWindowData) {
                        mPageIndex = 1
                        defaultCategoryType = popupWindowData.key
                        this@BigDealApplyActivity.iv_purchase_category.text =
                            popupWindowData.value
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(
                this@BigDealApplyActivity.ll_cash_type
            )
        }
        ll_status.setOnClickListener {
            ListPopupWindow(
                this@BigDealApplyActivity,
                states,
                defalutStateType, object :
                    ListPopupWindow.PopupItemClickListener {
                    override fun onClick(popupWindowData: PopupWindowData) {
                        mPageIndex = 1
                        defalutStateType = popupWindowData.key
                        this@BigDealApplyActivity.iv_status_category.text = popupWindowData.value
                       refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(
                this@BigDealApplyActivity.ll_cash_type
            )
        }

        ll_time.setOnClickListener {
            ListPopupWindow(this@BigDealApplyActivity, times, defalutTimeType,
                object :
                    ListPopupWindow.PopupItemClickListener {
                    override fun onClick(popupWindowData: PopupWindowData) {
                        mPageIndex = 1
                        defalutTimeType = popupWindowData.key
                        this@BigDealApplyActivity.iv_trade_time.text = popupWindowData.value
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(
                this@BigDealApplyActivity.ll_time
            )
        }
        // Initial request using whatever filter indexes and page are set at this point.
        refreshData(mPageIndex, mPageSize)
    }

    val detailRequestCode = 35203
    override fun onClick(v: View?) {

    }

    /**
     * Keys are the array positions 0..n-1, which getTypeState maps to request values; the third
     * field is always "0".
     */
    fun toDealTradeType(): ArrayList<PopupWindowData> {
        val stringArray = resources.getStringArray(R.array.big_deal_trade_type)
        val stringList = ArrayList<PopupWindowData>()
        var count = 0
        stringArray.iterator().forEach {
            stringList.add(PopupWindowData(count++, it, "0"))
        }
        return stringList
    }

    fun toStateArray(): ArrayList<PopupWindowData> {
        val stringArray = resources.getStringArray(R.array.big_deal_state)
        val stringList = ArrayList<PopupWindowData>()
        var count = 0
        stringArray.iterator().forEach {
            stringList.add(PopupWindowData(count++, it, "0"))
        }
        return stringList
    }

    fun toTimeArray(): ArrayList<PopupWindowData> {
        val stringArray = resources.getStringArray(R.array.time_select_list)
        val stringList = ArrayList<PopupWindowData>()
        var count = 0
        stringArray.iterator().forEach {
            stringList.add(PopupWindowData(count++, it, "0"))
        }
        return stringList
    }




    override fun initLayout(): View {
        // The presenter receives this activity both as context and as the view that gets its
        // callbacks.
        bigDealApplyListPresenter = BigDealApplyListPresenter(this, this)
        val view =
            layoutInflater.inflate(R.layout.activity_big_deal_apply_list, null, false)
        return view
    }

    override fun initData() {
        times.clear()
        categorys.clear()
        states.clear()
        types.addAll(
            toDealTradeType()
        )
        times.addAll(toTimeArray())
        states.addAll(toStateArray())
        // The category popup stays empty until onLoadCategory fills it from this request's result.
        bigDealApplyListPresenter.requestCategoryChild()
    }

    override fun onLoadCategory(bean: MutableList<CategoryBean>) {

        // Entry 0 means all categories; loaded categories get keys 1..n and carry their own id.
        // With two categories A and B, categorys holds keys 0 ("全部"), 1 (A), 2 (B).
        categorys.add(PopupWindowData(0, "全部", "0"))
        bean.forEachIndexed { index, categoryBean ->
            categorys.add(
                PopupWindowData(
                    index + 1,
                    categoryBean.name,
                    categoryBean.id
                )
            )
        }
        categoryBean.addAll(bean)
        // This issues its own first request with the default page size, separate from the request
        // made at the end of initWidget.
        refreshData(mPageIndex, mPageSize)
    }

    override fun getCashRecordList(res: CommonListRes<BigDealApplySummaryBean>?) {
        // A null response or page 1 replaces the list and resets the select-all icon and delete
        // bar; any other page is appended.
        if (res == null || res.page == 1) {
            applyList.clear()
            isAllChoice = false
            select_all_img.setImageResource(R.drawable.ic_radio_no)
            bottom_delete.visibility = View.GONE
        }
        isLoadingMore = false
        if (res != null) {
            // mTotalNum is taken from each response and decides in the load-more listener whether
            // another page is requested.
            mTotalNum = res.total
            applyList.addAll(res.items)
        }
        bigDealListAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    /**
     * The returned ids are not used; the list is reloaded from page 1 so it reflects the server
     * after deletion.
     */
    override fun onDeleteMessage(id: List<Long>) {
        mPageIndex = 1
        refreshData(1, mPageSize)
    }
    override fun onError() {
        // Undoes a failed load-more's page step. If page 3 fails, mPageIndex returns to 2, so the
        // next load-more asks for page 3 again.
        if (isLoadingMore && mPageIndex > 1) {
            mPageIndex--
        }
        isLoadingMore = false
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }
    /**
     * All filters are sent as strings; the end time is always the current time stamp, and the
     * start time comes from getStartTime.
     */
    fun refreshData(pageNum: Int, pageSize: Int) {
        bigDealApplyListPresenter.fetchIntegralList(
            pageNum.toString(), pageSize.toString(),
            getTypeState().toString(),
            getCategory(),
            getState().toString(),
            getStartTime(),
            TimeUtils.getCurrentTimeStamp(),

         )
    }

    // Maps the selected trade type entry to the value the list request expects; -1 means all.
    private fun getTypeState(): Int {
        // Example: index 2 gives 1, and any index above 2 also gives 1.
        return when (defaultType) {
            0 -> {
                -1
            }
            1 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    // Entry 0 is "all"; the others are offset by one against the loaded categories.
    private fun getCategory(): String {
        return if (defaultCategoryType == 0) {
            "-1"
        } else {
            // Example: index 3 picks categoryBean[2].id, the third loaded category.
            categoryBean[defaultCategoryType - 1].id
        }

    }

    // Maps the selected state entry to the value the list request expects; -1 means all.
    private fun getState(): Int {
        // Index n gives n - 1 for indexes 1 to 3, and any index of 4 or more gives 3.
        return when (defalutStateType) {
            0 -> {
                -1
            }
            1 -> {
                0
            }
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                3
            }
        }
    }


    /**
     * Index 0 sends an empty start time; indexes 1, 2 and 3 start 7, 30 and 180 days back, and any
     * other index starts 365 days back.
     */
    private fun getStartTime(): String {
        return when (defalutTimeType) {
            0 -> {
                ""
            }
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

    var mTotalNum = 0
    var mPageSize = 10

    /**
     * Pages are counted from 1; every filter change, refresh, delete and event resets this to 1.
     */
    var mPageIndex = 1

    private var isLoadingMore = false

}
