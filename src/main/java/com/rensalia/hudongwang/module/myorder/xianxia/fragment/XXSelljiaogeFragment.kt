/*
 * Shows a paged list of order records in a pull-to-refresh RecyclerView, with title search and
 * per-record deletion. onViewCreated sets up the list and header, then initData resets paging and
 * requests page 1 through MyOrderHttpHelper. The network callback parses each reply and hands it
 * to mHandler, whose updateList appends the items, pushes the whole list to the adapter and
 * decides whether more pages may be loaded. A request id captured at send time lets the handler
 * drop replies sent before the latest reset. Deleting goes through a confirm dialog and the delete
 * request, and a "200" code triggers a full reload from page 1.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.fragment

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

class XXSelljiaogeFragment: Fragment() {

    /**
     * Holds every item loaded since the last reset. initData replaces it with a fresh list,
     * updateList appends each page, and searchByWord filters it without changing it.
     */
    private var itemList: MutableList<OrderListData.Items>? = ArrayList()
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102 // 删除item记录
    /**
     * Page number for the next list request. It starts at 0, but initData sets it to 1 before the
     * first request, and updateList advances it only while more items remain.
     */
    private var curPage: Int = 0
    private var totalSize: Int = 0
    /**
     * Running count of items received since the reset, kept only when the server total exceeds 10.
     */
    private var addSize: Int = 0
    /**
     * Bumped by each reset. A request captures the current value, so replies to requests sent
     * before a later reset can be recognized as stale.
     */
    private var listRequestId = 0

    private var mAdapter: XXlistAdapter? = null
    private var cancelDialog: CenterPaddingDialog? = null

    /**
     * Built with the no-argument constructor, so callbacks run on the looper of the thread that
     * created the fragment. Network callbacks hand their results here instead of touching views
     * directly.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            GET_ITEM_LIST -> {
                try {
                    // Stale replies are dropped. If a refresh bumps listRequestId from 1 to 2
                    // while a page-2 request is in flight, that reply arrives with arg1 = 1 and is
                    // ignored, so old items are not appended to the fresh list. Any exception,
                    // such as requireView failing after the view is destroyed, is swallowed.
                    if (msg.arg1 == listRequestId) updateList(msg.obj as OrderListData)
                } catch (e: Exception) {
                }
            }
            DEL_ORDER_ID -> {
                try {
                    MyProgressUtil.hideProgress()
                    // A successful delete reloads from page 1 rather than removing the row
                    // locally.
                    refreshTypeList()
                } catch (e: Exception) {

                }
            }
        }
        // Returning false passes the message on to Handler.handleMessage, which is not overridden
        // here and does nothing.
        false
    })

    private val onListListener = object : XXlistAdapter.OnOrderListListener {
        override fun onDelClick(data: OrderListData.Items?) {
            // Asks for confirmation before anything is deleted. The record is identified by
            // goodsId, not orderId.
            showCancelDialog(data!!.goodsId)
        }

        override fun onInfoClick(data: OrderListData.Items?) {
            if (data == null) {
                return
            }
            OrderUtil.judgeBuyer(data)
            // Opens the detail screen keyed by orderId, after the item has been passed to
            // OrderUtil.judgeBuyer.
            var intent = Intent(activity, XxBuyerOrderActivity::class.java)
            intent.putExtra("orderId", data.orderId)
            activity?.startActivity(intent)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
        return view
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because it installs the adapter that updateList writes into and
        // the listener on the refresh layout.
        initView()

        initData()

    }
    fun refreshTypeList() {
        initData()
    }


    /**
     * Resets paging and the accumulated list, invalidates any reply still in flight, re-enables
     * both gestures, and then requests page 1.
     */
    private fun initData() {
        curPage = 1
        totalSize = 0
        addSize = 0

        itemList = ArrayList()
        listRequestId++

        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setEnableRefresh(true)

        requestListData()

    }

    /**
     * Searches only the pages already loaded, using a case-sensitive substring match on title. A
     * null or empty word restores the full list. A word with no match shows a toast and leaves the
     * adapter showing whatever it showed before.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            if (mAdapter != null) {
                mAdapter?.setData(itemList)
                mAdapter?.setOnListListener(onListListener)
            }
        } else {
            var searchtList = mutableListOf<OrderListData.Items>()
            itemList?.forEach {
                if((it?.title!!).contains(word!!)) {
                    searchtList.add(it)
                }
            }

            if (searchtList.isEmpty()) {
                ToastUtils.show("未搜索到对应的信息")
                return
            }

            if (mAdapter != null) {
                mAdapter?.setData(searchtList)
                mAdapter?.setOnListListener(onListListener)
            }

        }


    }


    private fun updateList(buyData: OrderListData) {
        var count = buyData!!.count
        var page = buyData!!.page
        var total = buyData!!.total

        itemList?.addAll(buyData.items)


        // The adapter gets the accumulated list on every reply, even when it is empty.
        if (itemList != null) {
            if (mAdapter != null) {
                mAdapter?.setData(itemList)
                mAdapter?.setOnListListener(onListListener)
            }
        }


        totalSize = total
        // A total of 10 or less is treated as a single page, and load-more is switched off.
        // Otherwise each reply's count is added to addSize. With total 25 and 10 items per reply,
        // addSize goes to 10 and then 20 while the page advances to 2 and then 3. It then reaches
        // 25, which is not below 25, so load-more is switched off.
        if (total <= 10) {
            requireView().findViewById<SmartRefreshLayout>(
                    R.id.home_refresh_layout).setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(
                    R.id.home_refresh_layout).setEnableRefresh(true)
        } else {
            addSize += count
            if (addSize < total) {
                requireView().findViewById<SmartRefreshLayout>(
                        R.id.home_refresh_layout).setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(
                        R.id.home_refresh_layout).setEnableRefresh(true)
                // curPage moves on only here, so the next onLoadMore asks for the page after the
                // one just received.
                curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(
                        R.id.home_refresh_layout).setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(
                        R.id.home_refresh_layout).setEnableRefresh(true)
            }
        }


    }


    /**
     * Pulling down restarts from page 1. Pulling up fetches curPage, which updateList has already
     * advanced.
     */
    private val loadListener = object: OnRefreshLoadMoreListener{
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestListData()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()

            // The refresh spinner is closed right after the reload is sent, not when its reply
            // arrives.
            requireView().findViewById<SmartRefreshLayout>(
                    R.id.home_refresh_layout).finishRefresh()
        }

    }

    /**
     * The dialog is built once and reused. The listener is set again on every call, so confirming
     * deletes the goodsId of the row tapped last.
     */
    private fun showCancelDialog(goodsId: String) {

        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(context,
                    "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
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

    private fun delGoodsById(goodsId: String) {
        // An empty id sends no request.
        if (goodsId.length == 0) {
            return
        }

        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject) {
                val code = result.getString("code")

                if (code.length == 0) {
                    return
                }
                // 删除成功
                if (code == "200") {
                    // Only code "200" triggers the reload. Any other code ends without feedback.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }

            }

            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                // Hides the MyProgressUtil indicator and reports the failure with a toast; the
                // list is left as it was.
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }
        })

    }


    private fun requestListData() {
        // Captured before sending, so the handler can compare the reply against listRequestId when
        // it arrives.
        val requestId = listRequestId
        // Asks for page curPage. The literal arguments are passed through to MyOrderHttpHelper as
        // they stand.
        MyOrderHttpHelper.requestMyOrderList(context, "", 3,
                MyXianxiaActivity.PUBLISH_LIST_TYPE, "trade_ways_offline",curPage,
                object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                Log.e("DataRequset", "requestBuySellList-OK-code:$code")
                Log.e("DataRequset", "requestBuySellList-OK-msg:" + result.getString("msg"))
                // Only a "200" reply is parsed. For other codes, and on failure, no list message
                // is sent, but the load-more indicator is still closed.
                if (code.length > 0 && code == "200") {
                    val dataStr = result.getString("data")
                    val baseData = GsonUtil.inst().getTypeJson(dataStr, OrderListData::class.java)
                    val message = mHandler.obtainMessage(GET_ITEM_LIST)
                    message.obj = baseData
                    // arg1 carries the request id that the handler checks against listRequestId.
                    message.arg1 = requestId
                    mHandler.sendMessage(message)
                }
                finishLoadMoreLater()
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                finishLoadMoreLater()
            }
        })

    }

    // Closes the load-more indicator after the reply has been handled on the handler's looper.
    private fun finishLoadMoreLater() {
        // view? yields null once the fragment's view is gone, so a late reply closes nothing
        // instead of throwing.
        mHandler.post {
            view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore()
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator =
                DefaultItemAnimator()

        // context!! requires the fragment to be attached, which holds during onViewCreated.
        mAdapter =
            XXlistAdapter(
                context!!,
                MyJiaoyibaoActivity.PUBLISH_LIST_TYPE
            )
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter

        // 设置上次更新时间
        val random = Random()
        // Picks a random offset of up to 24*60*60*1000*7 = 604,800,000 ms (seven days), which fits
        // in an Int. The header then shows a last-update time that many milliseconds before now.
        val time: Int = random.nextInt(24 * 60 * 60 * 1000 * 7)
        val lastUpdateTime = Date(System.currentTimeMillis() - time)
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(lastUpdateTime)
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // With auto load-more off, the next page is requested only when the user pulls up.
        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setEnableRefresh(true)

        requireView().findViewById<SmartRefreshLayout>(
                R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)


    }
}
