/*
 * Shows the user's own complaints in a paged, pull-to-refresh list, filtered by status and by a
 * time range picked from two popup menus. Every load goes through refreshData, which turns the
 * selected menu indexes into a state code and a start time and asks ComplaintListPresenter for one
 * page. Results come back through the IComplaintView callbacks loadComplaintList, onError and
 * onDeleteMessage. The adapter is given the same complaints list, so each change to that list is
 * followed by notifyDataSetChanged.
 */
package com.rensalia.hudongwang.module.complaint.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.rensalia.hudongwang.view.CommonStringDialog
import kotlinx.android.synthetic.main.fragment_me_message.*

/**
 * 我的投诉列表
 */
class MyComplaintFragment : BaseFragment(), IComplaintView {

    private var complaintAdapter: CompliantAdapter? = null

    override fun initLayout(): View {
        // complaintPresenter is lateinit, so it must be assigned here before any refreshData call;
        // otherwise an UninitializedPropertyAccessException is thrown.
        complaintPresenter = ComplaintListPresenter(requireActivity(),this)

        return layoutInflater.inflate(R.layout.fragment_me_message, null, false)
    }

    override fun initWidget() {
    }

    private var complaints = ArrayList<ComplaintBean>()

    private var categorys = ArrayList<PopupWindowData>()
    private var times = ArrayList<PopupWindowData>()

    // Index of the chosen time menu entry, read by getStartTime; 0 sends an empty start time.
    private var defalutTimeType = 0
    // Index of the chosen status menu entry, read by getState.
    private var defaultType = 0

    // Total count from the last response, compared with complaints.size to decide whether another
    // page exists.
    var mTotalNum = 0

    private lateinit var complaintPresenter : ComplaintListPresenter

    var mPageSize =10
    var mPageIndex =1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        complaintAdapter = CompliantAdapter(
            requireActivity(), true, this.complaints, object :
                CompliantAdapter.OnClickListener {
                override fun revokeComplaint(complaintBean: ComplaintBean) {
                    // Revoking needs confirmation first. The item is removed locally only when
                    // onDeleteMessage reports its id, not when the user confirms.
                    val dialog = CommonStringDialog.newInstance("撤销后不可恢复，是否继续？", null, "提示", null,
                        object : CommonStringDialog.OnClickListener {
                            override fun onConfirm() {
                                complaintPresenter.deleteMessage(complaintBean.id)
                            }
                        })
                    dialog.showDialog(childFragmentManager, "complaint")
                }

                override fun deleteComplaint(complaintBean: ComplaintBean) {

                }

                override fun queryInfo(complaintBean: ComplaintBean) {
                    ComplaintDetailActivity.startPage(requireActivity(), complaintBean.id)
                }
            })

        iv_trade_category.text = "状态"
        iv_trade_time.text = "投诉时间"

        rvMedicine.layoutManager = LinearLayoutManager(requireContext())
        rvMedicine.adapter = complaintAdapter

            //首次加载投诉列表
        refreshData(mPageIndex, 20)


        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex, 20)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            if (complaints.size < mTotalNum) {
                // The next page is derived from how many items are already loaded. For example,
                // after the first load of 20 with total 35, this gives 20 / 10 + 1 = 3, which asks
                // for items 21–30 at size 10.
                mPageIndex = complaints.size / mPageSize + 1
                refreshData(mPageIndex, mPageSize)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


        ll_cash_type.setOnClickListener {
            ListPopupWindow(
                requireActivity(),
                categorys,
                defaultType,
                object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {
                        // The key is turned back into the menu index, which was set from the
                        // entry's position in toCashArray.
                        defaultType = value.key.toInt()
                        iv_trade_category.text = value.value
                        // A filter change restarts from page 1, and loadComplaintList then
                        // replaces the list instead of appending to it.
                        mPageIndex = 1
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(ll_cash_type)
        }

        ll_time.setOnClickListener {
            ListPopupWindow(
                requireActivity(),
                times,
                defalutTimeType,
                object : ListPopupWindow.PopupItemClickListener {
                    override fun onClick(value: PopupWindowData) {
                        defalutTimeType = value.key.toInt()
                        iv_trade_time.text = value.value
                        mPageIndex = 1
                        refreshData(mPageIndex, mPageSize)
                    }
                }).showPopupWindowBottom(ll_time)
        }
    }

    // 获取投诉状态数据
    fun toCashArray(): ArrayList<PopupWindowData> {

        val values = resources.getStringArray(R.array.complaint_type)
        val data = ArrayList<PopupWindowData>()

        // Each string's position in the resource array is stored with it, so the stored index
        // always matches the order in R.array.complaint_type.
        var i = 0
        values.forEach {
            data.add(PopupWindowData(i, it, "0"))
            i++
        }

        return data
    }

    // 获取时间数据
    fun toTimeArray(): ArrayList<PopupWindowData> {

        val values = resources.getStringArray(R.array.time_select_list)
        val data = ArrayList<PopupWindowData>()

        var i = 0
        values.forEach {
            data.add(PopupWindowData(i, it, "0"))
            i++
        }

        return data
    }


    override fun initData() {
        // categorys is not cleared before adding, unlike times.
        categorys.addAll(toCashArray())
        times.clear()
        times.addAll(toTimeArray())
    }

    //加载列表
    override fun loadComplaintList(res: CommonListRes<ComplaintBean>?) {
        // Page 1, or a null response, resets the list. Later pages append to the items already
        // shown.
        if (res == null || res.page == 1) {
            complaints.clear()
        }

        if (res != null) {
            // mTotalNum is left unchanged when the response is null.
            mTotalNum = res.total
            complaints.addAll(res.items)
        }

        complaintAdapter?.notifyDataSetChanged()

        // Both indicators are stopped whichever action started the request, so no spinner stays
        // open.
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onError() {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onDeleteMessage(id: String) {
        // Removes every entry with this id, so duplicates from overlapping pages are dropped
        // together.
        complaints.removeAll { it.id == id }
        complaintAdapter?.notifyDataSetChanged()
    }

    /**
     * 刷新投诉列表
     */
    fun refreshData(pageNum: Int, pageSize: Int) {
        // The end time is always the current timestamp; only the start time depends on the time
        // filter.
        this.complaintPresenter.fetchMyComplaintList(pageNum.toString(), pageSize.toString(), getState().toString(), getStartTime(),
            TimeUtils.getCurrentTimeStamp())
    }

    /**
     * 获取投诉状态
     */
    private fun getState(): Int {

        // Maps menu index to the state code sent to the server: 0 → -1, 1 → 0, 2 → 1, 3 → 2, and
        // any higher index → 3.
        return when (defaultType) {
            0 -> -1
            1 -> 0
            2 -> 1
            3 -> 2
            else -> {
                3
            }
        }
    }

    /**
     * 获取起始时间
     */
    private fun getStartTime(): String {

        // Index 0 sends an empty start time; 1, 2 and 3 pass 7, 30 and 180 to
        // TimeUtils.getStartTimeStamp, and any other index passes 365.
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


    companion object {

        /**
         * 获取fragment实例
         */
        @JvmStatic
        fun newInstance(): MyComplaintFragment {
            val fragment = MyComplaintFragment()
            // The fragment takes no arguments; the Bundle is attached empty.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
