/*
 * Shows one user's purchase deal records as a paged list that is refreshed by pulling down and
 * extended by loading more at the bottom. The presenter is created during layout inflation, and
 * initData then takes the user id from the fragment arguments and asks for the first page. The
 * presenter reports back through onTransactions on success or onError on failure. Page number,
 * total count and the shared comments list, which the adapter reads directly, hold all paging
 * state between calls.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseDealBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.ta.adapter.PurchaseTransactionAdapter
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTransactionView
import com.rensalia.hudongwang.module.ta.presenter.PurchaseDealPresenter

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_recyclerview.*

class PurchaseTransactionFragment: BaseFragment(), IPurchaseTransactionView {
    override fun initWidget() {}


    companion object {
        const val KEY_USERID = "key_userid"
        @JvmStatic
        fun newInstance(userId: String): PurchaseTransactionFragment = PurchaseTransactionFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USERID, userId)
            }
        }
    }

    private lateinit var  purchaseTradePresenter: PurchaseDealPresenter

    override fun initLayout(): View {
        purchaseTradePresenter = PurchaseDealPresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull resets paging to page 1; the accumulated rows are dropped only when the reply
        // says it is page 1.
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            fetchData()
        }

        commentAdapter = PurchaseTransactionAdapter(activity!!, comments)
        rv_list.adapter = commentAdapter
        rv_list.layoutManager = LinearLayoutManager(activity)

        smartRefreshLayout.setOnLoadMoreListener{
            // Load-more stops once the held count reaches the total, e.g. 20 held of 20 closes the
            // footer without a request.
            if (comments.size < totalNum) {
                pageNo++
                fetchData()
            }else{
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private var commentAdapter: PurchaseTransactionAdapter? = null
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20
    private var comments = ArrayList<PurchaseDealBean>()
    private var userId = ""

    private fun fetchData() {
        purchaseTradePresenter.fetchUserDealList(pageNo.toString(), pageSize.toString(), userId)
    }

    override fun initData() {
        arguments?.getString("key_userid")?.let {
            userId = it
            fetchData()
        }
    }

    override fun onTransactions(res: CommonListRes<PurchaseDealBean>?) {
        // A null result clears everything, so later load-more gestures request nothing.
        if (res == null){
            comments.clear()
            totalNum = 0
        }
        res?.let {
            if (res.page == 1) {
                comments.clear()
            }
            totalNum = res.total
            comments.addAll(res.items)
        }

        commentAdapter?.notifyDataSetChanged()
        // Unlike the revoke list, the indicators close at once, with no delay.
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    override fun onError() {
        // This rolls back the page bumped by load-more, so retrying repeats the failed page
        // instead of skipping it.
        if (pageNo > 1) {
            pageNo--
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

}
