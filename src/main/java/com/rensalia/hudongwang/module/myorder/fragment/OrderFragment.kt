/*
 * Shows one tab of a paged order list, loaded through OrderPrestener and reported back through the
 * IOrderView callbacks. refresh resets to page 1 and clears the list, and load-more asks for the
 * next page. onOrderSuc appends a page, and onOrderErrorView rolls back the page counter. dataList
 * mirrors the adapter's items and outlives the view, so a recreated view is refilled from it. A
 * PublishTypeEvent posted on EventBus makes each registered instance reload with the new type.
 */
package com.rensalia.hudongwang.module.myorder.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.databinding.FragmentOrderListBinding
import com.rensalia.hudongwang.module.myorder.adapter.OrderAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import com.rensalia.hudongwang.module.myorder.bean.OrderListData.Items
import com.rensalia.hudongwang.module.myorder.event.PublishTypeEvent
import com.rensalia.hudongwang.module.myorder.iview.IOrderView
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.JybBuyerInfoActivity
import com.rensalia.hudongwang.module.myorder.prestener.OrderPrestener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class OrderFragment : Fragment(), IOrderView {
    private var databinding: FragmentOrderListBinding? = null

    var mState = 0//当前tab 状态
    var mTradeWays: String? = null//交易方式
    var publishType = 0//订单类型

    private var orderAdapter: OrderAdapter? = null
    private var prestener: OrderPrestener? = null
    private var pageNo = 1//分页页数

    var mSearchKeywrods = ""//搜索内容

    companion object {
        const val KEY_STATE = "state"
        const val KEY_TRADEWAYS = "tradeWays"//交易方式
        const val KEY_PUSHTYPE = "publishType"//订单分类

        /**
         * Arguments stored here are read back in onViewCreated, so a recreated fragment keeps its
         * tab state.
         */
        fun newstance(tradeWay: String, state: Int, publishType: Int): Fragment {
            val fragment = OrderFragment()
            var bundle = Bundle()
            bundle.putString(KEY_TRADEWAYS, tradeWay)
            bundle.putInt(KEY_STATE, state)
            bundle.putInt(KEY_PUSHTYPE, publishType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads a tab the first time it becomes visible with no data. If this runs before
        // onViewCreated, the presenter is still null and no request is sent.
        if (isVisibleToUser && dataList.isEmpty()) {
            refresh()
        }
    }

    val dataList = arrayListOf<Items>()//数据集

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding = DataBindingUtil.inflate<FragmentOrderListBinding>(
            inflater,
            R.layout.fragment_order_list,
            container,
            false
        )
        return databinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        prestener = OrderPrestener(requireContext(), this)
        mTradeWays = arguments?.getString(KEY_TRADEWAYS, "trade_ways_online")
        mState = arguments!!.getInt(KEY_STATE, 0)
        publishType = arguments!!.getInt(KEY_PUSHTYPE, 0)
        databinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // If arguments are absent, mTradeWays is null, no adapter is created, and every adapter
        // call below is skipped.
        mTradeWays?.let {
            orderAdapter = OrderAdapter(it)
        }
        databinding?.recyclerView?.adapter = orderAdapter
        // Refills a recreated view from the retained list. On first creation the list is empty.
        orderAdapter?.addData(dataList)
        //列表 item 点击
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            val orderData = adapter.getItem(position) as Items
            var intent = Intent(activity, JybBuyerInfoActivity::class.java)
            intent.putExtra("orderId", orderData.orderId)
            activity?.startActivity(intent)
        }
        //刷新监听
        databinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request. On failure, onOrderErrorView undoes it so the
                // same page is requested again.
                pageNo++
                prestener?.getOrderList(
                    mSearchKeywrods, mState, publishType, mTradeWays, pageNo
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })


        // Only the state-0 tab loads here. autoRefresh triggers onRefresh, and from there
        // refresh(). Other tabs wait for the visibility hint.
        if (dataList.isEmpty() && mState == 0) {
            dataList.clear()
            databinding?.smartRefreshLayout?.autoRefresh()
        }
    }

    fun finishRefresh() {
        databinding?.smartRefreshLayout?.finishRefresh()
        databinding?.smartRefreshLayout?.finishLoadMore()
    }

    fun refresh() {
        pageNo = 1
        // Re-enables load-more in case an earlier last page disabled it.
        databinding?.smartRefreshLayout?.setNoMoreData(false)
        dataList.clear()
        // Clears the adapter's own list as well, because addData appends to it.
        orderAdapter?.data?.clear()
        orderAdapter?.notifyDataSetChanged()
        prestener?.getOrderList(
            mSearchKeywrods, mState, publishType, mTradeWays, pageNo
        )
    }

    fun setRefreshData(publishType: Int) {
        this.publishType = publishType
        refresh()
    }

    /**
     * 订单类型切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishTypeEvent(event: PublishTypeEvent) {
        // Reloads from page 1 using the new type, with the current state and trade way.
        this.setRefreshData(event.publishType)
    }

    override fun onOrderErrorView() {
        finishRefresh()
        // For example, if loading page 3 fails, pageNo drops to 2 and the next load-more asks for
        // 3 again. A failed refresh leaves it at 1.
        if (pageNo > 1) pageNo--
    }

    override fun onOrderSuc(data: OrderListData) {
        finishRefresh()
        dataList.addAll(data.items)
        orderAdapter?.addData(data.items)
        // Compares the count after this page is appended, so the last page ends loading.
        if (orderAdapter!!.itemCount >= data.total) {
            databinding?.smartRefreshLayout?.setNoMoreData(true)
        }
        // The empty view depends on the server total, not on the list size.
        if (data.total == 0) {
            databinding?.tvEmptyView?.visibility = View.VISIBLE
        } else {
            databinding?.tvEmptyView?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //EventBus注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
