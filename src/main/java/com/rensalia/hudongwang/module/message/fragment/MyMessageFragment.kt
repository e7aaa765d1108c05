/*
 * Shows a paged list of message summaries that the user can filter by category and time range.
 * Pages are fetched through MessageListPresenter, and results come back through the IMessageView
 * callbacks. initLayout creates the presenter before onViewCreated wires up the adapter,
 * pull-to-refresh, load-more and two filter popups, and each of those resets to page 1 and calls
 * refreshData. Responses are merged into the shared messages list that the adapter shows, and
 * deletions remove entries from that same list.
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

class MyMessageFragment : BaseFragment(), IMessageView {
    private var messageAdapter: MessageSummaryAdapter? = null
    // Assigned in initLayout, so initLayout must run before refreshData or any click handler
    // touches it.
    private lateinit var messagePresenter: MessageListPresenter
    // Position picked in the time popup, which getStartTime turns into a start value; 0 sends no
    // lower limit.
    var defalutTimeType=0
    // Position picked in the category popup, which getState maps to the request state.
    var defaultType=0
    // Total count from the last response; load-more compares the number of loaded messages against
    // it.
    var mTotalNum =0
    // The adapter holds this same list, so it is changed in place and followed by
    // notifyDataSetChanged.
    private var messages = ArrayList<MessageSummaryBean>()
    var categorys = ArrayList<PopupWindowData>()
    var times = ArrayList<PopupWindowData>()

    var mPageSize: Int =10
    // Set from the page number of each response, so load-more asks for the page after the last one
    // received.
    var mPageIndex =1


    override fun initLayout(): View {
        messagePresenter= MessageListPresenter(requireActivity(),this)
        return layoutInflater.inflate(R.layout.fragment_me_message, null, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageAdapter= MessageSummaryAdapter(requireActivity(), true, messages)
        messageAdapter?.setOnClickListener(object :MessageSummaryAdapter.OnClickListener{
            override fun onQueryItem(messageSummaryBean: MessageSummaryBean) {
                // An index of 3 opens the complaint detail; any other index opens the order
                // messages screen, with "trade" for index 1 and "order" otherwise.
                when(messageSummaryBean.index){
                    3->{
                        ComplaintDetailActivity.startPage(requireActivity(), messageSummaryBean.orderId)
                    }else->{
                    OrderMessageActivity.startPage(requireActivity(),
                        messageSummaryBean.orderId, if(messageSummaryBean.index==1) "trade" else "order")
                    }

                }
            }

            override fun onDelete(messageSummaryBean: MessageSummaryBean) {
                // The index is sent as a string type; once deletion succeeds, the presenter is
                // expected to call onDeleteMessage.
                messagePresenter.deleteMessage(messageSummaryBean.id, messageSummaryBean.index.toString())
            }

            override fun onMessageItem(messageSummaryBean: MessageSummaryBean) {
                // Index 1 opens the trade detail in BUY_SELL_TRADE mode, 3 opens the complaint,
                // and any other index uses NEW_TRADE.
                when(messageSummaryBean.index){
                    1->{
                        TradeDetailActivity.startActivity(this@MyMessageFragment.requireActivity(),
                            messageSummaryBean.orderId, TradeDetailActivity.BUY_SELL_TRADE)
                    }
                    3->{
                        ComplaintDetailActivity.startPage(requireActivity(), messageSummaryBean.orderId)
                    }else->{
                    TradeDetailActivity.startActivity(this@MyMessageFragment.requireActivity(),
                        messageSummaryBean.orderId, TradeDetailActivity.NEW_TRADE)
                    }

                }
            }
        })
        rvMedicine.layoutManager = LinearLayoutManager(requireContext())
        rvMedicine.adapter = messageAdapter

        refreshData(mPageIndex, mPageSize)
        smartRefreshLayout.setOnRefreshListener {
            mPageIndex=1
            refreshData(mPageIndex, mPageSize)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Example: with a total of 25 and 20 loaded after page 2, this requests page 3; at 25
            // of 25 it stops with no more data.
            if (messages.size<mTotalNum) {
                refreshData(mPageIndex + 1, mPageSize)
            }else{
                smartRefreshLayout.finishLoadMoreWithNoMoreData()

            }
        }
        ll_cash_type.setOnClickListener {
            ListPopupWindow(requireActivity(), categorys, defaultType, object :
                ListPopupWindow.PopupItemClickListener {
                override fun onClick(popupWindowData: PopupWindowData) {
                    // Resetting to page 1 makes the next response clear the old list instead of
                    // appending to it.
                    mPageIndex=1
                    defaultType = popupWindowData.key

                    iv_trade_category.text= popupWindowData.value
                    refreshData(mPageIndex, mPageSize)
                }

            }).showPopupWindowBottom(ll_cash_type)
        }
        ll_time.setOnClickListener {
            ListPopupWindow(requireActivity(), times, defalutTimeType, object :
                ListPopupWindow.PopupItemClickListener {
                override fun onClick(popupWindowData: PopupWindowData) {
                    mPageIndex=1
                    defalutTimeType = popupWindowData.key
                    iv_trade_time.text= popupWindowData.value
                    refreshData(mPageIndex, mPageSize)
                }

            }).showPopupWindowBottom(ll_time)
        }

    }

    override fun initWidget() {
    }

    fun toCashArray(): ArrayList<PopupWindowData> {
        var cashArray = resources.getStringArray(R.array.message_type)
        var dataList= ArrayList<PopupWindowData>()
        // The key is the array position, which is what defaultType and defalutTimeType store and
        // what getState and getStartTime switch on.
        cashArray.forEachIndexed { index, s ->
            dataList.add(PopupWindowData(index,s,"0"))
        }
        return dataList
    }
    fun toTimeArray(): ArrayList<PopupWindowData> {
        var cashArray = resources.getStringArray(R.array.time_select_list)
        var dataList= ArrayList<PopupWindowData>()
        cashArray.forEachIndexed { index, s ->
            dataList.add(PopupWindowData(index,s,"0"))
        }
        return dataList
    }

    override fun initData() {
        // Clearing first keeps repeated calls from doubling the popup entries.
        times.clear()
        categorys.clear()
        categorys.addAll(toCashArray())
        times.addAll(toTimeArray())
    }


    override fun getIntegralRecordList(res: CommonListRes<MessageSummaryBean>?) {
        // A null response or a first page replaces the list, and later pages are appended; a null
        // response leaves total and page index unchanged.
        if (res==null || res.page==1) messages.clear()
        res?.let {
            mTotalNum = res.total
            mPageIndex = it.page
            messages.addAll(it.items)
        }
        messageAdapter?.notifyDataSetChanged()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    // Only stops the refresh and load-more spinners; the list and page index are kept.
    override fun onError() {

        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onDeleteMessage(id: String) {
        // Removes every entry with the matching id, so duplicates go too.
        messages.removeAll { it.id==id }
        messageAdapter?.notifyDataSetChanged()
    }

    fun refreshData(pageNum:Int, pageSize:Int){
        // Arguments are page, size, state, a fixed "0", the start from the time filter, and the
        // current timestamp as the end.
        messagePresenter.fetchIntegralList(pageNum.toString(),
                pageSize.toString(),  getState().toString(), "0",getStartTime(),
            TimeUtils.getCurrentTimeStamp())
    }
    // Maps the selected category position to the state value sent to the server
    private fun getState():Int{
        // Positions 0 and 1 pass through unchanged, and any other position, for example 2, becomes
        // 3.
        return when(defaultType){
            0->{
                0
            }
            1->{
                1
            }
            else->{
                3
            }
        }
    }
    // Start of the selected time range; empty means no lower limit
    private fun getStartTime():String{
        // Positions 1 to 3 pass 7, 30 and 180 to getStartTimeStamp, and any other non-zero
        // position passes 365.
        return  when(defalutTimeType){
            0->{
                ""
            }
            1->{
                TimeUtils.getStartTimeStamp(7)
            }
            2->{
                TimeUtils.getStartTimeStamp(30)

            }3->{
            TimeUtils.getStartTimeStamp(180)
        }
            else->{
                TimeUtils.getStartTimeStamp(365)
            }
        }
    }
    // newInstance attaches an empty arguments bundle, and the fragment reads no arguments.
    companion object {
        @JvmStatic
        fun newInstance() =
            MyMessageFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
