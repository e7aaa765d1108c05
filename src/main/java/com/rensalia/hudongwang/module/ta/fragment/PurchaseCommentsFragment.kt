/*
 * Shows a user's purchase comments as a paged, pull-to-refresh list. The presenter is built in
 * initLayout, and onViewCreated binds an adapter over the shared comments list and wires refresh
 * (page 1) and load-more (next page while fewer than totalNum are loaded). initData requests the
 * first page, and the presenter returns results through onLoadComment, which replaces or appends
 * the rows before stopping the spinners.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommentBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.ta.adapter.PurchaseCommentAdapter
import com.rensalia.hudongwang.module.ta.iview.ICommentView
import com.rensalia.hudongwang.module.ta.presenter.CommentPresenter
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class PurchaseCommentsFragment : BaseFragment(), ICommentView {
    companion object {
        val KEY_USERID = "key_userId"

        @JvmStatic
        fun newInstance(usrId: String) = PurchaseCommentsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USERID, usrId)
            }
        }
    }

    private lateinit var commentPresenter: CommentPresenter
    private var totalNum: Int = 0
    private var pageNo: Int = 1
    private val pageSize = 20
    private var comments = arrayListOf<CommentBean>()
    private var commentAdapter: PurchaseCommentAdapter? = null
    private var userId = ""

    override fun initLayout(): View {
        // This fragment is the callback view for the presenter, and fetchData needs the presenter
        // to exist.
        commentPresenter = CommentPresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            fetchData()
        }
        // The adapter and onLoadComment share one list instance, so updates only need
        // notifyDataSetChanged.
        commentAdapter = PurchaseCommentAdapter(requireActivity(), comments)
        rv_list.adapter = commentAdapter
        rv_list.layoutManager = LinearLayoutManager(activity)

        smartRefreshLayout.setOnLoadMoreListener {
            // load the next page while not all items are loaded yet
            if (comments.size < totalNum) {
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
        // The id is read under TradeInfoFragment.KEY_USERID. If nothing is found, userId stays
        // empty, but fetchData still runs with it.
        arguments?.getString(TradeInfoFragment.KEY_USERID)?.let {
            userId = it
        }
        fetchData()
    }

    fun fetchData() {
        commentPresenter.fetchCommentList(pageNo.toString(), pageSize.toString(), userId)
    }

    // A response for page 1 clears the list before adding. For example, with a total of 30 the
    // first page gives 20 rows and the second adds 10, and load-more then stops because 30 < 30 is
    // false. A null response empties the list and the count.
    override fun onLoadComment(res: CommonListRes<CommentBean>?) {
        if (res == null) {
            comments.clear()
            totalNum = 0
        }
        res?.let {
            if (it.page == 1) {
                comments.clear()
            }
            totalNum = it.total

            comments.addAll(it.items)
        }
        commentAdapter?.run {
            notifyDataSetChanged()
        }
        // Each spinner stops after a 1000 ms delay, whether this response came from a refresh or a
        // load-more.
        smartRefreshLayout.finishLoadMore(1000)
        smartRefreshLayout.finishRefresh(1000)
    }

}
