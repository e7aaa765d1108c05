/*
 * Shows the user's offline-trade orders in a paged, pull-to-refresh list, with title search, a
 * detail screen and record deletion. Network callbacks hand results to mHandler, which applies
 * them on the main thread, and each reload bumps listRequestId so the handler drops pages from
 * older requests. initData resets paging and fetches page 1, and updateList appends each page and
 * decides whether load-more stays on. Deleting a record reloads the list from page 1 once the
 * server reports success.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.myorder.adapter.XXlistAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.jiaoyibao.MyJiaoyibaoActivity
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.myorder.xianxia.MyXianxiaActivity
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxBuyerOrderActivity
import com.ljx.lib.util.DynamicTimeFormat
import com.ljx.lib.util.GsonUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tchhy.toast.ToastUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * The view must exist before initView and initData run, because both look up the refresh layout
 * and recycler through requireView().
 */
class  XXTotalFragment : Fragment() {

    private var mAdapter: XXlistAdapter? = null
    private var cancelDialog: CenterPaddingDialog? = null

    /**
     * Page number for the next request. initData sets it to 1, and updateList advances it only
     * while more rows remain.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running count of rows received since the last reset. It is only added to when the server
     * total exceeds 10.
     */
    private var addSize = 0
    /**
     * Generation counter for list loads. Each request captures it, and the handler applies a page
     * only if the captured value still matches, so a reply to a superseded load is ignored.
     */
    private var listRequestId = 0
    /**
     * Every row loaded so far, across pages. searchByWord filters this list instead of querying
     * the server.
     */
    private var itemList: MutableList<OrderListData.Items>  = ArrayList()

