/*
 * Shows a paged list of offline-trade orders in a pull-to-refresh RecyclerView, with search by
 * title, a detail screen and record deletion. A reload resets the paging counters, bumps listGen
 * and requests page 1. Each network reply is posted to mHandler tagged with the generation that
 * was current when it was requested, so updateList appends only replies belonging to the latest
 * reload. updateList also decides whether load-more stays enabled and advances curPage. Deleting
 * goes through a confirmation dialog and a delete request; on a "200" code a handler message
 * reloads the whole list.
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

class XXwanchengFragment : Fragment() {

    /**
     * Holds every item from all pages loaded since the last reload. searchByWord filters it and
     * restores from it, and initData swaps in a new empty list instead of clearing this one.
     */
    private var itemList: MutableList<OrderListData.Items> = mutableListOf()

    /**
     * Page number sent with the next request. A reload sets it to 1, and updateList increments it
     * only while more items remain.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running count of items received since the reload, compared against the server total to
     * decide whether paging continues.
     */
    private var addSize = 0
    /**
     * Reload generation. Replies carry the value from request time in arg1, and the handler drops
     * any reply whose value no longer matches.
     */
    private var listGen = 0
    private var mAdapter: XXlistAdapter? = null
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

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

    //刷新列表
    private fun initData() {
        curPage = 1 // 每次请求前重置 curPage
        totalSize = 0
        addSize = 0 // 每次请求前重置 addSize
        itemList = mutableListOf()
        // Any request still in flight from the previous load now carries an older generation, so
        // its reply is discarded instead of being appended to the new list.
        listGen++

        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)

        requestListData()
    }

    /**
     * An empty or null word restores the full loaded list. Otherwise items are kept when their
     * title contains the word, a case-sensitive match over loaded pages only. When nothing
     * matches, a toast appears and the adapter keeps what it already showed.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            if (mAdapter != null) {
                mAdapter!!.setData(itemList)
                mAdapter!!.setOnListListener(onListListener)
            }
        } else {
            val tempList: MutableList<OrderListData.Items> = mutableListOf()
            var isFind = false
            for (item in itemList) {
                val title = item.title
                if (title.contains(word!!)) {
                    tempList.add(item)
                    isFind = true
                }
            }
            if (!isFind) {
                ToastUtils.show("未搜索到对应的信息")
            } else {
                if (mAdapter != null) {
                    mAdapter!!.setData(tempList)
                    mAdapter!!.setOnListListener(onListListener)
                }
            }
        }
    }

    //刷新列表信息
    private fun updateList(buyData: OrderListData) {
        // Example with total 25 and pages of 10: counts 10, 10 and 5 raise addSize to 10, 20 and
        // then 25. The first two keep load-more on and move curPage to 2 and 3. The third disables
        // load-more because 25 is not below 25.
        val count = buyData.count
        val total = buyData.total
        itemList.addAll(buyData.items)
        if (mAdapter != null) {
            mAdapter!!.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }
        totalSize = total

        // With 10 or fewer items load-more is turned off, and neither addSize nor curPage changes.
        if (total <= 10) {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        } else {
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

    /**
     * The dialog is built once and reused. Its click listener is replaced on every call, so
     * confirming deletes the goodsId passed to the latest call.
     */
    private fun showCancelDialog(goodsId: String) {
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(context, "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
        }
        if (cancelDialog != null) {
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
    }

    // 请求删除
    private fun delGoodsById(goodsId: String) {
        // An empty id returns before any request, so no reload happens either.
        if (goodsId.isEmpty()) {
            return
        }
        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

            override fun onSuccess(result: JSONObject) {
                val code = result.getString("code")
                // Only a "200" code refreshes the list; any other code is ignored and the row stays.
                if (code.length != 0 && code == "200") {
                    // The handler hides the progress indicator and then reloads the list from page
                    // 1.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }
        })
    }

    //请求买卖订单列表
    private fun requestListData() {
        val publishType = MyXianxiaActivity.PUBLISH_LIST_TYPE
        // Captured now so the reply can be matched against listGen later, even if a reload happens
        // meanwhile.
        val gen = listGen
        // The page sent is curPage as read at call time. It changes only after a reply passes
        // through updateList.
        MyOrderHttpHelper.requestMyOrderList(context, "", 4, publishType, "trade_ways_offline", curPage, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                // Posted to the handler. If the fragment's view no longer exists, the lookup
                // yields null and the call is skipped.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                Log.e("DataRequset", "requestBuySellList-OK-code:$code")
                Log.e("DataRequset", "requestBuySellList-OK-msg:" + result.getString("msg"))
                if (code.length > 0 && code == "200") {
                    val dataStr = result.getString("data")
                    //数据解析
                    val buyData = GsonUtil.inst().getTypeJson(dataStr, OrderListData::class.java)
                    // The parsed data travels in obj and the request's generation in arg1, and the
                    // handler checks both before updating.
                    val message = mHandler.obtainMessage(GET_ITEM_LIST)
                    message.obj = buyData
                    message.arg1 = gen
                    mHandler.sendMessage(message)
                }
                // The load-more indicator is finished whether or not the code was "200".
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
        })
    }

    private fun initView() {
        // The adapter is created here, so onViewCreated runs this before initData. The later
        // mAdapter null checks pass only after this point.
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator = DefaultItemAnimator()
        mAdapter = XXlistAdapter(context!!, orderType = MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter
        val randomTimeDelta = Random().nextInt(604800000)

        // The header's last-update time starts as the current time minus a random offset below the
        // bound given to nextInt.
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(
                Date(System.currentTimeMillis() - randomTimeDelta))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // With auto load-more off, further pages are requested only by an explicit pull-up, which
        // reaches onLoadMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)
    }

    private var cancelDialog:CenterPaddingDialog?=null

    /**
     * Both callbacks act on the tapped item. A null item is ignored for info, but on delete the !!
     * turns a null item into an exception.
     */
    private val onListListener = object :XXlistAdapter.OnOrderListListener{
        override fun onInfoClick(data: OrderListData.Items?) {
            if (data == null) {
                return
            }

            val intent = Intent(activity, XxBuyerOrderActivity::class.java)
            // The detail screen receives only the orderId extra.
            intent.putExtra("orderId", data.orderId)
            activity?.startActivity(intent)

        }

        override fun onDelClick(data: OrderListData.Items?) {
            showCancelDialog(data!!.goodsId)
        }

    }

    // 刷新的监听
    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()
            // The refresh indicator is finished right away, before the page-1 reply arrives.
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Requests curPage, which updateList already advanced after the previous page.
            requestListData()
        }
    }

    // 处理列表结果与删除结果
    private val mHandler: Handler = Handler(object : Handler.Callback {
        // Any exception thrown while handling, such as a failed cast or a view lookup after the
        // view is gone, is caught and ignored.
        override fun handleMessage(msg: Message): Boolean {
            try {
                val what = msg.what
                if (what == GET_ITEM_LIST) {
                    //更新列表
                    if (msg.arg1 == listGen) updateList(msg.obj as OrderListData)
                } else if (what == DEL_ORDER_ID) {
                    MyProgressUtil.hideProgress()
                    // 删除成功
                    refreshTypeList()
                }
            } catch (e: Exception) {
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false
        }
    })
}
