/*
 * Lists subscribed buy and sell trades in a RecyclerView with pull-to-refresh and load-more, using
 * a presenter that calls back into this activity. fetchData requests the current page.
 * getCashRecordList merges the result into purchaseBeans, which the adapter shares, then ends any
 * refresh or load-more animation. Each row's delete callback goes to the presenter, and
 * deleteSuccess reloads from page one.
 */
package com.rensalia.hudongwang.module.sms.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.sms.adapter.PurchaseSubscribeAdapter
import com.rensalia.hudongwang.module.sms.iviews.IPurchaseBeanView
import com.rensalia.hudongwang.module.sms.presenter.PurchaseBeanPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList

/**
 * 订阅买卖盘成交
 */
class PurchaseSubscribeListActivity : BaseActivity(),IPurchaseBeanView {

    private lateinit var purchaseBeanPresenter: PurchaseBeanPresenter
    private var purchaseSubscribeAdapter: PurchaseSubscribeAdapter? =null

    companion object{

        fun startPage(context: Context){
            context.startActivity(Intent(context,PurchaseSubscribeListActivity::class.java))
        }

    }

    var userId:String?=null

    /**
     * Shared with the adapter, so it is changed in place and the adapter is then notified, rather
     * than the list being replaced.
     */
    private var purchaseBeans = ArrayList<PurchaseBean>()
    private var totalNum = 0
    private var pageNo = 1
    /**
     * With 10 per page and a total of 25, load-more fetches pages two and three (20, then 25
     * items); after that it only ends the load-more animation.
     */
    private var pageSize = 10


    override fun initLayout(): View {
        purchaseBeanPresenter = PurchaseBeanPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_recyclerview,null,false)
    }

    override fun initWidget() {
        setTitle("订阅买卖盘成交")

        purchaseSubscribeAdapter =
            PurchaseSubscribeAdapter(this, purchaseBeans, {
                purchaseBeanPresenter.deleteSubscribe(it.id,"3")
            })

        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_list).adapter = purchaseSubscribeAdapter

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            refreshData()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // Fetches another page only while fewer items are held than the server total; totalNum
            // is zero until a response sets it, so no page is fetched before then.
            if(purchaseBeans!!.size < totalNum){
                pageNo++
                fetchData()
            }else{
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1 * 1000)
            }
        }

    }

    private fun refreshData() {
        pageNo=1
        // Zeroing totalNum keeps load-more from fetching until the page-one response sets the
        // total again.
        totalNum=0

        fetchData()
    }

    private fun fetchData() {
        purchaseBeanPresenter.fetchSystemCategory(pageNo.toString(), pageSize.toString())
    }

    override fun initData() {
        fetchData()
    }

    override fun getCashRecordList(item: CommonListRes<PurchaseBean>?) {
        if(item==null){
            purchaseBeans!!.clear()
        }
        if(item!=null){
            // Page one replaces the list; later pages are appended.
            if(item.page==1){
                purchaseBeans!!.clear()
            }
            purchaseBeans!!.addAll(item!!.items)
            totalNum = item!!.total
        }

        purchaseSubscribeAdapter?.notifyDataSetChanged()
        // Both animations are ended because this callback does not know whether a refresh or a
        // load-more started the request; the argument is a delay in milliseconds.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1 * 1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1 * 1000)
    }

    override fun onLoadError() {
        // A failed load must still end the refresh and load-more animations, or they would keep
        // spinning.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1 * 1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1 * 1000)

    }

    override fun deleteSuccess() {

        refreshData()
    }
}
