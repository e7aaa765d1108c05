/*
 * Shows a paged, searchable list through RecommendPeoplePresenter, which reports back through
 * onLoadBlackListBean or onLoadListError. fetchData sets the page before each request: a refresh
 * or search goes back to page 1, and load-more moves one page forward. A failed page steps the
 * counter back so the same page is asked for next time.
 */
package com.rensalia.hudongwang.module.recommend.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.RecommendPeopleBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.recommend.adapter.RecommendPeopleAdapter
import com.rensalia.hudongwang.module.recommend.iview.IRecommendListView
import com.rensalia.hudongwang.module.recommend.presenter.RecommendPeoplePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我推荐的人: the members I referred, with their reward, loaded page by page.
 */
class MyRecommendPeopleActivity : BaseActivity(), IRecommendListView {

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, MyRecommendPeopleActivity::class.java))
        }
    }

    /**
     * lateinit and set in initLayout, so any fetch made before that throws.
     */
    private lateinit var presenter: RecommendPeoplePresenter
    private var adapter: RecommendPeopleAdapter? = null
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var list = ArrayList<RecommendPeopleBean>()
    /**
     * The total from the last response; load-more stops once list.size reaches it.
     */
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20

    override fun initLayout(): View {
        presenter = RecommendPeoplePresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_my_recommend_people, null, false)
    }

    override fun initWidget() {
        setTitle("我推荐的人")
        adapter = RecommendPeopleAdapter(this, list)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // Searching lists the members whose name matches the field; an empty field lists all.
        findViewById<EditText>(R.id.search_name).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fetchData(true)
            }
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            fetchData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // For example, with total 45 and pages of 20, pages 1 to 3 bring 20, 20 and 5 items,
            // and the next pull finds 45 < 45 false and reports no more data.
            if (list.size < totalNum) {
                fetchData(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        fetchData(true)
    }

    private fun fetchData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        // The search text is read on each request, page requests included, so every page uses
        // whatever filter is in the field when it is fetched.
        presenter.fetchMembers(pageNo.toString(), pageSize.toString(), findViewById<EditText>(R.id.search_name).text.toString())
    }

    override fun onLoadBlackListBean(bean: CommonListRes<RecommendPeopleBean>?) {
        // Page 1 (or no result) replaces the list; later pages are appended.
        if (bean == null || bean.page == 1) {
            list.clear()
        }
        if (bean != null) {
            totalNum = bean.total
            list.addAll(bean.items)
        }
        adapter?.notifyDataSetChanged()
        // Both indicators are finished every time, because the response does not say whether it
        // answered a refresh or a load-more.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    override fun onLoadListError() {
        // Undo the load-more step so that the next pull retries the failed page; page 1 stays 1.
        if (pageNo > 1) {
            pageNo--
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }
}
