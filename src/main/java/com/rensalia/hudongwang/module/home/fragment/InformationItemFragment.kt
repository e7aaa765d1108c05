/*
 * Shows one category's articles as a paged list. The refresh and load-more gestures only set
 * pageNo and call fetch, which asks the presenter for that page. The presenter replies through
 * onLoadNewDetail, which replaces the list on page 1 and appends to it on later pages, or through
 * onError, which rolls pageNo back. news is the adapter's own backing list, so it is changed in
 * place and the adapter is notified after each change.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.NewSummary
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.databinding.FragmentZixunItemHomeBinding
import com.rensalia.hudongwang.module.home.activity.NewsDetailActivity
import com.rensalia.hudongwang.module.home.adapter.NewsAdapter
import com.rensalia.hudongwang.module.home.iview.INewSummaryView
import com.rensalia.hudongwang.module.home.presenter.NewPresenter

/**
 * One news category of InformationFragment: the paged article list of /api/news for the
 * category id; a tap opens NewsDetailActivity.
 */
class InformationItemFragment : BaseFragment(), INewSummaryView {
    private lateinit var binding: FragmentZixunItemHomeBinding
    private lateinit var presenter: NewPresenter
    private lateinit var adapter: NewsAdapter
    private val news = ArrayList<NewSummary>()
    /**
     * Empty when the fragment was created without the argument bundle.
     */
    private var categoryId: String = ""
    /**
     * The page currently requested, starting at 1.
     */
    private var pageNo = 1
    /**
     * The last page that loaded, which onError restores pageNo to.
     */
    private var loadedPageNo = 1
    /**
     * Item count reported by the server, used to decide whether another page exists.
     */
    private var total = 0

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_zixun_item_home, null, false)
        return binding.root
    }

    override fun initData() {
        categoryId = arguments?.getString(KEY_CATEGORY_ID) ?: ""
        presenter = NewPresenter(requireContext(), this)
    }

    override fun initWidget() {
        // The adapter keeps a reference to news, so it sees every later clear and addAll.
        adapter = NewsAdapter(requireActivity(), news) {
            NewsDetailActivity.startPage(requireContext(), it.id)
        }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            fetch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With total 23, after two pages of 10 news.size is 20, so pageNo becomes 3. Once all
            // 23 are loaded, the footer switches to its no-more-data state instead of fetching.
            if (news.size < total) {
                pageNo++
                fetch()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        fetch()
    }

    private fun fetch() {
        presenter.fetchNewSummaryList(pageNo.toString(), PAGE_SIZE.toString(), categoryId)
    }

    override fun onLoadNewDetail(newCategoryBean: CommonListRes<NewSummary>) {
        total = newCategoryBean.total
        loadedPageNo = pageNo
        // Page 1 replaces the list, which covers both a pull-to-refresh and the first load; any
        // other page appends to it.
        if (pageNo == 1) {
            news.clear()
        }
        news.addAll(newCategoryBean.items)
        adapter.notifyDataSetChanged()
        // The empty hint is shown only when nothing at all has loaded.
        binding.tvEmpty.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onError() {
        // After a failed load-more, pageNo goes back to the last loaded page, so the next attempt
        // asks for the same page again.
        pageNo = loadedPageNo
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    companion object {
        private const val KEY_CATEGORY_ID = "categoryId"
        /**
         * Items per request. Only load-more compares news.size with total.
         */
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(categoryId: String): InformationItemFragment {
            val fragment = InformationItemFragment()
            fragment.arguments = Bundle().apply { putString(KEY_CATEGORY_ID, categoryId) }
            return fragment
        }
    }
}
