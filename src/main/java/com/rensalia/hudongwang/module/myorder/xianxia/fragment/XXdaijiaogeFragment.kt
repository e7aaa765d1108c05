/*
 * Shows a paged list of offline-trade orders in a RecyclerView inside a SmartRefreshLayout. From
 * it the user can pull to reload, load further pages, filter loaded items by title, open an order
 * or delete a record. requestListData fetches page curPage through MyOrderHttpHelper and posts the
 * parsed OrderListData to mHandler, tagged with the current listRequestId. updateList then appends
 * that data to itemList and decides whether more pages remain. initData resets all paging state
 * before a full reload, and initView runs first so the adapter is in place when the first page
 * arrives.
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

/**
* 线下交易的-待交割
 */
class XXdaijiaogeFragment : Fragment() {
    /**
     * Created in initView; every update replaces its data with itemList or a filtered copy and
     * attaches onListListener again.
     */
    private var mAdapter: XXlistAdapter? = null
    /**
     * Built on the first delete and reused after that.
     */
    private var cancelDialog: CenterPaddingDialog? = null

    /**
     * Next page to request, starting at 1; advanced only when updateList sees that more items
     * remain.
     */
    private var curPage = 0
    private var totalSize = 0
    /**
     * Running sum of item counts received, compared with the server total to decide whether
     * another page exists.
     */
    private var addSize = 0
    /**
     * Page of the request last sent. requestListData skips when this equals curPage, so a page in
     * flight or the final page is not asked for twice; failures reset it to 0 so the page can be
     * retried.
     */
    private var loadingPage = 0
    /**
     * Generation counter bumped on every full reload; replies tagged with an older value are
     * dropped.
     */
    private var listRequestId = 0
    /**
     * Items loaded in the current generation; searchByWord reads it but never changes it.
     */
    private var itemList = mutableListOf<OrderListData.Items>()

    /**
     * Message codes handled by mHandler: a loaded page, and a reload after a delete.
     */
    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

    /**
     * Handler(Callback) binds to the looper of the thread that creates the fragment, so list
     * updates triggered from network callbacks run there. Returning false lets
     * Handler.handleMessage see the message too.
     */
    private val mHandler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            msg.run {
                if(this.what == GET_ITEM_LIST){
                    try {
                        // If page 1 was sent with id 3 and a pull-to-refresh bumped the id to 4,
                        // that reply is discarded instead of being appended to the fresh list.
                        if (this.arg1 == listRequestId) updateList(this.obj as OrderListData)
                    } catch (e: Exception) {
                        // failures while updating the list are ignored
                    }
                }else if(this.what == DEL_ORDER_ID){
                    try {
                        MyProgressUtil.hideProgress()

                        // Reloads from page one so the deleted record disappears.
                        refreshTypeList()
                    } catch (e: Exception) {
                        // failures while reloading the list are ignored
                    }
                }

            }

