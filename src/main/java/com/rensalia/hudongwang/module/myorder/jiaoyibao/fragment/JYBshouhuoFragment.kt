/*
 * Shows a paged, pull-to-refresh list of the user's orders, with loads and deletes going through
 * MyOrderHttpHelper callbacks that hand their results to mHandler, so list and refresh-layout
 * changes run on the handler's thread. initData resets paging and the collected itemList, bumps
 * loadGen and fetches page 1. Each response carries the generation it was requested under, and
 * updateList appends it only while that generation is still current. Load-more requests curPage,
 * which advances only while the running count is below the server total. Search filters itemList
 * in memory, and a confirmed delete reloads from page 1.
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

/*
*
* 交易宝订单列表
* */
class JYBshouhuoFragment : Fragment() {
    private var mAdapter: JYBlistAdapter? = null
    /**
     * Page numbers start at 1. The initial 0 is never requested, because onViewCreated runs
     * initData before the first request.
     */
    private var curPage = 0//当前页
    private var cancelDialog: CenterPaddingDialog? = null


    private var totalSize = 0//订单列表总数量
    private var addSize = 0//每次请求增加的总数量
    /**
     * Generation counter raised by every reset. A page 2 request sent under generation 3 that
     * answers after a refresh (generation 4) arrives with arg1 3 and is dropped.
     */
    private var loadGen = 0
    private var itemList = mutableListOf<OrderListData.Items>()//商品列表

    private val GET_ITEM_LIST = 101
    private val DEL_ORDER_ID = 102

