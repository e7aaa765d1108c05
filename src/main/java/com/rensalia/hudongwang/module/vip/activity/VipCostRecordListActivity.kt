/*
 * Lists the member's payment records page by page. fetchData asks CostRecordListPresenter for a
 * page, and the presenter answers through onRecordListLoaded or onError. Pull-to-refresh goes back
 * to page 1. Load-more fetches the next page only while fewer rows are held than the total from
 * the last response. The presenter is lateinit and created in initLayout, so no fetch may run
 * before initLayout.
 */
package com.rensalia.hudongwang.module.vip.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.CostRecordBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.vip.adapter.CostRecordAdapter
import com.rensalia.hudongwang.module.vip.iviews.IVipCostRecordListView
import com.rensalia.hudongwang.module.vip.presenter.CostRecordListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * class introduction : 缴费记录
 */
class VipCostRecordListActivity : BaseActivity(), View.OnClickListener, IVipCostRecordListView {
    companion object {

        fun startPage(
            context: Context,
        ) {
            context.startActivity(Intent(context, VipCostRecordListActivity::class.java))
        }
    }

    /**
     * Server total from the latest response; while it is 0, load-more requests nothing.
     */
    private var totalNum = 0
    private lateinit var costRecordListPresenter: CostRecordListPresenter
    /**
     * Shared with the adapter, so it is changed in place before each notifyDataSetChanged.
     */
    private var costRecords: ArrayList<CostRecordBean> = arrayListOf()
    private var costRecordAdapter: CostRecordAdapter? = null
    /**
     * 1-based page number for the next request.
     */
    private var pageNo = 1
    private var pageSize = 10
    override fun initWidget() {
        setTitle("缴费记录")
        costRecordAdapter =
            CostRecordAdapter(this, costRecords)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = costRecordAdapter
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            refreshData()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // With a total of 15 and pages of 10, the first load-more sees 10 < 15 and fetches
            // page 2. The next one sees 15 and only closes the spinner.
            if (costRecords.size < totalNum) {
                pageNo += 1
                fetchData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
            }
        }
    }

    /**
     * totalNum keeps its last value here, and the rows are replaced only when the page 1 response
     * arrives.
     */
    private fun refreshData() {
        pageNo = 1
        fetchData()
    }

    private fun fetchData() {
        costRecordListPresenter.fetchCostRecordList(
            pageNo.toString(),
            pageSize.toString()
        )
    }

    override fun initLayout(): View {
        costRecordListPresenter = CostRecordListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_recyclerview, null, false)
    }

    override fun initData() {
        fetchData()
    }

    override fun onClick(v: View) {
    }

    /**
     * Null empties the list, page 1 replaces it, and later pages are appended, going by the page
     * in the response. Both indicators are then closed, whichever one started the request.
     */
    override fun onRecordListLoaded(item: CommonListRes<CostRecordBean>?) {
        if (item == null) {
            costRecords.clear()
        }
        item?.let {
            if (it.page == 1) {
                costRecords.clear()
            }
            costRecords.addAll(it.items)
            totalNum = it.total
        }
        costRecordAdapter?.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }

    /**
     * The rows stay as they are, a failed later page is requested again next time, and the
     * indicators stop.
     */
    override fun onError() {
        // Page 1 is never stepped back, so a failed refresh asks for page 1 again.
        if (pageNo > 1) {
            pageNo -= 1
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }
}
