/*
 * Shows a paged, pull-to-refresh list of orders fetched with fixed filters, with a local title
 * search and deletion behind a confirmation dialog. Each page request runs through
 * MyOrderHttpHelper, and its callback parses the "data" JSON into OrderListData. The result goes
 * to mHandler, which passes it to updateList so the list and paging state change inside the
 * handler's callback. A generation counter, loadGen, is stamped on every request, so responses
 * that belong to a list that has since been reset are dropped. A successful delete reloads the
 * list from the first page.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_buy_daijiaoyi.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random

class JYBwanchengFragment : Fragment() {
    private var mAdapter: JYBlistAdapter? = null

    /**
     * Holds every item loaded since the last reset, across all pages; initData swaps in a new list
     * instead of clearing it.
     */
    private var itemList: MutableList<OrderListData.Items> =
        ArrayList()

    /**
     * The page that the next request asks for; it starts at 1 and is only advanced by updateList.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running count of items received, compared with the server total to decide whether more pages
     * exist.
     */
    private var addSize = 0
    /**
     * Bumped on every reset; the value captured in requestListData is compared with it in mHandler
     * to discard stale pages.
     */
    private var loadGen = 0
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


    fun refreshTypeList() {
        initData()
    }

    /**
     * Resets paging and starts a new generation. For example, if a page-2 load is in flight under
     * generation 1 and the user refreshes, loadGen becomes 2 and the late page-2 reply is ignored.
     */
    private fun initData() {
        loadGen += 1
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = ArrayList()
        home_refresh_layout.setEnableLoadMore(true)
        home_refresh_layout.setEnableRefresh(true)
        requestListData()
    }

    /**
     * Filters only the items already loaded, not the server, by substring match on title. An empty
     * word restores the full list. When nothing matches, a toast appears and the adapter keeps
     * whatever it showed before.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        } else {
            val searchList: MutableList<OrderListData.Items> =
                ArrayList()
            for (data: OrderListData.Items in itemList) {
                // The isEmpty check above means word is non-null on this branch.
                if (data.title.contains(word!!)) {
                    searchList.add(data)
                }
            }
            if (searchList.isEmpty()) {
                ToastUtils.show("未搜索到对应的信息")
            } else {
                mAdapter?.setData(searchList)
                mAdapter?.setOnListListener(onListListener)
            }
        }
    }

    /**
     * Appends the page and updates load-more. Example with total 25 and pages of 10: after page 1,
     * addSize is 10 and curPage becomes 2; after page 2, addSize is 20; after page 3, addSize is
     * 25 and load-more is turned off.
     */
    private fun updateList(buyData: OrderListData) {
        val returnCount = buyData.count
        val totalCount = buyData.total
        itemList.addAll(buyData.items)

        // An empty first page still reaches the adapter, so it is shown empty rather than left
        // showing stale rows.
        if (!itemList.isEmpty() || curPage == 1) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }
        totalSize = totalCount
        // A total of 10 or less skips the addSize counting and turns load-more off at once.
        if (totalCount <= 10) {
            home_refresh_layout.setEnableLoadMore(false)
            home_refresh_layout.setEnableRefresh(true)
        } else {
            addSize += returnCount
            if (addSize < totalCount) {
                home_refresh_layout.setEnableLoadMore(true)
                home_refresh_layout.setEnableRefresh(true)
                curPage++
            } else {
                home_refresh_layout.setEnableLoadMore(false)
                home_refresh_layout.setEnableRefresh(true)
            }
        }

    }

    /**
     * The dialog is built once and reused. The click listener is set again on each call so a
     * confirm deletes the goodsId passed this time.
     */
    private fun showCancelDialog(goodsId: String) {
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(context, "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(view: View) {
                cancelDialog!!.dismiss()
            }

            override fun onDefineClick(view: View) {
                delGoodsById(goodsId)
                cancelDialog!!.dismiss()
            }
        })
    }

    private fun delGoodsById(goodsId: String) {
        // An empty id sends no request.
        if (goodsId.isEmpty()) return
        MyOrderHttpHelper.requestDelItem(
            context,
            goodsId,
            object : DataRequset.QueryCallback {
                override fun onSuccess(data: JSONObject) {
                    data.let {
                        val sCode = it.getString("code")
                        // Any other code is ignored silently; only "200" triggers the reload
                        // through mHandler.
                        if (sCode.isNotEmpty() && sCode == "200") {
                            //成功
                            mHandler.sendEmptyMessage(DEL_ORDER_ID)
                        }
                    }
                }

                override fun onFail(msg: String?) {
                    Log.e("DataRequset", "requestDellOrder-error")
                    MyProgressUtil.hideProgress()
                    ToastUtils.show("删除失败")
                }

            }
        )
    }

    private fun requestListData() {
        // Captured before the call so the reply can be matched against the generation that asked
        // for it.
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(
            context,
            "",
            4,
            MyJiaoyibaoActivity.PUBLISH_LIST_TYPE,
            "trade_ways_online",
            curPage,
            object : DataRequset.QueryCallback {
                override fun onSuccess(data: JSONObject?) {
                    // The progress indicator is hidden on every reply, whatever its code.
                    MyProgressUtil.hideProgress()
                    data!!.let { it ->
                        val sCode = it.getString("code")
                        Log.e("DataRequset", "requestBuySellList-OK-code:$sCode")
                        Log.e("DataRequset", "requestBuySellList-OK-msg:" + it.getString("msg"))
                        // A non-200 reply changes no list state, but the load-more indicator is
                        // still finished below.
                        if (sCode.length > 0 && sCode == "200") {
                            //成功
                            val sData = it.getString("data")
                            Log.e("DataRequset", "requestBuySellList-OK-sData:$sData")
                            val buyData = GsonUtil.inst()
                                .getTypeJson(sData, OrderListData::class.java) as OrderListData
                            val msg = mHandler.obtainMessage(GET_ITEM_LIST)
                            msg.obj = buyData
                            msg.arg1 = gen
                            mHandler.sendMessage(msg)
                        }
                    }
                    // Load-more is finished after the response's page has been applied.
                    mHandler.post { home_refresh_layout?.finishLoadMore() }
                }

                override fun onFail(msg: String?) {
                    MyProgressUtil.hideProgress()
                    Log.e("DataRequset", "requestMyOrderList-error")
                    mHandler.post { home_refresh_layout?.finishLoadMore() }
                }

            })
    }

    /**
     * Has no explicit looper, so it uses the looper of the thread that creates the fragment.
     * Returning false lets the Handler's own handleMessage run after this callback. Any exception
     * thrown while applying a message is caught and dropped.
     */
    private val mHandler =
        Handler { msg ->
            try {
                when (msg.what) {
                    // Pages from an earlier generation are discarded here.
                    GET_ITEM_LIST -> if (msg.arg1 == loadGen) updateList(msg.obj as OrderListData)
                    DEL_ORDER_ID -> {
                        // After a delete, the list restarts from page 1 under a new generation.
                        MyProgressUtil.hideProgress()
                        refreshTypeList()
                    }
                }
            } catch (e: Exception) {
                // 忽略异常
            }
            false
        }

    private fun initView() {
        //recyclerView
        home_recycler.setLayoutManager(LinearLayoutManager(context))
        home_recycler.setItemAnimator(DefaultItemAnimator())
        mAdapter = JYBlistAdapter(context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        home_recycler.setAdapter(mAdapter)
        //header
        val rand = Random()
        // 7*24*60*60*1000 = 604,800,000 ms, which fits in an Int. The header shows a random
        // last-update time within the past seven days.
        val rand_lastFresh = rand.nextInt((7 * 24 * 60 * 60 * 1000)) //7天内的随机毫秒数
        val date: Date = java.util.Date(System.currentTimeMillis() - rand_lastFresh)
        home_header.setLastUpdateTime(date)
        home_header.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        home_header.setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // Load-more happens only when the user pulls up, never when scrolling reaches the end.
        home_refresh_layout.setEnableAutoLoadMore(false)
        home_refresh_layout.setEnableLoadMore(true)
        home_refresh_layout.setEnableRefresh(true)
        //listener
        home_refresh_layout.setOnRefreshLoadMoreListener(loadListener)
    }


    private val onListListener: JYBlistAdapter.OnOrderListListener =
        object : JYBlistAdapter.OnOrderListListener {
            override fun onInfoClick(status: Int, item: OrderListData.Items?) {
                if (item == null) return
                val data: OrderListData.Items = item
                //进入订单信息
                if (OrderUtil.judgeBuyer(data) == 1) {//买家详情
                    val buyIntent = Intent(activity, JybBuyerInfoActivity::class.java)
                    buyIntent.putExtra("orderId", data.orderId)
                    activity?.startActivity(buyIntent)
                } else { //卖家详情
                    val sellIntent = Intent(activity, JybSellerInfoActivity::class.java)
                    sellIntent.putExtra("orderId", data.orderId)
                    activity?.startActivity(sellIntent)
                }
            }

            override fun onDelClick(data: OrderListData.Items?) {
                // Deletion is keyed by goodsId, not orderId.
                showCancelDialog(goodsId = data!!.goodsId)
            }
        }

    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Requests curPage, which updateList has already advanced past the last page applied.
            requestListData()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()
            // The refresh header is finished right away, before the reload's reply arrives.
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }
    }
}
