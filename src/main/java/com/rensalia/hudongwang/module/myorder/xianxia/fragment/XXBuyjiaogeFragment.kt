/*
 * Shows a paged list of offline-trade order records in a SmartRefreshLayout, loaded through
 * MyOrderHttpHelper and drawn by XXlistAdapter. onViewCreated builds the views, then initData
 * resets paging and asks for page 1, and each load-more asks for the current curPage. Network
 * callbacks hand parsed pages to mHandler, which drops any page whose request id no longer matches
 * listRequestId. Deleting a row goes through a confirm dialog and the delete request, and a "200"
 * reply makes the handler reload from page 1. searchByWord filters only the rows already loaded,
 * in memory.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.fragment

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
import java.util.Date
import java.util.Locale
import java.util.Random

class XXBuyjiaogeFragment : Fragment() {
    /**
     * Page number sent with the next request; initData sets it to 1 and updateList advances it
     * only while more items remain.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running count of items received across pages, compared with the server total to decide
     * whether load-more stays on.
     */
    private var addSize = 0
    /**
     * Generation counter: initData bumps it and each request captures the value, so replies to a
     * superseded load can be recognised and dropped.
     */
    private var listRequestId = 0

    /**
     * All rows loaded so far across pages; it is replaced with a fresh list on every reset and is
     * what searchByWord filters.
     */
    private var itemList = mutableListOf<OrderListData.Items>()
    private var mAdapter: XXlistAdapter? = null
    private var cancelDialog: CenterPaddingDialog? = null
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102
    /**
     * Moves network results onto the handler's looper; GET_ITEM_LIST carries an OrderListData in
     * obj and its request id in arg1, and DEL_ORDER_ID triggers a reload.
     */
    private val mHandler = Handler(Handler.Callback { msg: Message ->
        if (msg.what == GET_ITEM_LIST) {
            try {
                val buyData = msg.obj as OrderListData
                // Example: the user refreshes while page 2 is in flight, so listRequestId goes
                // from 1 to 2; the page-2 reply carries arg1 1 and is ignored instead of being
                // appended to the new list.
                if (msg.arg1 == listRequestId) updateList(buyData)
            } catch (e: Exception) {
                // failures while updating the list are ignored
            }
        } else if (msg.what == DEL_ORDER_ID) {
            //del
            try {
                MyProgressUtil.hideProgress()
                refreshTypeList()
            } catch (e: Exception) {
                // failures while reloading the list are ignored
            }
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        false
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it creates mAdapter; updateList uses safe calls on the
        // adapter, so pages arriving before it exists would not be shown.
        initView()
        initData()
    }

    /**
     * Reload entry used by pull-to-refresh and by the handler after a delete.
     */
    fun refreshTypeList() {
        initData()
    }

    private fun initData() {
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = mutableListOf()
        // Any reply to a request made before this point now carries an old id.
        listRequestId++

        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setEnableRefresh(true)
        requestListData()
    }

    /**
     * An empty or null word restores the full list; otherwise titles are matched by case-sensitive
     * substring. If nothing matches, a toast is shown and the adapter keeps its current rows. The
     * next page load resets the adapter to itemList.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
            return
        }

        var resultList = mutableListOf<OrderListData.Items>()
        itemList.forEach {
            // word cannot be null here, because TextUtils.isEmpty returns true for null.
            if (it.title.contains(word!!)) {
                resultList.add(it)
            }
        }

        if (resultList.isEmpty()) {
            ToastUtils.show("未搜索到对应的信息")
            return
        }
        mAdapter?.setData(resultList)
        mAdapter?.setOnListListener(onListListener)
    }

    /**
     * Appends the page, then decides whether load-more stays on. Example with total 25 and pages
     * of 10: after page 1 addSize is 10, below 25, so curPage becomes 2; after page 2 it is 20 and
     * curPage becomes 3; page 3 brings 5, addSize reaches 25 and load-more is turned off.
     */
    private fun updateList(buyData: OrderListData) {
        val curNum = buyData?.count!!//this page total
        val total = buyData.total
        itemList.addAll(buyData.items)
        //update list
        if (itemList.isNotEmpty() || this.curPage == 1) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }
        this.totalSize = total
        // A total of 10 or fewer is treated as one page: load-more is disabled and addSize is not
        // accumulated.
        if (total <= 10) {
            //一页显示
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                .setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                .setEnableRefresh(true)
        } else {
            addSize += curNum
            if (addSize < total) {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                    .setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                    .setEnableRefresh(true)
                // curPage advances only here, so after a failed request the next load-more asks
                // for the same page again.
                this.curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                    .setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                    .setEnableRefresh(true)
            }
        }
    }

    /**
     * The dialog is built once and reused, but the listener is set again on every call, so
     * confirming deletes the goodsId of the row tapped most recently.
     */
    private fun showCancelDialog(goodsId: String) {
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(
                context, "提示",
                "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态"
            )
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(v: View) {
                cancelDialog!!.dismiss()
            }

            override fun onDefineClick(v: View) {
                delGoodsById(goodsId)
                cancelDialog!!.dismiss()
            }

        })

    }

    /**
     * An empty id sends no request. On success, only code "200" posts a reload; any other code
     * changes nothing on screen.
     */
    private fun delGoodsById(goodsId: String) {
        if (goodsId.isEmpty()) {
            return
        }
        MyOrderHttpHelper.requestDelItem(
            context,
            goodsId,
            object : DataRequset.QueryCallback {
                // On failure the list is left unchanged; the progress is hidden and a toast shown.
                override fun onFail(serverTip: String?) {
                    Log.e("DataRequset", "requestDellOrder-error")
                    MyProgressUtil.hideProgress()
                    ToastUtils.show("删除失败")
                }

                override fun onSuccess(result: JSONObject) {
                    val code = result.getString("code")
                    if (code.isNotEmpty() && code == "200") {
                        mHandler.sendEmptyMessage(DEL_ORDER_ID)
                    }
                }

            })
    }

    /**
     * Captures listRequestId when the request is made, so the reply is tagged with the load it
     * belongs to. Parsing happens in the callback, but the list is only changed on the handler.
     * The footer spinner is stopped through the handler on failure and on every success code, and
     * a non-200 code leaves the list untouched.
     */
    private fun requestListData() {
        val fromType = MyXianxiaActivity.PUBLISH_LIST_TYPE
        val requestId = listRequestId
        MyOrderHttpHelper.requestMyOrderList(
            context,
            "",
            2,
            fromType,
            "trade_ways_offline",
            curPage,
            object : DataRequset.QueryCallback {
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                    Log.e("DataRequset", "requestMyOrderList-error")
                    mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
                }

                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val code = result!!.getString("code")
                    Log.e("DataRequset", "requestBuySellList-OK-code:$code")

                    val msg = result.getString("msg")
                    Log.e("DataRequset", "requestBuySellList-OK-msg:$msg")

                    if (code.isNotEmpty() && code == "200") {
                        val data = result.getString("data")
                        val buyData: OrderListData = GsonUtil.inst().getTypeJson(data, OrderListData::class.java)
                        val message = mHandler.obtainMessage(GET_ITEM_LIST)
                        message.obj = buyData
                        message.arg1 = requestId
                        mHandler.sendMessage(message)
                    }
                    mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
                }

            })
    }

    /**
     * Sets up the recycler and adapter and the header's last-update time. It turns off automatic
     * load-more, so the next page loads only when the user pulls up.
     */
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator =
            DefaultItemAnimator()
        mAdapter = XXlistAdapter(
            context!!,
            MyJiaoyibaoActivity.PUBLISH_LIST_TYPE
        )
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter
        //@desc:设置随机时间
        val weekMs = 7 * 24 * 60 * 60 * 1000
        val random = Random()
        val rand = random.nextInt(weekMs)
        requireView().findViewById<ClassicsHeader>(R.id.home_header)
            .setLastUpdateTime(Date(System.currentTimeMillis() - rand))
        //@desc:update time
        requireView().findViewById<ClassicsHeader>(R.id.home_header)
            .setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header)
            .setTimeFormat(DynamicTimeFormat("更新于 %s"))
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setEnableRefresh(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            .setOnRefreshLoadMoreListener(loadListener)
    }

    //监听
    private val loadListener = object : OnRefreshLoadMoreListener {
        // Requests the page that updateList last set, without resetting the accumulated list.
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestListData()
        }

        // finishRefresh is called at once, not when the page-1 reply arrives.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
                .finishRefresh()
        }

    }

    /**
     * Set on the adapter each time its data is replaced; it handles delete and detail taps per
     * row.
     */
    private val onListListener: XXlistAdapter.OnOrderListListener =
        object : XXlistAdapter.OnOrderListListener {
            override fun onDelClick(data: OrderListData.Items?) {
                //del
                val goodsId = data!!.goodsId
                showCancelDialog(goodsId)
            }

            override fun onInfoClick(data: OrderListData.Items?) {
                //go trading info
                if(data==null) return
                OrderUtil.judgeBuyer(data)
                val intent = Intent(activity, XxBuyerOrderActivity::class.java)
                // The detail screen receives only the order id, under the extra key "orderId".
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            }
        }


}
