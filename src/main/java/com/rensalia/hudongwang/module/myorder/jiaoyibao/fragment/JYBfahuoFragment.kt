/*
 * Shows a paged list of the user's online-trade orders in a pull-to-refresh RecyclerView, with
 * local title search, deletion and opening of buyer or seller detail screens. initData resets
 * paging state and requests page 1, and each response reaches mHandler tagged with the load
 * generation it belongs to. updateList then appends the items, pushes them to the adapter and
 * decides whether load-more stays enabled. Load-more asks for the next curPage, while
 * pull-to-refresh and a successful delete both start over through initData, which bumps loadGen so
 * replies to an earlier load are ignored.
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

class JYBfahuoFragment : Fragment() {
    /**
     * Page number the next request asks for; set to 1 on reset and advanced by updateList only
     * while more items remain.
     */
    private var curPage: Int = 0
    /**
     * Running sum of the item counts received since the last reset, compared with the server total
     * to decide whether another page exists.
     */
    private var addSize: Int = 0
    private var totalSize: Int = 0
    /**
     * Load generation, raised on every reset; each request captures it and the handler applies
     * only replies whose arg1 still matches.
     */
    private var loadGen: Int = 0
    /**
     * Every item loaded since the last reset, across all pages; searchByWord filters this list
     * rather than querying the server.
     */
    private var itemList: MutableList<OrderListData.Items> = mutableListOf()

    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

    private var mAdapter: JYBlistAdapter? = null
    private var cancelDialog:CenterPaddingDialog ?= null

    /**
     * Inflating with a null parent means layout_* attributes on the layout's root are not applied.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_buy_daijiaoyi, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first: it creates mAdapter and wires the refresh layout that initData
        // and updateList use, otherwise adapter updates would be skipped by the safe calls.
        initView()
        initData()
    }
    /**
     * Public entry point for an outside reload; it discards all loaded pages and starts again from
     * page 1.
     */
    public fun refreshTypeList(){
        initData()
    }

    private fun initData(){
        loadGen += 1
        curPage = 1
        totalSize = 0
        addSize = 0
        itemList = mutableListOf()
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requestListData()
    }

    public fun searchByWord(word:String?){
        // An empty or null word restores the full loaded list, so a search can be undone without a
        // new request.
        if(TextUtils.isEmpty(word)){
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }else{
            var wordItemList = mutableListOf<OrderListData.Items>()
            for(item in itemList){
                // Matching is a case-sensitive substring test on the title, and only items from
                // pages already loaded can match.
                var isOK = item.title.contains(word!!)
                if(isOK){
                    wordItemList.add(item)
                }
            }
            // When nothing matches, a toast is shown and the adapter keeps whatever it showed
            // before.
            if(wordItemList.isEmpty()){
                ToastUtils.show("未搜索到对应的信息")
                return
            }
            mAdapter?.setData(wordItemList)
            mAdapter?.setOnListListener(onListListener)
        }
    }

    /**
     * The Handler is bound to the looper of the thread that builds the fragment, so network
     * callbacks post here to update views on that thread.
     */
    private val mHandler = Handler(Handler.Callback {
        try {
            // Example: a load-more sent under generation 1 is still pending when a refresh raises
            // loadGen to 2; its reply carries arg1 = 1 and is dropped.
            if(it.what == GET_ITEM_LIST && it.arg1 == loadGen){
                updateList(it.obj as OrderListData)
            }else if(it.what == DEL_ORDER_ID){
                MyProgressUtil.hideProgress()
                refreshTypeList()
            }
        }catch (e : Exception){}
        // Returning false lets Handler.handleMessage also run for the message.
        return@Callback false
    })

    private fun updateList(buyData: OrderListData){
        var count = buyData.count
        var total = buyData.total
        itemList.addAll(buyData.items)
        // An empty first page still replaces what the adapter showed before.
        if(itemList.isNotEmpty() || addSize == 0){
            mAdapter?.setData(itemList)
            mAdapter?.setOnListListener(onListListener)
        }
        totalSize = total
        // With a total of 10 or fewer, the whole result is treated as one page, so load-more is
        // switched off and addSize is left alone.
        if(total <= 10){
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        }else{
            // Example: total 25 with pages of 10, 10 and 5 gives addSize 10 and 20, moving curPage
            // to 2 and then 3; after 25 it is no longer below the total, so load-more is disabled.
            addSize += count
            if(addSize < total){
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
                curPage += 1
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
            }
        }
    }
    private fun requestListData(){
        var listType = MyJiaoyibaoActivity.PUBLISH_LIST_TYPE
        var orderMode = "trade_ways_online"
        // The generation is captured now, so a reply is matched to the load that sent it, not to
        // the one current when it arrives.
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(context, "", 2, listType, orderMode, curPage, object :
            DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                // view? skips the call if the fragment's view has been destroyed by the time the
                // runnable runs.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                var code = result!!.getString("code")
                Log.e("DataRequset", "requestBuySellList-OK-code:${code}")
                var msg = result.getString("msg")
                Log.e("DataRequset", "requestBuySellList-OK-msg:${msg}")
                // Only code "200" delivers data; any other code leaves the list unchanged, but
                // load-more is still finished below.
                if(code.isNotEmpty() && code == "200"){
                    var sData = result.getString("data")
                    Log.e("DataRequset", "requestBuySellList-OK-sData:${sData}")
                    val buyData = GsonUtil.inst().getTypeJson(sData, OrderListData::class.java)

                    val message = mHandler.obtainMessage(GET_ITEM_LIST)
                    message.obj = buyData
                    message.arg1 = gen
                    mHandler.sendMessage(message)
                }
                // Load-more is finished after the response's page has been applied.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
        })
    }

    private val onListListener = object : JYBlistAdapter.OnOrderListListener{
        override fun onDelClick(data: OrderListData.Items?) {
            // Deletion is keyed by the row's goodsId, not its orderId.
            showCancelDialog(data!!.goodsId)
        }
        override fun onInfoClick(type: Int, data: OrderListData.Items?) {
            if(data == null){
                return
            }
            // judgeBuyer returning 1 opens the buyer detail screen; any other value opens the
            // seller screen, and both receive the orderId under the same extra key.
            if(OrderUtil.judgeBuyer(data) == 1){
                val intent = Intent(activity, JybBuyerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            }else{
                val intent = Intent(activity, JybSellerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            }
        }
    }
    private fun showCancelDialog(goodsId:String){
        // The dialog is built once and reused, but the click listener is replaced on each call, so
        // confirming deletes the row tapped most recently.
        if(cancelDialog == null){
            cancelDialog = CenterPaddingDialog(context,"提示","确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态")
        }
        cancelDialog?.show()
        cancelDialog?.setDialogClickListener(object :CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View) {
                cancelDialog?.dismiss()
            }

            override fun onDefineClick(v: View) {
                delGoodsById(goodsId)
                cancelDialog?.dismiss()
            }
        })
    }
    private fun delGoodsById(goodsId:String){
        // An empty goodsId sends no request.
        if(goodsId.isEmpty()){
            return
        }
        MyOrderHttpHelper.requestDelItem(context, goodsId, object :
            DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }
            override fun onSuccess(result: JSONObject) {
                var code = result.getString("code")
                if(code.isNotEmpty() && code == "200"){
                    // A successful delete goes through the handler, which hides the progress
                    // indicator and reloads the list from page 1.
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }
        })
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).itemAnimator = DefaultItemAnimator()
        mAdapter = JYBlistAdapter(context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapter
        // 随机取最近一周内的某个时间作为上次更新时间
        val random = Random()
        // The bound is 604,800,000 ms, which fits comfortably within Int's range.
        val offsetMs = random.nextInt(1000 * 60 * 60 * 24 * 7)
        //获取当前的时间戳
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setLastUpdateTime(Date(System.currentTimeMillis() - offsetMs))
        //给TimeFormat赋值一个日期格式
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        requireView().findViewById<ClassicsHeader>(R.id.home_header).setTimeFormat(DynamicTimeFormat("更新于 %s"))
        // Auto load-more is off, so a new page is fetched only when the user pulls up, not when
        // the list reaches its end.
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableAutoLoadMore(false)
        //true、false对应  是否  开启/禁止:加载
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableLoadMore(true)
        //true、false对应  是否  开启/禁止:刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).setOnRefreshLoadMoreListener(loadListener)

    }
    private val loadListener = object :OnRefreshLoadMoreListener{
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestListData()
        }
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The refresh indicator is stopped right after the reload is sent; the list itself
            // updates when the page-1 reply arrives.
            refreshTypeList()
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }
    }

}
