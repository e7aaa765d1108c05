/*
 * Shows a paged list of the user's offline-trade orders, with pull-to-refresh, load-more, a title
 * search and per-item deletion. A page is requested with curPage, and the callback parses the
 * result. The callback then posts it to mHandler, and updateList appends it to itemList and hands
 * the list to the adapter. The adapter must exist before any response is handled, so initView runs
 * before initData. Refreshing or deleting resets the paging fields and bumps listRequestId, so
 * replies to requests sent before the reset are ignored. Load-more uses isLoadingMore to keep only
 * one page request in flight.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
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

import kotlinx.android.synthetic.main.fragment_buy_daijiaoyi.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class XXshibaiFragment : Fragment() {
    private var curPage: Int = 0  // 当前显示的页数
    private var addSize = 0  // 已经加载的数据
    private var totalSize = 0  // 总数据条数
    /**
     * Generation counter for list requests: initData increments it, each request captures the
     * current value, and mHandler appends a response only if its arg1 still matches.
     */
    private var listRequestId = 0

    private var itemList = ArrayList<OrderListData.Items>()

    private var cancelDialog: CenterPaddingDialog? = null

    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

    private var mAdapter: XXlistAdapter? = null

    private var isLoadingMore = false

    /**
     * Runs on the looper of the thread that builds the fragment, so list and adapter updates
     * happen there rather than on the network callback thread; returning false lets the Handler's
     * own handleMessage run as well.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == GET_ITEM_LIST) {
            try {
                val data = msg!!.obj as OrderListData
                // Stale replies are dropped: a page-2 request sent with id 1 that answers after a
                // refresh has set the id to 2 carries arg1 1, so it is not appended.
                if (msg.arg1 == listRequestId) updateList(data!!)

            } catch (e: Exception) {
            }
            // Cleared whether the page was applied, dropped as stale or threw, so load-more is
            // never left locked.
            isLoadingMore = false
        } else if (msg.what == DEL_ORDER_ID) {
            try {
                MyProgressUtil.hideProgress()
                refreshTypeList()
            } catch (e: Exception) {
            }
        }
        false
    })


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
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

    private fun initData() {
        // 当前显示的是第几页
        curPage = 1
        // 总数据条数
        totalSize = 0
        // 已经加载的数据
        addSize = 0
        // A fresh empty list, so the first page after a reset is not appended to rows from before
        // the reset.
        itemList = ArrayList<OrderListData.Items>()
        listRequestId++

        home_refresh_layout.setEnableLoadMore(true)
        home_refresh_layout.setEnableRefresh(true)

        requestListData()
    }


    /**
     * Filters only rows already loaded, with a case-sensitive title match. An empty word restores
     * the full list; a search with no hits shows a toast and leaves the adapter's current contents
     * unchanged.
     */
    fun searchByWord(word:String?) {
        if(word.isNullOrEmpty()) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }else {
            var copyList = ArrayList<OrderListData.Items>()

            for (items in itemList) {
                val title = items.title
                if(title.contains(word!!)) {
                    copyList.add(items)
                }
            }

            if(copyList.isEmpty()) {
                ToastUtils.show("未搜索到对应的信息")
            }else {
                mAdapter?.setData(copyList)
                mAdapter?.setOnListListener(onListListener)
            }
        }
    }

    /**
     * Tracks paging from the server's count and total. For total 25 with 10 rows per page, addSize
     * goes 10, then 20, both below 25, so curPage advances to 2 and then 3. At 30, at or above 25,
     * load-more is switched off. A total of 10 or less disables load-more without touching addSize
     * or curPage.
     */
    private fun updateList(buyData: OrderListData) {
        // 这次请求的数据条数
        val pageSize = buyData.count
        // 总数据条数
        val itemSize = buyData.total
        itemList.addAll(buyData.items)

        if (mAdapter != null) {
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }

        totalSize = itemSize
        if (itemSize <= 10) {
            home_refresh_layout.setEnableLoadMore(false);
            home_refresh_layout.setEnableRefresh(true);
        } else {
            addSize += pageSize
            if (addSize < itemSize) {
                home_refresh_layout.setEnableLoadMore(true);
                home_refresh_layout.setEnableRefresh(true);
                curPage++
            } else {
                home_refresh_layout.setEnableLoadMore(false);
                home_refresh_layout.setEnableRefresh(true);
            }
        }
    }

    /**
     * Shared by every setData call so the adapter always reports clicks back to this fragment.
     */
    private val onListListener = object: XXlistAdapter.OnOrderListListener {
        override fun onInfoClick(data: OrderListData.Items?) {
            if(data == null) return

            OrderUtil.judgeBuyer(data)
            // Opens the order detail screen, keyed by the item's orderId.
            val intent = Intent(activity, XxBuyerOrderActivity::class.java)
            intent.putExtra("orderId", data.orderId)
            activity?.startActivity(intent)
        }

        override fun onDelClick(data: OrderListData.Items?) {
            val goodsId = data!!.goodsId
            showCancelDialog(goodsId)
        }
    }

    /**
     * The dialog is built once and reused; the click listener is replaced on every call, so
     * confirming deletes the goodsId passed most recently.
     */
    private fun showCancelDialog(goodsId:String) {
        //删除记录
        if (cancelDialog == null) {
            cancelDialog =
                CenterPaddingDialog(
                    context,
                    "提示",
                    "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态"
                )
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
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
     * An empty goodsId sends no request. The delete is keyed by goodsId, not orderId.
     */
    private fun delGoodsById(goodsId:String) {
        if(goodsId.isEmpty()) return

        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }
            override fun onSuccess(jsonObject: JSONObject) {
                val code = jsonObject.getString("code")
                jsonObject.getString("msg")
                // Only code "200" posts DEL_ORDER_ID, whose handler hides the progress indicator
                // and reloads the list from page 1.
                if (code.isNotEmpty()
                    && code == "200"
                ) {
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }
        })
    }

    private val loadListener = object : OnRefreshLoadMoreListener {
        // Resets to page 1 and ends the refresh animation at once, without waiting for the
        // response.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // 刷新
            refreshTypeList()
            home_refresh_layout.finishRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // 加载
            if (isLoadingMore) {
                home_refresh_layout.finishLoadMore()
                return
            }
            isLoadingMore = true
            requestListData()
        }
    }

    /**
     * The page number is read when the request is built, and curPage advances only in updateList,
     * so a repeated call before a reply would fetch the same page again.
     */
    private fun requestListData() {

        val sortType = MyXianxiaActivity.PUBLISH_LIST_TYPE
        val requestId = listRequestId
        MyOrderHttpHelper.requestMyOrderList(
            context,
            "",
            5,
            sortType,
            "trade_ways_offline",
            curPage,
            object : DataRequset.QueryCallback {
                // 成功
                override fun onSuccess(jsonObject: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    // The JSON body is parsed on the callback thread; only the parsed object
                    // crosses to mHandler.
                    val code = jsonObject!!.getString("code")
                    Log.e("DataRequset", "requestBuySellList-OK-code:$code")
                    Log.e("DataRequset", "requestBuySellList-OK-msg:" + jsonObject.getString("msg"))
                    if (code.isNotEmpty() && code == "200") {
                        val data = jsonObject.getString("data")
                        val buyListData =
                            GsonUtil.inst().getTypeJson(data, OrderListData::class.java) as OrderListData
                        val msg = mHandler.obtainMessage(GET_ITEM_LIST)
                        msg.obj = buyListData
                        // Carries the generation captured when the request was sent, not the value
                        // current when the reply arrives.
                        msg.arg1 = requestId
                        mHandler.sendMessage(msg)
                    } else {
                        // A non-200 reply posts no message, so the flag has to be released here.
                        isLoadingMore = false
                    }
                }

                // 失败
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                    Log.e("DataRequset", "requestMyOrderList-error")
                    isLoadingMore = false
                }
            })
        // 加载完成
        home_refresh_layout!!.finishLoadMore()
    }

    private fun initView() {
        home_recycler!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        home_recycler!!.itemAnimator = DefaultItemAnimator()
        mAdapter = XXlistAdapter(context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        home_recycler!!.adapter = mAdapter

        // The header's last-update time is set to a random moment within the past seven days
        // (604,800,000 ms, which fits in an Int).
        val lastTime = System.currentTimeMillis() - Random().nextInt(7 * 24 * 60 * 60 * 1000)
        home_header!!.setLastUpdateTime(Date(lastTime))
        home_header!!.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        // Set after the SimpleDateFormat, so this is the header's time format.
        home_header!!.setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        home_refresh_layout!!.setEnableAutoLoadMore(false);
        home_refresh_layout!!.setEnableLoadMore(true);
        home_refresh_layout!!.setEnableRefresh(true);
        home_refresh_layout!!.setOnRefreshLoadMoreListener(loadListener)
    }
}