    private val GET_ITEM_LIST: Int = 101
    private val DEL_ORDER_ID: Int = 102
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler =
        Handler(Handler.Callback {
            // The callback returns false, so the Handler's own handleMessage also runs, which here
            // does nothing extra.
            when (it.what) {
                GET_ITEM_LIST ->
                    try {
                        val o = it.obj
                        // arg1 carries the request id set in requestListData.
                        if (it.arg1 == listRequestId) updateList(o as OrderListData)
                    } catch (e:Exception){

                    }
                DEL_ORDER_ID ->
                    try {
                        MyProgressUtil.hideProgress()
                        // A successful delete reloads from page 1 rather than removing the row
                        // locally.
                        refreshTypeList()

                    } catch (e:Exception){
                    }
            }
            false
        })

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout params from the fragment container are not applied
        // to the root.
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        initView()
        initData()
    }

    public fun refreshTypeList() {
        initData()
    }

    private fun initData() {
        curPage = 1
        totalSize = 0
        addSize = 0
        // A fresh list instance is assigned, not cleared in place, so the list the adapter held
        // keeps its old contents until updateList sets new data.
        itemList = ArrayList()
        // Invalidates any request still in flight before the new page-1 request below.
        listRequestId++
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requestListData()
    }

    public fun searchByWord(word: String?) {
        // An empty or null word restores the full loaded list.
        if (TextUtils.isEmpty(word)) {
            if (mAdapter != null){
                mAdapter!!.setData(itemList)
                mAdapter!!.setOnListListener(onListListener)
            }
        } else {
            val list: MutableList<OrderListData.Items> = ArrayList()
            for (items: OrderListData.Items in itemList) {
                val title = items.title
                // The match is a case-sensitive substring test on the title.
                if (title.contains(word!!)) list.add(items)
            }
            // When nothing matches, the adapter keeps showing its previous rows and only a toast
            // is shown.
            if (list.isEmpty()) ToastUtils.show("未搜索到对应的信息") else {
                if (mAdapter != null){
                    mAdapter!!.setData(list)
                    mAdapter!!.setOnListListener(onListListener)
                }
            }
        }
    }

    /**
     * Appends one response page and recomputes paging. Example: with total 25 and pages of 10,
     * addSize goes 10, then 20 (curPage becomes 2, then 3), then 25, at which point load-more is
     * turned off.
     */
    private fun updateList(buyData: OrderListData ) {

        val count = buyData.count
        val total = buyData.total

        itemList.addAll(buyData.items)
        if (mAdapter != null) {
            mAdapter!!.setData(itemList)
            if(mAdapter != null) {
                mAdapter!!.setOnListListener(onListListener)
            }
        }

        totalSize = total
        // With 10 or fewer rows in total, everything is taken as one page, so load-more is
        // disabled and addSize is left unchanged.
        if(total <= 10){
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        } else {
            addSize += count
            if(addSize < total){
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
                curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
            }
        }
    }

    /**
     * The dialog is built once and reused. The click listener is replaced on every call so that
     * confirming deletes the goodsId passed this time.
     */
    private fun showCancelDialog(goodsId: String){
        if(cancelDialog == null){
            cancelDialog = CenterPaddingDialog(getContext(), "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onDefineClick(v: View?) {
                delGoodsById(goodsId)
                cancelDialog!!.dismiss()
            }

            override fun onCancelClick(v: View?) {
                cancelDialog!!.dismiss()
            }
        })
    }

    private fun delGoodsById(goodsId: String){
        // An empty id makes no request.
        if(goodsId.length == 0) return
        MyOrderHttpHelper.requestDelItem(getContext(), goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

            override fun onSuccess(result: JSONObject) {
                val code = result.getString("code")
                // Any other code in a successful response is ignored, with no toast and no reload.
                if(code.length != 0 && "200" == code){
                    // The message moves the reload onto the main thread, since this callback's
                    // thread is not established here.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }
        })
    }

    /**
     * Requests page curPage with fixed filters: empty keyword, state 0, the offline trade way and
     * the publish list type.
     */
    private fun requestListData() {
        val keyword = ""
        val state = 0
        val listType = MyXianxiaActivity.PUBLISH_LIST_TYPE
        val tradeWays = "trade_ways_offline"
        // Captured now so the reply can be matched against the generation current when the request
        // was sent.
        val requestId = listRequestId
        MyOrderHttpHelper.requestMyOrderList(getContext(), keyword, state, listType, tradeWays, curPage, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                // view is read null-safely because the fragment's view may already be gone when
                // the reply arrives.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                Log.e("DataRequset", "requestBuySellList-OK-code:$code")
                Log.e("DataRequset", "requestBuySellList-OK-msg:" + result.getString("msg"))
                // An empty code only ends the load-more spinner, leaving the list and paging
                // unchanged.
                if (code.length <= 0) {
                    mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
                    return
                }
                // A code other than 200 adds no rows, but still ends load-more below.
                if ("200" == code) {
                    val strData = result.getString("data")
                    val orderData: OrderListData = GsonUtil.inst().getTypeJson(strData, OrderListData::class.java)
                    // Sending through the same handler keeps the list update ahead of the
                    // finishLoadMore runnable posted after it.
                    val msg: Message = mHandler.obtainMessage(GET_ITEM_LIST)
                    msg.obj = orderData
                    msg.arg1 = requestId
                    mHandler.sendMessage(msg)
                }
                // Load-more is finished after the response's page has been applied.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
        })
    }

    private val onListListener =
        object : XXlistAdapter.OnOrderListListener {
            override fun onInfoClick(data: OrderListData.Items?) {
                if (data == null) return
                // Called before the detail screen opens, with the tapped row.
                OrderUtil.judgeBuyer(data)
                val intent: Intent =
                    Intent(getActivity(), XxBuyerOrderActivity::class.java)
                // XxBuyerOrderActivity receives only the order id under the "orderId" key.
                intent.putExtra("orderId", data.orderId)
                if (getActivity() != null) {
                    getActivity()!!.startActivity(intent)
                }
            }

            override fun onDelClick(data: OrderListData.Items?) {
                // Deletion goes by goodsId, not orderId, and only after the user confirms in the
                // dialog.
                showCancelDialog(data!!.goodsId)
            }
        }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator = DefaultItemAnimator()

        // The adapter is created once per view and later refreshed through setData, not replaced.
        mAdapter = XXlistAdapter(requireContext(),MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter


        // Random last-update time within the past week
        val date =
            Date(System.currentTimeMillis() - Random().nextInt(1000 * 60 * 60 * 24 * 7))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(date)
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm",
            Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))

        // Auto load-more is off, so the next page is fetched only when the user pulls up, through
        // loadListener.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)
    }

    private val loadListener =
        object : OnRefreshLoadMoreListener {
            // Uses the curPage left by updateList, without resetting the collected rows.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestListData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTypeList()
                // The refresh indicator is dismissed right away, before the page-1 reply arrives.
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
            }
        }

}
