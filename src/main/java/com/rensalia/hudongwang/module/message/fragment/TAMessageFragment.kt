/*
 * Shows a paged, filterable list of message summaries in a RecyclerView inside a pull-to-refresh
 * layout. Pages are requested through MessageListPresenter, and results come back through the
 * IMessageView callbacks. Refresh, load-more and both filter popups all go through refreshData,
 * which reads defaultType and defalutTimeType to build each request. getIntegralRecordList either
 * replaces or appends to the messages list that the adapter shares, records the returned page and
 * total, and stops the refresh and load-more animations.
 */
package com.rensalia.hudongwang.module.message.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MessageSummaryBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.deal.activity.OrderMessageActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.message.adapter.MessageSummaryAdapter
import com.rensalia.hudongwang.module.message.iviews.IMessageView
import com.rensalia.hudongwang.module.message.presenter.MessageListPresenter
import com.rensalia.hudongwang.module.publics.activity.ComplaintDetailActivity

import kotlinx.android.synthetic.main.fragment_me_message.*

import kotlin.jvm.JvmStatic

class TAMessageFragment : BaseFragment(), IMessageView {
    companion object {
        @JvmStatic
        fun newInstance() =
                TAMessageFragment().apply {
                    // The bundle is left empty, and nothing in this class reads arguments.
                    arguments =
                            Bundle().apply {

                            }
                }
    }

    /**
     * Assigned in initLayout, so any refreshData call made before initLayout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messagePresenter: MessageListPresenter
    private var messageAdapter: MessageSummaryAdapter? = null

    /**
     * Both hold popup positions starting at 0: defaultType is mapped by getState and
     * defalutTimeType by getStartTime.
     */
    var defaultType = 0
    var defalutTimeType = 0

    private var messages: ArrayList<MessageSummaryBean> = ArrayList()

    /**
     * mPageIndex holds the page the server last returned, not the next one, so load-more asks for
     * mPageIndex + 1; mTotalNum is the server's total and decides when load-more stops.
     */
    var mPageSize = 20
    var mPageIndex = 1
    var mTotalNum = 0

    /**
     * Option lists for the two filter popups, filled by initData; each entry's key equals its
     * array position.
     */
    var categorys = ArrayList<PopupWindowData>()
    var times = ArrayList<PopupWindowData>()

    override fun initLayout(): View {
        // The presenter is created here so that it already exists when onViewCreated calls
        // refreshData.
        messagePresenter = MessageListPresenter(requireActivity(), this)
        val view =
                layoutInflater.inflate(
                        R.layout.fragment_me_message,
                        null,
                        false
                )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is given this same list instance, so changes to messages followed
        // by notifyDataSetChanged update the rows.
        messageAdapter =
                MessageSummaryAdapter(requireActivity(), false, messages).apply {
                    this.setOnClickListener(
                            object : MessageSummaryAdapter.OnClickListener {
                                override fun onQueryItem(messageMessageSummaryBean: MessageSummaryBean) {
                                    // Index 3 opens the complaint screen; index 1 opens order
                                    // messages in "trade" mode, and every other index uses
                                    // "order".
                                    if (messageMessageSummaryBean.index != 3)
                                        OrderMessageActivity.startPage(
                                                requireActivity(),
                                                messageMessageSummaryBean.orderId,
                                                if (messageMessageSummaryBean.index == 1) "trade" else "order"
                                        )
                                    else
                                        ComplaintDetailActivity.startPage(requireActivity(), messageMessageSummaryBean.orderId)

                                }

                                override fun onMessageItem(messageMessageSummaryBean: MessageSummaryBean) {
                                    // Index 1 opens trade detail as BUY_SELL_TRADE, index 3 opens
                                    // the complaint, and any other index opens it as NEW_TRADE.
                                    if (messageMessageSummaryBean.index == 1)
                                        TradeDetailActivity.startActivity(
                                                requireActivity(),
                                                messageMessageSummaryBean.orderId,
                                                TradeDetailActivity.BUY_SELL_TRADE
                                        )
                                    else if (messageMessageSummaryBean.index == 3)
                                        ComplaintDetailActivity.startPage(requireActivity(), messageMessageSummaryBean.orderId)
                                    else
                                        TradeDetailActivity.startActivity(
                                                requireActivity(),
                                                messageMessageSummaryBean.orderId,
                                                TradeDetailActivity.NEW_TRADE
                                        )
                                }

                                override fun onDelete(messageMessageSummaryBean: MessageSummaryBean) {
                                    // The row is not removed here; the list changes only when
                                    // onDeleteMessage is called with the id.
                                    messagePresenter.deleteMessage(messageMessageSummaryBean.id,messageMessageSummaryBean.index.toString())
                                }
                            }
                    )
                }
        rvMedicine.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = messageAdapter
        }

