/*
 * Shows one user's purchase revoke records as a paged list with pull-to-refresh and load-more. The
 * presenter is built when the layout is inflated. initData reads the user id from the arguments
 * and requests page 1, and responses come back through onLoadComment or onError. The adapter holds
 * the same comments list by reference, so clearing or appending to it and then notifying the
 * adapter redraws the rows. pageNo, totalNum and comments together decide whether load-more asks
 * for another page.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseRevokeBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.ta.adapter.PurchaseRevokeAdapter
import com.rensalia.hudongwang.module.ta.iview.IPurchaseRevokeView
import com.rensalia.hudongwang.module.ta.presenter.PurchaseRevokePresenter

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_recyclerview.*

class PurchaseRevokeFragment : BaseFragment(), IPurchaseRevokeView {
    companion object {
        const val KEY_USERID = "key_userid"
        @JvmStatic
        fun newInstance(userId: String): PurchaseRevokeFragment = PurchaseRevokeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_USERID, userId)
                }
            }
    }

    private lateinit var  purchaseRevokePresenter: PurchaseRevokePresenter

    override fun initWidget() {
    }

    override fun initLayout(): View {
        purchaseRevokePresenter = PurchaseRevokePresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh goes back to page 1. The list is only emptied once a response reporting page 1
        // arrives, so the old rows stay until then.
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            fetchData()
        }

        commentAdapter = PurchaseRevokeAdapter(activity!!, comments)
        rv_list.adapter = commentAdapter
        rv_list.layoutManager = LinearLayoutManager(activity)

        smartRefreshLayout.setOnLoadMoreListener {
            // A next page is requested only while fewer items are held than the server total. For
            // example, with a total of 45 and 40 held, page 3 is fetched; once 45 are held, the
            // footer just closes.
            if (comments.size < totalNum) {
                pageNo++
                fetchData()
            }else{
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private var commentAdapter: PurchaseRevokeAdapter? = null
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20
    private var comments = ArrayList<PurchaseRevokeBean>()
    private var userId = ""

    private fun fetchData() {
        purchaseRevokePresenter.fetchRevokeList(pageNo.toString(), pageSize.toString(), userId)
    }

    override fun initData() {
        arguments?.getString("key_userid")?.let {
            userId = it
            fetchData()
        }
    }

    override fun onLoadComment(res: CommonListRes<PurchaseRevokeBean>?) {
        // A null response empties the list and zeroes the total, which also stops further
        // load-more requests.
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

        // Both indicators are closed with a 1000 ms delay, whichever gesture started the request.
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }

    override fun onError() {
        // This undoes the increment made by load-more, so the next attempt asks for the same page
        // again; page 1 is never lowered.
        if (pageNo > 1) pageNo--
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }


}
