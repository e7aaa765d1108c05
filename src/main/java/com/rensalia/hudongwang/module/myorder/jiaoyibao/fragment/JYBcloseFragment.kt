/*
 * Shows a paged, pull-to-refresh list of orders in a RecyclerView. Users can filter it by title,
 * open an order's buyer or seller detail screen, and delete a record after confirming. Each load
 * goes through requestListData, whose callback sends the parsed page to mHandler tagged with the
 * current loadGen. updateList then appends that page to itemList, pushes the list to the adapter
 * and decides whether more pages remain. initData starts a new generation and resets paging, and
 * onViewCreated runs initView first so the adapter and refresh listener exist before the first
 * page arrives.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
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
import com.rensalia.hudongwang.module.myorder.bean.OrderListData.Items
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

/**
 * 已关闭订单
 */
class JYBcloseFragment : Fragment() {
    /**
     * Total row count reported with the latest page; 10 or fewer is treated as a single page and
     * load-more is switched off.
     */
    private var totalSize = 0
    /**
     * Running sum of the count values of pages received in this generation, compared with
     * totalSize to tell when the last page has come in; it only advances when totalSize is above
     * 10.
     */
    private var addSize = 0
    /**
     * Page number sent with the next request; initData sets it to 1 and updateList increments it
     * only while rows remain.
     */
    private var curPage = 0
    /**
     * Generation counter bumped by every initData; each request captures it and mHandler ignores a
     * page whose tag no longer matches, so a late reply from before a refresh or delete is not
     * appended to the new list.
     */
    private var loadGen = 0
    /**
     * Every row loaded in this generation, unfiltered; searchByWord filters from it and shows it
     * again when the word is empty.
     */
    private var itemList: MutableList<Items> = mutableListOf()
    private var mAdapter: JYBlistAdapter? = null
    /**
     * Message what codes for mHandler: a loaded page and a completed delete.
     */
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102
    private var cancelDialog: CenterPaddingDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Reloads from page 1; pull-to-refresh and a successful delete also come through here.
     */
    fun refreshTypeList(){
        initData()
    }

    private fun initData() {
        loadGen += 1
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = mutableListOf()

        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)

