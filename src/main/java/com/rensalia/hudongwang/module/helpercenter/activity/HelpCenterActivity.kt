/*
 * Shows a paged help center list with pull-to-refresh and load-more, and opens the detail page
 * when an item is clicked. Each page is requested through HelpCenterListPresenter, which answers
 * through loadHelpCenters or onError. The activity keeps the page index, the server total and one
 * list instance that the adapter reads directly. Page 1 replaces the list and later pages append
 * to it, while a failed load-more rolls the page index back.
 */
package com.rensalia.hudongwang.module.helpercenter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.HelpCenterSummary
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.helpercenter.adapter.HelpCenterItemAdapter
import com.rensalia.hudongwang.module.helpercenter.iview.IHelpCenterView
import com.rensalia.hudongwang.module.helpercenter.presenter.HelpCenterListPresenter
import kotlinx.android.synthetic.main.activity_help_center_list.*

class HelpCenterActivity : BaseActivity(), View.OnClickListener, IHelpCenterView {

    private lateinit var helpcenterListPresenter: HelpCenterListPresenter

    override fun initWidget() {
        setTitle("帮助中心")
    }

    override fun initLayout(): View {
        // initData calls refreshData on this lateinit presenter, so it must be assigned before
        // initData runs or the call throws.
        helpcenterListPresenter = HelpCenterListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_help_center_list, null, false)
    }

    private var helpCenterItemAdapter: HelpCenterItemAdapter? = null
    private var helpCenters: ArrayList<HelpCenterSummary> = arrayListOf()
    private var mPageSize: Int = 20
    private var mPageIndex: Int = 1
    private var mTotalNum: Int = 0
    override fun initData() {
        // The adapter holds this same list instance, so the clears and appends in loadHelpCenters
        // show up after notifyDataSetChanged without a new adapter.
        helpCenterItemAdapter = HelpCenterItemAdapter(this, helpCenters, {
            HelpCenterDetailActivity.startPage(this,it)
        })
        rv_trade_list.layoutManager = LinearLayoutManager(this)
        rv_trade_list.adapter = helpCenterItemAdapter
        refreshData(mPageIndex, 20);
        refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            refreshData(mPageIndex, 20)
        }
        refreshLayout.setOnLoadMoreListener {
            // Loads more only while fewer items are held than the server total; with a total of 45
            // and 40 loaded, page 3 is requested, and at 45 the footer reports no more data.
            if (helpCenters.size < mTotalNum) {
                mPageIndex++
                refreshData(mPageIndex, mPageSize)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        };
    }

    // The parameters shadow the fields of the same names; the presenter takes both values as
    // strings.
    private fun refreshData(mPageIndex: Int, mPageSize: Int) {
        helpcenterListPresenter.fetchHelpCenters(mPageIndex.toString(), mPageSize.toString());
    }

    override fun onClick(v: View) {
    }
    override fun loadHelpCenters(item: CommonListRes<HelpCenterSummary>?) {
        // A null result empties the list and zeroes the total, so the next load-more stops at
        // once.
        if (item == null) {
            helpCenters.clear();
            mTotalNum = 0
        }
        if (item != null) {
            mTotalNum = item.total
            // 第一页的结果替换原有列表，避免下拉刷新后重复
            if (mPageIndex == 1) {
                helpCenters.clear()
            }
            helpCenters.addAll(item.items)
        }
        // Both indicators are finished whichever gesture started the request, since this callback
        // cannot tell them apart.
        helpCenterItemAdapter?.notifyDataSetChanged()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    // A failure keeps the current list; a failed load-more page is requested again next time.
    override fun onError() {
        if (mPageIndex > 1) {
            mPageIndex--
        }
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    companion object {
        /**
         * Starts the list with no extras; it loads page 1 on its own.
         */
        fun startPage(context: Context) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