            return false
        }
    })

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
     * Sets curPage 1 and loadingPage 0 so the guard in requestListData lets the first request
     * through, and gives itemList a new empty list.
     */
    private fun initData() {
        curPage = 1
        totalSize = 0
        addSize = 0
        loadingPage = 0
        itemList = mutableListOf<OrderListData.Items>()
        listRequestId++
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)

        requestListData()
    }

    fun searchByWord(word: String?) {
        // A null or empty word restores the full loaded list.
        if(TextUtils.isEmpty(word)){
            if(mAdapter != null){
                mAdapter!!.setData(itemList)
                mAdapter!!.setOnListListener(onListListener)
            }
        }else{
            val newList = mutableListOf<OrderListData.Items>()
            for(xd in itemList){
                // Case-sensitive substring match on the title; word is non-empty in this branch.
                if(xd.title.contains(word!!)){
                    newList.add(xd)
                }
            }

            // When nothing matches, the adapter keeps what it showed before.
            if(newList.isEmpty()){
                ToastUtils.show("未搜索到对应的信息")
            }else{
                if(mAdapter != null){
                    mAdapter!!.setData(newList)
                    mAdapter!!.setOnListListener(onListListener)
                }
            }

        }
    }

    /**
     * Appends the page to itemList and hands the whole list back to the adapter, then sets
     * load-more from the server total.
     */
    private fun updateList(buyData: OrderListData?) {
        buyData?.apply {
            this.run {
                val count = buyData.count
                val total = buyData.total

                val arrList = buyData.items
                itemList.addAll(arrList)

                if (mAdapter != null) {
                    mAdapter?.setData(itemList)
                    mAdapter?.setOnListListener(onListListener)
                }

                totalSize = total

                // A total of at most 10 fits on one page, so load-more is turned off without
                // counting received items.
                if (total <= 10) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
                } else {
                    addSize += count
                    // Example with total 25: pages of 10, 10 and 5 make addSize 10, 20 and 25. The
                    // first two advance curPage to 2 and 3; the third stops at 25 and disables
                    // load-more.
                    if (addSize < total) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
                        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)

                        curPage++
                    } else {
                        // curPage is not advanced here, so it stays equal to loadingPage and any
                        // later onLoadMore returns at the guard.
                        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
                    }
                }

            }
        }
    }

    private fun showCancelDialog(goodsId: String){
        if(cancelDialog == null)
            cancelDialog = CenterPaddingDialog(context, "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")

        cancelDialog!!.show()
        // The listener is set on every show, so confirming deletes the goodsId of the row just
        // clicked.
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

    private fun delGoodsById(goodsId: String) {
        if(goodsId.isEmpty()) return

        // Only code "200" leads to a reload; other codes leave the list unchanged and send no
        // message.
        MyOrderHttpHelper.requestDelItem(context,goodsId,object : DataRequset.QueryCallback{
            override fun onSuccess(data: JSONObject) {
                val code = data.getString("code")

                if (code.isNotEmpty() && code == "200") { // 订单信息被删除成功

                    // Posted to mHandler so the reload runs on the handler's thread.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }

            override fun onFail(data: String?) {
                Log.e("DataRequset","requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

        })

    }

    private fun requestListData() {
        // The requested page is already pending or final, so only the load-more indicator is
        // closed.
        if (loadingPage == curPage) {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishLoadMore()
            return
        }
        loadingPage = curPage
        // Captured before the call so the reply carries the generation that was current when it
        // was sent, even if a refresh happens meanwhile.
        val requestId = listRequestId
        MyOrderHttpHelper.requestMyOrderList(context, "", 1, MyXianxiaActivity.PUBLISH_LIST_TYPE, "trade_ways_offline", curPage, object : DataRequset.QueryCallback{
            override fun onSuccess(data: JSONObject?) {
                MyProgressUtil.hideProgress()

                data!!.run {
                    val code = data.getString("code")

                    if (code.isNotEmpty() && code == "200") {// 查询成功
                        val dataJson = data.getString("data")
                        val buyData: OrderListData = GsonUtil.inst().getTypeJson<OrderListData>(dataJson, OrderListData::class.java)

                        val message = mHandler.obtainMessage(GET_ITEM_LIST)
                        message.obj = buyData
                        message.arg1 = requestId
                        mHandler.sendMessage(message)
                    } else {
                        // Resets the guard so the same page can be requested again.
                        loadingPage = 0
                    }
                }
            }

            override fun onFail(data: String?) {
                MyProgressUtil.hideProgress()
                loadingPage = 0
                Log.e("DataRequset","requestMyOrderList-error")
            }

        })
        // Closes the load-more indicator as soon as the request is sent, without waiting for the
        // reply.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishLoadMore()
    }

    private fun initView() {
        requireView().apply {
            val listView = findViewById<RecyclerView>(R.id.home_recycler)
            listView.layoutManager = LinearLayoutManager(this@XXdaijiaogeFragment.context, RecyclerView.VERTICAL, false)
            listView.itemAnimator = DefaultItemAnimator()
            mAdapter = XXlistAdapter(this@XXdaijiaogeFragment.context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
            listView.adapter = mAdapter

            // random "last updated" time within the past week
            val random1 = Random()
            // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, one week, which fits in an Int.
            val lastUpdateTime = random1.nextInt(1000 * 60 * 60 * 24 * 7)
            findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(Date(System.currentTimeMillis() - lastUpdateTime))
            findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
            findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))
            // With auto load-more off, the next page is fetched only when the user pulls up.
            findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableAutoLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
            findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
            findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)

        }
    }

    private val onListListener = object : XXlistAdapter.OnOrderListListener {
        override fun onDelClick(data: OrderListData.Items?) {
            showCancelDialog(data!!.goodsId)
        }

        override fun onInfoClick(data: OrderListData.Items?) {
            // A null item opens nothing; otherwise the order detail screen gets orderId and starts
            // only while the fragment has an activity.
            if(data == null) return

            Intent(activity, XxBuyerOrderActivity::class.java).apply {
                this.putExtra("orderId",data.orderId)

                activity?.run {
                    startActivity(this@apply)
                }
            }
        }

    }
    private val loadListener = object : OnRefreshLoadMoreListener{
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestListData()
        }

        // Resets and reloads from page one, then ends the refresh animation at once rather than
        // when data arrives.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshTypeList()

            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }

    }
}