    private val mHandler = Handler { msg ->
        when (msg.what) {
            GET_ITEM_LIST -> {
                // Exceptions are swallowed. For example, requireView inside updateList throws once
                // the view is destroyed, and that message is then lost without a crash.
                try {
                    if (msg.arg1 == loadGen) updateList(msg.obj as OrderListData)
                } catch (e: Exception) {
                }
            }
            DEL_ORDER_ID -> {
                try {
                    MyProgressUtil.hideProgress()
                    // A successful delete reloads the whole list from page 1 instead of removing
                    // the single row.
                    refreshTypeList()
                } catch (e: Exception) {
                }
            }
        }
        false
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

    private fun initData() {
        // The counter must rise before requestListData, which captures it, so that only this
        // load's responses pass the check in the handler.
        loadGen += 1
        curPage = 1
        totalSize = 0//订单列表总数量
        addSize = 0//每次请求增加的总数量

        itemList = mutableListOf()//商品列表

        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).run {
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
        requestListData()
    }

    //搜索功能
    fun searchByWord(word: String?) {
        // TextUtils.isEmpty is true for null as well, so both null and "" restore the full
        // itemList. This also means word cannot be null at the `!!` below.
        if (TextUtils.isEmpty(word)) {
            mAdapter?.run {
                setData(itemList)
                setOnListListener(onListListener)
            }
            return
        }

        val searchList = mutableListOf<OrderListData.Items>()//过滤之后的数据
        itemList.forEach { item ->
            val title = item.title
            // The match is a case-sensitive substring test on the title only, and it covers only
            // the pages loaded so far.
            if (title.contains(word!!)) {
                searchList.add(item)
            }
        }

        // When nothing matches, the adapter keeps whatever it was showing and only a toast
        // appears.
        if (searchList.isEmpty()) {
            ToastUtils.show("未搜索到对应的信息")
            return
        }

        mAdapter?.run {
            setData(searchList)
            setOnListListener(onListListener)
        }

    }

    private val onListListener: JYBlistAdapter.OnOrderListListener = object : JYBlistAdapter.OnOrderListListener {

        override fun onInfoClick(type: Int, data: OrderListData.Items?) {
            if (data == null) {
                return
            }
            // A judgeBuyer result of 1 opens the buyer detail screen. Any other value opens the
            // seller one, and both receive the same orderId extra.
            if (OrderUtil.judgeBuyer(data) == 1) {
                //此用户是买家
                val intent = Intent(activity, JybBuyerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            } else {
                //此用户是卖家
                val intent = Intent(activity, JybSellerInfoActivity::class.java)
                intent.putExtra("orderId", data.orderId)
                activity?.startActivity(intent)
            }
        }

        override fun onDelClick(data: OrderListData.Items?) {
            // Deletion is keyed by goodsId, not orderId.
            showCancelDialog(data!!.goodsId)
        }


    }

    /**
     * Appends one response page to itemList and then decides from the server totals whether
     * load-more stays on and whether curPage advances.
     */
    private fun updateList(buyData: OrderListData) {
        val curCount = buyData.count
        val allCount = buyData.total

        val items: List<OrderListData.Items> = buyData.items
        itemList.addAll(items)
        //交易宝列表添加列表，这里无法做到局部刷新（要修改得内置两个列表，添加一个列表，每次先与这个列表比较，得到新增的列表，再局部刷新）
        if (!itemList.isNullOrEmpty() || this.curPage == 1) {
            mAdapter?.run {
                setData(itemList)
                setOnListListener(onListListener)
            }
        }

        totalSize = allCount
        // With a server total of 10 or less, load-more is switched off after the first response.
        // Otherwise each count is added to addSize. Example with total 25 and counts of 10: after
        // page 1, addSize is 10 < 25 and curPage becomes 2. After page 2, addSize is 20 and
        // curPage becomes 3. After page 3, addSize is 30 and load-more turns off.
        if (totalSize <= 10) {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).run {
                setEnableLoadMore(false)
                setEnableRefresh(true)
            }
        } else {
            addSize += curCount

            if (addSize < allCount) {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).run {
                    setEnableLoadMore(true)
                    setEnableRefresh(true)
                }
                // The page advances only after a successful response, so a failed or non-200
                // load-more asks for the same page again.
                this.curPage++
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).run {
                    setEnableLoadMore(false)
                    setEnableRefresh(true)
                }
            }
        }
    }

    private val loadListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // finishRefresh runs right after the request starts, so the header closes before the
            // new data arrives.
            refreshTypeList()
            requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Requests whatever curPage updateList last left, without changing it here.
            requestListData()
        }

    }

    //显示删除订单提示框
    private fun showCancelDialog(goods_id: String) {
        // The dialog is built once and reused. The listener is replaced on every show, so
        // confirming deletes the goods_id passed in this call.
        if (cancelDialog == null) {
            cancelDialog = CenterPaddingDialog(context, "提示", "确认删除此记录吗？该操作仅删除此列表记录，不影响买卖盘详细状态？")
        }
        cancelDialog!!.show()
        cancelDialog!!.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {

            override fun onCancelClick(v: View) {
                cancelDialog!!.dismiss()
            }

            override fun onDefineClick(v: View) {
                delGoodsById(goods_id)
                cancelDialog!!.dismiss()
            }
        })
    }

    //根据订单id请求删除商品
    private fun delGoodsById(goodsId: String) {
        // An empty id returns without a request and without user feedback.
        if (goodsId.isEmpty()) return
        MyOrderHttpHelper.requestDelItem(context, goodsId, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject) {

                val code = result.getString("code")
                // Any other code leaves the list as it is and gives no user message.
                if (code.isNotEmpty() && code == "200") {
                    mHandler.sendEmptyMessage(DEL_ORDER_ID)
                }
            }

            override fun onFail(serverTip: String?) {
                Log.e("DataRequset", "requestDellOrder-error")
                MyProgressUtil.hideProgress()
                ToastUtils.show("删除失败")
            }

        })
    }

    //请求列表
    private fun requestListData() {
        val pageType = MyJiaoyibaoActivity.PUBLISH_LIST_TYPE
        // The generation is captured now, not read when the reply comes, so a reply can be matched
        // against the load that asked for it.
        val gen = loadGen
        MyOrderHttpHelper.requestMyOrderList(context, "", 3, pageType, "trade_ways_online", curPage, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                Log.e("DataRequset", "requestBuySellList-OK-code:" + code)
                Log.e("DataRequset", "requestBuySellList-OK-msg:" + result.getString("msg"))
                // A non-200 code sends no list message, but the load-more footer is still closed
                // below.
                if (code.isNotEmpty() && code.length > 0) {
                    if (code == "200") {
                        val sData = result.getString("data")
                        Log.e("DataRequset", "requestBuySellList-OK-sData:" + sData)

                        // The JSON is parsed in the callback, and only the resulting object
                        // crosses to the handler through msg.obj.
                        val buyData = GsonUtil.inst().getTypeJson(sData, OrderListData::class.java) as OrderListData
                        val msg = mHandler.obtainMessage(GET_ITEM_LIST)
                        msg.obj = buyData
                        msg.arg1 = gen
                        mHandler.sendMessage(msg)
                    }
                }
                // Load-more is finished after the response's page has been applied.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                Log.e("DataRequset", "requestMyOrderList-error")
                // The failure path also closes the load-more footer so it does not keep spinning.
                // `view?.` skips this when the view is already gone.
                mHandler.post { view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishLoadMore() }
            }
        })
    }


    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.home_recycler).run {
            layoutManager = LinearLayoutManager(this@JYBshouhuoFragment.context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // The adapter gets the same PUBLISH_LIST_TYPE that requestListData sends to the
            // server.
            mAdapter = JYBlistAdapter(this@JYBshouhuoFragment.context!!, MyJiaoyibaoActivity.PUBLISH_LIST_TYPE)
            adapter = mAdapter
        }

        //为头部设置一个随机的上次更新时间
        val offset = Random().nextInt(604800000)//1星期内
        requireView().findViewById<ClassicsHeader>(R.id.home_header).run {
            setLastUpdateTime(Date(System.currentTimeMillis() - offset))
            setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
            // This call replaces the SimpleDateFormat set on the line before, so only this format
            // takes effect.
            setTimeFormat(DynamicTimeFormat("更新于 %s"))
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).run {
            // With auto load-more off, a page is fetched only when the user pulls up, not when the
            // list merely scrolls to its end.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshLoadMoreListener(loadListener)
        }
    }

}