        // The initial load and pull-to-refresh pass a literal 20 rather than mPageSize, so
        // changing mPageSize affects only load-more and filter requests.
        refreshData(mPageIndex, 20)

        smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex, 20)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Example: with mTotalNum 45, 40 rows loaded and mPageIndex 2, page 3 is requested
            // with size 20; at 45 rows the layout shows no more data.
            if (messages.size < mTotalNum) {
                refreshData(mPageIndex + 1, mPageSize)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        ll_cash_type.setOnClickListener {
            ListPopupWindow(requireActivity(), categorys, defaultType, object :
                    ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    // Resetting to page 1 makes the response take the clearing branch in
                    // getIntegralRecordList, so old rows from the previous filter are dropped.
                    defaultType = value.key
                    iv_trade_category.text = value.value
                    mPageIndex = 1
                    refreshData(mPageIndex, mPageSize)
                }
            }).showPopupWindowBottom(ll_cash_type)
        }

        ll_time.setOnClickListener {
            ListPopupWindow(requireActivity(), times, defalutTimeType, object :
                    ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    defalutTimeType = value.key
                    iv_trade_time.text = value.value
                    mPageIndex = 1
                    refreshData(mPageIndex, mPageSize)
                }
            }).showPopupWindowBottom(ll_time)
        }


    }

    fun toCashArray(): ArrayList<PopupWindowData> {
        val array = resources.getStringArray(R.array.message_type)
        var index = 0
        val data = ArrayList<PopupWindowData>()
        for (ava in array) {
            // The key is the array position, which keeps getState's branches in step with the
            // order of the message_type array.
            data.add(PopupWindowData(index, ava, "0"))
            index++
        }
        return data
    }

    fun toTimeArray(): ArrayList<PopupWindowData> {
        val array = resources.getStringArray(R.array.time_select_list)
        var index = 0
        val data = ArrayList<PopupWindowData>()
        for (ava in array) {
            // The same position-as-key rule ties the time_select_list order to the branches in
            // getStartTime.
            data.add(PopupWindowData(index, ava, "0"))
            index++
        }
        return data
    }

    /**
     * Clearing first means repeated calls do not duplicate popup entries.
     */
    override fun initData() {
        times.clear()
        categorys.clear()
        categorys.addAll(toCashArray())
        times.addAll(toTimeArray())
    }

    override fun initWidget() {

    }

    override fun getIntegralRecordList(res: CommonListRes<MessageSummaryBean>?) {
        // A null response also empties the list; page 1 replaces the rows, and any later page is
        // appended after the existing ones.
        if (res == null || res.page == 1) {
            messages.clear()
        }
        res?.let {
            mTotalNum = it.total
            mPageIndex = it.page
            messages.addAll(res.items)
        }

        messageAdapter?.notifyDataSetChanged()
        // Both animations are finished because this callback answers both refresh and load-more
        // requests.
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()

    }

    override fun onError() {
        // The safe calls let this run without crashing when the synthetic view lookup returns
        // null.
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onDeleteMessage(id: String) {
        // Every row with a matching id is removed; mTotalNum is left unchanged.
        messages.removeAll { it.id == id}
        messageAdapter?.notifyDataSetChanged()
    }


    /**
     * The constant "1" is always sent, and the end time is the current timestamp at the moment of
     * the call.
     */
    fun refreshData(pageNum: Int, pageSize: Int) {
        messagePresenter.fetchIntegralList(
                pageNum.toString(),
                pageSize.toString(),
                getState().toString(),"1",
                getStartTime(),TimeUtils.getCurrentTimeStamp()
        )
    }

    // Maps the selected category position to the state value sent to the server
    private fun getState(): Int {
        // Example: category position 2 or any higher position sends state 3.
        return when (defaultType) {
            0 -> 0
            1 -> 1
            else -> 3
        }

    }

    private fun getStartTime(): String {
        return when (defalutTimeType) {
            // Position 0 sends an empty start; positions 1 to 3 pass 7, 30 and 180 to
            // getStartTimeStamp, and any other position passes 365.
            0 -> ""
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            3 -> TimeUtils.getStartTimeStamp(180)
            else -> TimeUtils.getStartTimeStamp(365)
        }

    }

}
