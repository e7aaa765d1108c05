/*
 * Lists the member's application records page by page. fetchData asks ApplyRecordListPresenter for
 * a page, and the presenter answers through onRecordListLoaded or onError. Pull-to-refresh starts
 * again at page 1. Load-more asks for the next page only while fewer rows are held than the
 * server's total. The presenter is created in initLayout and is lateinit, so fetchData works only
 * after initLayout has run.
 */
package com.rensalia.hudongwang.module.vip.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ApplyRecordBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.vip.adapter.ApplyRecordAdapter
import com.rensalia.hudongwang.module.vip.iviews.IApplyRecordListView
import com.rensalia.hudongwang.module.vip.presenter.ApplyRecordListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * class introduction : 申请记录
 */
class VipApplyRecordListActivity : BaseActivity(), View.OnClickListener, IApplyRecordListView {
    companion object {

        fun startPage(
            context: Context,
        ) {
            context.startActivity(Intent(context, VipApplyRecordListActivity::class.java))
        }
    }

    /**
     * Total row count from the latest response; it stays 0 until a page arrives, and while it is 0
     * load-more fetches nothing.
     */
    private var totalNum = 0
    private lateinit var applyRecordListPresenter: ApplyRecordListPresenter
    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private var applyRecords: ArrayList<ApplyRecordBean> = arrayListOf()
    private var applyRecordAdapter: ApplyRecordAdapter? = null
    var userId: String? = null
    /**
     * 1-based page number sent with the next request.
     */
    private var pageNo = 1
    private var pageSize = 10
    override fun initWidget() {
        setTitle("申请记录")
        applyRecordAdapter =
            ApplyRecordAdapter(this, applyRecords)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = applyRecordAdapter
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            refreshData()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // With a total of 23 and pages of 10, after page 1 there are 10 < 23 rows, so page 2
            // is fetched. After page 3 there are 23 rows, and the spinner is simply closed.
            if (applyRecords.size < totalNum) {
                pageNo += 1
                fetchData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
            }
        }
    }

    /**
     * The list itself is cleared only when the page 1 response comes in, so the old rows stay on
     * screen until then.
     */
    private fun refreshData() {
        pageNo = 1
        totalNum = 0
        fetchData()
    }

    private fun fetchData() {
        applyRecordListPresenter.fetchApplyRecordList(
            pageNo.toString(),
            pageSize.toString()
        )
    }

    override fun initLayout(): View {
        applyRecordListPresenter = ApplyRecordListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_recyclerview, null, false)
    }

    override fun initData() {
        fetchData()
    }

    override fun onClick(v: View) {
    }

    /**
     * A null result empties the list. A page 1 result replaces the rows and any later page is
     * appended, judged by the page number in the response, not by pageNo. Both indicators are
     * closed because either one may have started the request.
     */
    override fun onRecordListLoaded(item: CommonListRes<ApplyRecordBean>?) {
        if (item == null) {
            applyRecords.clear()
        }
        item?.let {
            if (it.page == 1) {
                applyRecords.clear()
            }
            applyRecords.addAll(it.items)
            totalNum = it.total
        }
        applyRecordAdapter?.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }

    /**
     * Steps pageNo back so the next load-more asks for the same page again; rows are left as they
     * were.
     */
    override fun onError() {
        if (pageNo > 1) {
            pageNo -= 1
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }
}
