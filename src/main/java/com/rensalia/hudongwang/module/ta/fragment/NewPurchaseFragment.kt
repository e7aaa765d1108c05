/*
 * Shows one user's purchase trade entries as a paged, pull-to-refresh list. initLayout creates the
 * presenter, onViewCreated binds the adapter and the refresh and load-more listeners, and initData
 * reads the user id and requests the first page. The presenter answers through onLoadComment or
 * onError. pageNo is advanced before each request and stepped back on error, and totalCount from
 * the latest response decides whether load-more asks for another page.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseTradeBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.ta.adapter.PurchasePanAdapter
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTradeView
import com.rensalia.hudongwang.module.ta.presenter.PurchaseTradePresenter
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class NewPurchaseFragment : BaseFragment(), IPurchaseTradeView {
    companion object {
        val KEY_USERID = "key_userId"

        @JvmStatic
        fun newInstance(userId: String) = NewPurchaseFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USERID, userId)
            }
        }
    }

    private lateinit var purchaseTradePresenter: PurchaseTradePresenter
    private var totalCount: Int = 0
    private var pageNo: Int = 1
    private val pageSize = 20
    private var userId = ""
    private var comments = arrayListOf<PurchaseTradeBean>()
    private var commentAdapter: PurchasePanAdapter? = null

    override fun initLayout(): View {
        // fetchData uses this presenter, so it has to exist before the first request; this
        // fragment is passed in as the view that receives the results.
        purchaseTradePresenter =
            PurchaseTradePresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            fetchData()
        }
        // The adapter holds the same comments list instance, so onLoadComment changes that list in
        // place and then only needs to notify the adapter.
        commentAdapter = PurchasePanAdapter(requireActivity(), comments)
        rv_list.adapter = commentAdapter
        rv_list.layoutManager = LinearLayoutManager(activity)

        smartRefreshLayout.setOnLoadMoreListener {
            // load the next page while not all items are loaded yet
            if (comments.size < totalCount) {
                pageNo += 1
                fetchData()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun initWidget() {
    }

    override fun initData() {
        arguments?.let {
            it.getString(KEY_USERID)?.let { id ->
                userId = id
                // Without a user id argument, no request is made and the list stays empty.
                fetchData()
            }
        }
    }

    fun fetchData() {
        purchaseTradePresenter.fetchTradeList(pageNo.toString(), pageSize.toString(), userId)
    }

    override fun onLoadComment(res: CommonListRes<PurchaseTradeBean>?) {
        // A null response empties the list and sets the total to 0, so a later load-more finishes
        // at once.
        if (res == null) {
            comments.clear()
            totalCount = 0
        }
        res?.let {
            // Page 1 replaces the list and other pages are appended. With a total of 45 and pages
            // of 20, the list grows to 20, 40, then 45, after which 45 < 45 is false and load-more
            // stops asking.
            if (it.page == 1) {
                comments.clear()
            }
            totalCount = it.total

            comments.addAll(it.items)
        }
        commentAdapter?.run {
            notifyDataSetChanged()
        }
        // Both calls run so that whichever spinner, refresh or load-more, started the request is
        // stopped, each after a 1000 ms delay.
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }

    override fun onError() {
        // The spinners are stopped and the page counter is stepped back; the list is left as it was.
        if (pageNo > 1) pageNo -= 1
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }
}