        requestListData()
    }

    /**
     * An empty or null word shows the full itemList again. Otherwise only rows whose title
     * contains the word, matched case-sensitively, are shown; if none match, a toast appears and
     * the adapter keeps what it showed before.
     */
    fun searchByWord(word: String?){
        if (TextUtils.isEmpty(word)){
            if (mAdapter != null){
                mAdapter!!.setData(itemList)
                mAdapter!!.setOnListListener(onListListener)
            }
        }else{
            var mList: MutableList<Items> = mutableListOf()
            for (bean in itemList){
                if (bean.title.contains(word!!)){
                    mList.add(bean)
                }
            }
            if (mList.isEmpty()){
                ToastUtils.show("未搜索到对应的信息")
                return
            }
            if (mAdapter != null){
                mAdapter!!.setData(mList)
                mAdapter!!.setOnListListener(onListListener)
            }
        }
    }

    private fun updateList(buyData: OrderListData){
        val count = buyData.count
        val total = buyData.total
        // itemList is a fresh list after initData, so a refresh replaces earlier rows instead of
        // appending to them. The adapter is handed the list even when it is empty.
        itemList.addAll(buyData.items)
        if (mAdapter != null){
            mAdapter!!.setData(itemList)
            mAdapter!!.setOnListListener(onListListener)
        }
        totalSize = total
        if (totalSize <= 10) {   //不够10条就不让上拉
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        } else {
            // Example with total 25 and pages of 10, 10 and 5: addSize goes 10, 20, 25, so curPage
            // moves to 2 and then 3 with load-more on, and after the third page addSize equals
            // total and load-more is turned off.
            addSize += count
            if (addSize < total) {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
                curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
            }
        }
    }

    private val onListListener: com.rensalia.hudongwang.module.myorder.adapter.JYBlistAdapter.OnOrderListListener =
        object : JYBlistAdapter.OnOrderListListener{
            /**
             * 去除订单
             */
            override fun onDelClick(data: Items?) {
                // The record to delete is identified by goodsId, not orderId; a null item throws
                // here.
                showCancelDialog(data!!.goodsId)
            }

            /**
             * 订单信息
             */
            override fun onInfoClick(type: Int, data: Items?) {
                if (data == null) return
                // A judgeBuyer result of 1 opens the buyer detail screen and any other value opens
                // the seller one; both receive only the orderId extra.
                when (OrderUtil.judgeBuyer(data)) {
                    1 -> {
                        val intent = Intent(activity, JybBuyerInfoActivity::class.java)
                        intent.putExtra("orderId", data.orderId)
                        activity?.startActivity(intent)
                    } else -> {
                        val intent = Intent(activity, JybSellerInfoActivity::class.java)
                        intent.putExtra("orderId", data.orderId)
                        activity?.startActivity(intent)
                    }
                }
            }
        }

    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Requests curPage, which updateList has already advanced past the last page received.
            requestListData()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()
            // The refresh header closes at once while the reload request is still in flight; the
            // new rows arrive later through mHandler.
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }
    }

    /**
     * 删除记录弹框，
     */
    private fun showCancelDialog(goodsId: String) {
        // The dialog is built once and reused, but its listener is replaced on every call, so
        // confirming deletes the goodsId from the latest tap.
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(
                context,
                "提示",
              "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态"
            )
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(
            object : CenterPaddingDialog.OnDialogClickListener {
                override fun onCancelClick(v: View) {
                    cancelDialog!!.dismiss()
                }

                override fun onDefineClick(v: View) {
                    delGoodsById(goodsId)
                    cancelDialog!!.dismiss()
                }
            }
        )
    }

    private fun delGoodsById(goodsId: String) {
        // An empty goodsId sends no request. Only code "200" triggers a reload from page 1, and a
        // failure hides the progress and shows a toast.
        if (goodsId.isEmpty()) return
        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

            override fun onSuccess(result: JSONObject) {
                val code = result.getString("code")
                if (code.isNotEmpty() && code == "200") {
                    // The reload goes through mHandler so it runs on the handler's looper, as page
                    // updates do. Other codes leave the list unchanged and show nothing.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }

        })
    }

    /**
     * Built from a Callback with no explicit Looper, so it uses the looper of the thread that
     * creates the fragment. Exceptions from updating or reloading are swallowed, and returning
     * false lets the Handler's own handleMessage run as well.
     */
    @Suppress("DEPRECATION")
    private val mHandler: Handler = Handler(Handler.Callback { msg ->
        if (msg.what == GET_ITEM_LIST && msg.arg1 == loadGen) {
            try {
                updateList(msg.obj as OrderListData)
            } catch (e: Exception) {
            }
        } else if (msg.what == DEL_ORDER_ID) {
            try {
                MyProgressUtil.hideProgress()
                refreshTypeList()
            } catch (e: Exception) {
            }
        }
        false
    })

    private fun requestListData() {
        val typeCode = MyJiaoyibaoActivity.PUBLISH_LIST_TYPE
        // Captures the generation at send time; the reply carries it in arg1 so mHandler can
        // discard it if initData has run since.
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(context, "", 5, typeCode, "trade_ways_online", curPage, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                finishLoadMoreLater()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                // A null result throws here. Codes other than "200" post no page, so the list
                // stays as it was, but the load-more indicator is still closed below.
                val code = result!!.getString("code")
                if (code.isNotEmpty() && code == "200") {
                    val data = result.getString("data")
                    val buyData: OrderListData = GsonUtil.inst().getTypeJson(data, OrderListData::class.java) as OrderListData
                    val message = mHandler.obtainMessage(GET_ITEM_LIST)
                    message.obj = buyData
                    message.arg1 = gen
                    mHandler.sendMessage(message)
                }
                finishLoadMoreLater()
            }

        })
    }

    // Closes the load-more indicator after the queued page has been handled.
    private fun finishLoadMoreLater() {
        // The fragment's view may be gone by the time this runs; the ?. calls then do nothing,
        // where requireView would throw.
        mHandler.post {
            view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore()
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator = DefaultItemAnimator()
        // The adapter gets the same list type constant that requestListData sends with each
        // request.
        mAdapter = JYBlistAdapter(requireContext(), MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter

        // The offset is a random value below 7*24*60*60*1000 = 604,800,000 ms, which fits in an
        // Int, so the header's last-update time lands somewhere in the past seven days.
        val offsetMs = Random().nextInt(7 * 24 * 60 * 60 * 1000)
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(Date(System.currentTimeMillis() - offsetMs))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))

        // With auto load-more off, the next page is requested only when the user pulls up.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)
    }

}
