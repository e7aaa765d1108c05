/*
 * Shows a paged list of online-trade orders with pull-to-refresh, load-more, a local title search
 * and record deletion. requestListData asks MyOrderHttpHelper for the current page, and its
 * callback parses the reply and hands it to mHandler. There, updateList appends the items and sets
 * whether more pages can be loaded. loadGen tags each request so that pages arriving after a
 * reload are dropped. Deletion runs from the confirm dialog through delGoodsById, and a successful
 * delete triggers a full reload; initView must run before initData because initData touches the
 * refresh layout.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_buy_daijiaoyi.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class JYBdaifukuanFragment : Fragment() {
    /**
     * Page number sent with the next request; initData sets it to 1 and updateList advances it.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running count of items received, compared with totalSize to decide whether load-more stays
     * enabled.
     */
    private var addSize = 0
    /**
     * Reload generation: each initData bumps it, and a page tagged with an older value is ignored
     * in mHandler.
     */
    private var loadGen = 0
    private var mAdapter: JYBlistAdapter? = null
    private var cancelDialog: CenterPaddingDialog? = null
    /**
     * Every loaded item across pages; search filters this list and never changes it.
     */
    private var itemList: MutableList<OrderListData.Items> = mutableListOf()

    /**
     * Message codes for mHandler: a parsed page ready to apply, and a delete that succeeded.
     */
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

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
     * Public entry for reloading from page 1, also used after a delete and on pull-to-refresh.
     */
    fun refreshTypeList() {
        initData()
    }

    /**
     * Resets paging and replaces the list with a new one, so a late page from the earlier list
     * cannot land in the new one.
     */
    private fun initData() {
        loadGen += 1
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = mutableListOf()
        home_refresh_layout.setEnableLoadMore(true)
        home_refresh_layout.setEnableRefresh(true)

        requestListData()
    }

    /**
     * Filters only items already loaded, by substring match on title; an empty or null word
     * restores the full loaded list. When nothing matches, a toast shows and the adapter keeps
     * whatever it displayed before.
     */
    fun searchByWord(word: String?) {
        if (TextUtils.isEmpty(word)) {
            mAdapter?.let {
                it.setData(itemList)
                mAdapter?.setOnListListener(onListListener)
            }
        } else {
            val newItems = mutableListOf<OrderListData.Items>()
            for (item in itemList) {
                val itemTitle = item.title
                if (itemTitle.contains(word!!)) {
                    newItems.add(item)
                }
            }
            if (newItems.isEmpty()) {
                ToastUtils.show("未搜索到对应的信息")
            } else {
                mAdapter?.let {
                    it.setData(newItems)
                    it.setOnListListener(onListListener)
                }
            }
        }
    }

    /**
     * Applies one page. Example with total 25 and pages of 10, 10 and 5: addSize goes 10, 20, 25;
     * curPage moves to 2, then 3, and after the third page 25 is not below 25, so load-more is
     * turned off. When total is 10 or less, load-more is turned off at once and curPage is not
     * advanced.
     */
    private fun updateList(buyData: OrderListData) {
        val pageCount = buyData.count
        val sizeTotal = buyData.total


        itemList.addAll(buyData.items)
        // An empty first page is still pushed, so the adapter is cleared after a reload that
        // returns no items.
        if (itemList.isNotEmpty() || curPage == 1) {
            mAdapter?.let {
                it.setData(itemList)
                it.setOnListListener(onListListener)
            }
        }
        totalSize = sizeTotal
        if (totalSize <= 10) {
            home_refresh_layout.setEnableLoadMore(false)
            home_refresh_layout.setEnableRefresh(true)
            return
        } else {
            addSize += pageCount
            if (addSize < totalSize) {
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
     * The dialog is built once and reused, but the click listener is set again on each call so
     * that confirming deletes the goodsId passed this time.
     */
    private fun showCancelDialog(goodsId: String) {
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(
                context, "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态"
            )
        }
        cancelDialog?.let {
            it.show()
            it.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
                override fun onCancelClick(v: View) {
                    cancelDialog?.dismiss()
                }

                override fun onDefineClick(v: View) {
                    delGoodsById(goodsId)
                    cancelDialog?.dismiss()
                }

            })
        }
    }

    /**
     * An empty id is ignored. On success only code "200" triggers the reload; any other code
     * leaves the list as it is without a message.
     */
    private fun delGoodsById(goodsId: String) {
        if (goodsId.isEmpty()) return

        MyOrderHttpHelper.requestDelItem(context,goodsId,object : DataRequset.QueryCallback {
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
     * 请求下单记录列表
     */
    private fun requestListData() {
        // Captures the generation at request time so mHandler can tell whether this reply still
        // belongs to the current list.
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(
            context, "", 1, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE,
            "trade_ways_online", curPage,
            object : DataRequset.QueryCallback {
                // On failure the list is left unchanged and only the load-more spinner is stopped;
                // curPage is not advanced, so the next load-more retries the same page.
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                    Log.e("DataRequset", "requestMyOrderList-error")
                    mHandler.post { home_refresh_layout?.finishLoadMore() }
                }

                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()

                    val resCode = result!!.getString("code")
                    Log.e("DataRequset", "requestBuySellList-OK-code:" + resCode)

                    val resMsg = result!!.getString("msg")
                    Log.e("DataRequset", "requestBuySellList-OK-msg:" + resMsg)

                    // A non-200 reply applies nothing but still falls through to finish load-more
                    // below.
                    if (resCode.isNotEmpty() && (resCode == "200")) {
                        val sData = result!!.getString("data")
                        Log.e("DataRequset", "requestBuySellList-OK-sData:" + sData)

                        val buyData = GsonUtil.inst()
                            .getTypeJson(sData, OrderListData::class.java) as OrderListData
                        // Parsed data goes through the handler so updateList and the view updates
                        // run on the handler's looper rather than the callback's thread.
                        val msg = mHandler.obtainMessage(GET_ITEM_LIST)
                        msg.obj = buyData
                        msg.arg1 = gen
                        mHandler.sendMessage(msg)
                    }
                    // Load-more is finished after the response's page has been applied.
                    mHandler.post { home_refresh_layout?.finishLoadMore() }
                }
            })
    }

    /**
     * Built with the looper of the thread that constructs the fragment. Errors while applying a
     * message are swallowed, and the callback returns false.
     */
    private val mHandler: Handler =
        Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    GET_ITEM_LIST -> {
                        try {
                            val info = msg.obj as OrderListData
                            // Stale pages from before the latest initData are discarded here.
                            if (msg.arg1 == loadGen) updateList(info)
                        } catch (e: Exception) {
                        }
                    }

                    DEL_ORDER_ID -> {
                        try {
                            MyProgressUtil.hideProgress()

                            // After a delete the whole list is reloaded from page 1 rather than
                            // removing the row locally.
                            refreshTypeList()
                        } catch (e: Exception) {
                        }
                    }
                }
                return false
            }
        })


    private fun initView() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        home_recycler.layoutManager = linearLayoutManager
        home_recycler.itemAnimator = DefaultItemAnimator()

        mAdapter = JYBlistAdapter(context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        home_recycler.adapter = mAdapter

        /****************************** 刷新 */
        //初始化刷新时间
        val subMs = Random().nextInt(1000 * 60 * 60 * 24 * 7)
        home_header.setLastUpdateTime(Date(System.currentTimeMillis() - subMs))

        //设置时间格式化格式
        home_header.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        home_header.setTimeFormat(DynamicTimeFormat("更新于 %s"))

        // Auto load-more is off, so the next page is requested only through the load-more gesture.
        home_refresh_layout.setEnableAutoLoadMore(false)
        home_refresh_layout.setEnableLoadMore(true)
        home_refresh_layout.setEnableRefresh(true)

        home_refresh_layout.setOnRefreshLoadMoreListener(loadListener)
    }

    private val onListListener: JYBlistAdapter.OnOrderListListener =
        object : JYBlistAdapter.OnOrderListListener {
            // OrderUtil.judgeBuyer decides the screen: 1 opens the buyer detail and any other
            // value opens the seller detail, each given the item's orderId.
            override fun onInfoClick(type: Int, data: OrderListData.Items?) {
                if (data == null) {
                    return
                }
                val buyerSellerType = OrderUtil.judgeBuyer(data)
                if (buyerSellerType == 1) {
                    val i = Intent(activity, JybBuyerInfoActivity::class.java)
                    i.putExtra("orderId", data.orderId)
                    activity?.let { it.startActivity(i) }
                } else {
                    val i = Intent(activity, JybSellerInfoActivity::class.java)
                    i.putExtra("orderId", data.orderId)
                    activity?.let { it.startActivity(i) }
                }
            }

            // Deletion works by goodsId, not orderId, and always asks for confirmation first.
            override fun onDelClick(data: OrderListData.Items?) {
                //删除订单记录
                showCancelDialog(data!!.goodsId)
            }
        }

    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestListData()
        }

        // The refresh indicator is closed immediately after starting the reload, without waiting
        // for the response.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()

            home_refresh_layout.finishRefresh()
        }
    }
}
