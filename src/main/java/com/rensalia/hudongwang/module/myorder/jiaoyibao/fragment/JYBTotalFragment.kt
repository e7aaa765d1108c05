/*
 * Loads the user's order records page by page into a pull-to-refresh RecyclerView, and supports
 * filtering by title, deleting a record and opening its detail screen. Network callbacks pass
 * results to mHandler, which appends pages through updateList or reloads the list after a delete.
 * A reload through initData resets the paging state and bumps loadGen. Replies tagged with an
 * older generation are dropped, so a page from before a refresh never lands in the new list.
 * initView must run before initData because the adapter and refresh layout are set up there.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment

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
import com.rensalia.hudongwang.module.myorder.adapter.JYBlistAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.jiaoyibao.MyJiaoyibaoActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.JybBuyerInfoActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.JybSellerInfoActivity
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.ljx.lib.util.DynamicTimeFormat
import com.ljx.lib.util.GsonUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tchhy.toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class JYBTotalFragment : Fragment() {
    private var mAdapter: JYBlistAdapter?=null

    /**
     * Page number sent by the next request. It starts at 1 after initData and only advances once a
     * reply shows more rows remain.
     */
    private var curPage = 0
    /**
     * Total row count last reported by the server. updateList compares it with addSize to decide
     * whether load-more stays enabled.
     */
    private var totalSize = 0
    /**
     * Running sum of the per-page counts received since the last reset.
     */
    private var addSize = 0
    /**
     * Generation of the current load. Each request captures it, and mHandler ignores list replies
     * whose arg1 no longer matches.
     */
    private var loadGen = 0
    /**
     * All rows loaded since the last reset. searchByWord filters this list without changing it.
     */
    private var itemList: MutableList<OrderListData.Items> = ArrayList()

    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

    private var cancelDialog: CenterPaddingDialog?=null

    /**
     * Runs on the main thread and receives both list pages and the delete-success signal. Its
     * callback returns false, so the message is not marked as handled.
     */
    private val mHandler: Handler = Handler { msg: Message ->
        try {
            if (msg.what == GET_ITEM_LIST && msg.arg1 == loadGen) {
                updateList(msg.obj as OrderListData)
            }else if (msg.what == DEL_ORDER_ID){
                MyProgressUtil.hideProgress()
                refreshTypeList()
            }
        } catch (e: Exception) {
        }
        false
    }

    private val onListListener = object : JYBlistAdapter.OnOrderListListener{
        override fun onDelClick(data: OrderListData.Items?) {
            // Opens the confirm dialog. Nothing is deleted until the user confirms.
            showCancelDialog(data!!.goodsId)
        }

        override fun onInfoClick(type: Int, data: OrderListData.Items?) {
            if (data==null) return
            // A result of 1 opens the buyer detail screen. Any other value opens the seller
            // screen, and both receive the row's orderId.
            val buyerSellerType = OrderUtil.judgeBuyer(data)
            if (buyerSellerType == 1) {
                val intent = Intent(activity, JybBuyerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity, JybSellerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun refreshTypeList() {
        initData()
    }

    /**
     * Starts a fresh load. It replaces itemList with a new empty list, resets the page counters
     * and re-enables refresh and load-more. The loadGen increment invalidates any request still in
     * flight.
     */
    private fun initData() {
        loadGen += 1
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = java.util.ArrayList()
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableRefresh(true)
        requestListData()
    }

    /**
     * An empty or null word restores the full loaded list. Otherwise rows whose title contains the
     * word are shown. When nothing matches, a toast appears and the adapter keeps its current
     * rows. The next page that arrives resets the adapter to the full itemList.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        } else {
            val havingItemList:MutableList<OrderListData.Items> = ArrayList()
            itemList.forEach {
                if (it.title.contains(word!!)) {
                    havingItemList.add(it)
                }
            }
            if (havingItemList.isEmpty()) {
                ToastUtils.show("未搜索到对应的信息")
                return
            }
            mAdapter?.setData(havingItemList)
            mAdapter?.setOnListListener(onListListener)
        }
    }


    /**
     * Appends a page and then sets load-more from the server totals. For example, with total 25
     * and pages of 10, 10 and 5, addSize becomes 10, then 20, advancing curPage to 2 and then 3.
     * It then reaches 25, which disables load-more. A total of 10 or less disables load-more after
     * the first page.
     */
    private fun updateList(buyData: OrderListData) {
        val count = buyData.count
        val total = buyData.total
        itemList.addAll(buyData.items)
        // The adapter is given data when at least one row is loaded or when this is the first
        // page, so an empty first page clears the rows shown before.
        if (!itemList.isEmpty() || curPage == 1) {
            if (null != mAdapter) {
                mAdapter?.setData(itemList)
                mAdapter?.setOnListListener(onListListener)
            }
        }

        totalSize = total
        if (totalSize > 10) {
            addSize += count
            if (addSize < total) {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableRefresh(true)
                curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableRefresh(true)
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableRefresh(true)
        }
    }

    /**
     * The dialog is built once and reused. Its listener is replaced on every call, so confirming
     * always deletes the goodsId passed most recently.
     */
    private fun showCancelDialog(goodsId: String) {
        if (null==cancelDialog)
            cancelDialog = CenterPaddingDialog(context,"提示","确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
        cancelDialog?.show()
        cancelDialog?.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View) {
                cancelDialog?.dismiss()
            }

            override fun onDefineClick(v: View) {
                delGoodsById(goodsId)
                cancelDialog?.dismiss()
            }

        })
    }

    /**
     * An empty goodsId sends no request. On a "200" reply the handler hides the progress indicator
     * and reloads from page 1. Any other code leaves the list unchanged.
     */
    private fun delGoodsById(goodsId:String) {
        if (goodsId.isEmpty()) return
        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

            override fun onSuccess(result: JSONObject) {
                val code: String = result.getString("code")
                if (code.isEmpty()) return
                if (code == "200")
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
            }
        })
    }

    /**
     * Requests the page in curPage and tags the reply with the generation that was current when
     * the request was made. The UI calls in both callbacks are posted through mHandler so they run
     * on the main thread.
     */
    private fun requestListData() {
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(context, "", 0, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE, "trade_ways_online", curPage, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                // Load-more is finished from the reply, posted before the early returns below.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
                val code: String = result!!.getString("code")
                if (code.isEmpty()) return
                if (code == "200") {
                    val data = result.getString("data")
                    // The "data" field is parsed into OrderListData and handed to the handler,
                    // which drops it if a newer load has started.
                    val buyData = GsonUtil.inst().getTypeJson(data, OrderListData::class.java) as OrderListData
                    val msg = mHandler.obtainMessage(GET_ITEM_LIST)
                    msg.obj = buyData
                    msg.arg1 = gen
                    mHandler.sendMessage(msg)
                }
            }
        })
    }

    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The refresh indicator is finished right away. Rows from the reload arrive later
            // through mHandler.
            refreshTypeList()
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Requests the page already held in curPage. updateList advanced it when the previous
            // page showed more rows remained.
            requestListData()
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler)?.itemAnimator = DefaultItemAnimator()
        // context!! assumes the fragment is attached, which holds during onViewCreated.
        mAdapter = JYBlistAdapter(context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        requireView().findViewById<RecyclerView>(R.id.home_recycler)?.adapter = mAdapter
        // random offset of up to one week for the header's "last updated" time
        var offsetMs = Random().nextInt(604800000).toLong()
        requireView().findViewById<ClassicsHeader>(R.id.home_header)?.setLastUpdateTime(Date(System.currentTimeMillis() - offsetMs))
        requireView().findViewById<ClassicsHeader>(R.id.home_header)?.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header)?.setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // With auto load-more off, further pages load only when the user pulls up at the end of
        // the list.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setOnRefreshLoadMoreListener(loadListener)
    }
}
