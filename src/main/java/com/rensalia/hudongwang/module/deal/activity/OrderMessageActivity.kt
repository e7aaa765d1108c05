/*
 * Shows a paged list of comments for one order and lets the user post a new comment through a
 * dialog. The order id and type come from intent extras written by startPage, and are read again
 * for every fetch and submit. Paging works in a loop: load-more bumps pageNo and asks the
 * presenter for that page. The presenter answers through onLoadComments or onError, and onError
 * takes the page number back. A successful submit starts again from page 1, which replaces the
 * list.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.adapter.CommentsAdapter
import com.rensalia.hudongwang.module.deal.dialog.SubmitMessageDialog
import com.rensalia.hudongwang.module.deal.iview.ICommentView
import com.rensalia.hudongwang.module.deal.persenter.OrderMessagePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class OrderMessageActivity : BaseActivity(), ICommentView {


    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter only shows new
     * rows after notifyDataSetChanged.
     */
    private val list = arrayListOf<CommentSummaryBean>()

    private var commentsAdapter: CommentsAdapter? = null
    /**
     * Number of the last page requested; it goes up before a load-more and comes back down in
     * onError.
     */
    private var pageNo = 1;
    /**
     * Total count from the last response; once the list holds this many rows, load-more is
     * switched off.
     */
    private var totalNum: Int = 0;
    lateinit var orderMessagePresenter: OrderMessagePresenter


    override fun initLayout(): View {
        // The presenter is lateinit, so it must be assigned before fetchListData or the submit
        // dialog use it.
        orderMessagePresenter = OrderMessagePresenter(this, this)

        return layoutInflater.inflate(R.layout.activity_order_message, null, false);
    }

    override fun initWidget() {
        setTitle("留言")
        findViewById<TextView>(R.id.tv_message_hint).setOnClickListener {
            SubmitMessageDialog.newInstance(object : SubmitMessageDialog.OnClickListener {
                override fun onSubmitMessage(
                    content: String,
                    one: Boolean,
                    two: Boolean,
                    third: Boolean
                ) {
                    // A null type is still passed on; only a missing order id stops the submit.
                    var type = intent.getStringExtra(KEY_TYPE)
                    this@OrderMessageActivity.intent?.getStringExtra(KEY_ID)?.let {
                        orderMessagePresenter.submitComment(type, content, it, one, two, third)
                    }
                }

            }).showDialog(supportFragmentManager, "submitMessage")
        }


        // Pull-to-refresh is off, so load-more is the only gesture that fetches.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // The page is increased before the fetch; if the request fails, onError lowers it
            // again.
            pageNo++;
            fetchListData()
        }
        // The adapter is only built when an intent exists; otherwise the RecyclerView gets a null
        // adapter.
        intent?.let {
            commentsAdapter = CommentsAdapter(
                this,
                list,
                it.getStringExtra(KEY_ID),
                it.getStringExtra(KEY_TYPE)
            )
        }
        findViewById<RecyclerView>(R.id.rv_list).adapter = commentsAdapter
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)

    }

    override fun initData() {
        fetchListData()
    }

    private fun fetchListData() {
        intent?.let {
            orderMessagePresenter.fetchComments(
                pageNo.toString(),
                it.getStringExtra(KEY_ID),
                it.getStringExtra(KEY_TYPE)
            )
        }
    }

    override fun onError() {
        // The rollback only happens above page 1, so pageNo never drops below 1; a failed step
        // from page 2 to 3 goes back to 2.
        if (pageNo > 1)
            pageNo--;

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
    }

    override fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?) {
        if (bean != null) {
            // Page 1 replaces the list and turns load-more back on; later pages are appended.
            if (bean.page == 1) {
                list.clear()
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)
            }
            list.addAll(bean.items)
            totalNum = bean.total
        }
        // A null response leaves totalNum as it was. With total 25 and pages of 10, the third page
        // brings the size to 25 and ends paging. An empty first load gives 0 >= 0, which also ends
        // paging.
        if (list.size >= totalNum)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)


        commentsAdapter?.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

    }

    override fun onSumitSuccess() {
        // Going back to page 1 makes the next response clear the list, so the new comment shows in
        // a fresh reload.
        pageNo = 1
        fetchListData()

    }

    companion object {
        /**
         * orderId is stored under KEY_ID and type under KEY_TYPE. Both are read back for every fetch and
         * submit.
         */
        fun startPage(context: Activity, orderId: String, type: String) {
            val intent = Intent(context, OrderMessageActivity::class.java);
            intent.putExtra(KEY_ID, orderId)
            intent.putExtra(KEY_TYPE, type)

            context.startActivity(intent);
        }

        val KEY_ID = "orderId"
        var KEY_TYPE = "type"
    }

}
