/*
 * Shows one complaint's details and its paged comment list, both keyed by the id that startPage
 * stores in the launching Intent under KEY_PUBLISH_ID. initWidget wires up the comment dialog, the
 * picture grid and load-more paging, and initData asks the presenter for the detail and the first
 * comment page. Results come back through the IComplaintDetailView callbacks below. pageNo is
 * shared by fetchListData and those callbacks: it is raised before a load-more request, lowered
 * again if that request fails, and reset to 1 after a comment is submitted.
 */
package com.rensalia.hudongwang.module.publics.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplantStringDetail
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.activity.OrderMessageActivity
import com.rensalia.hudongwang.module.deal.adapter.CommentsAdapter
import com.rensalia.hudongwang.module.deal.adapter.PicDisplayAdapter
import com.rensalia.hudongwang.module.person.TestImageLoader
import com.rensalia.hudongwang.module.publics.iviews.IComplaintDetailView
import com.rensalia.hudongwang.module.publics.preseneter.ComplaintDetailPresenter
import com.previewlibrary.ZoomMediaLoader

import java.util.ArrayList

import com.rensalia.hudongwang.module.deal.dialog.SubmitComplaintMessageDialog
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity

import kotlinx.android.synthetic.main.activity_complaint_detail.*

class ComplaintDetailActivity : BaseActivity(), IComplaintDetailView {

    // Page number for the next comment request. It starts at 1, load-more raises it,
    // onLoadCommentError lowers it and onSumitSuccess resets it.
    var pageNo: Int = 1

    // Server-reported total comment count from the last successful page. It is compared with
    // list.size to decide when paging stops.
    private var totalNum = 0
    private var commentsAdapter: CommentsAdapter? = null
    // Comments gathered across pages. It is cleared only when page 1 arrives and is otherwise
    // appended to.
    private var list=ArrayList<CommentSummaryBean>()
    // Used only when the images field holds a single entry with no comma.
    private var picList=ArrayList<String>()
    private var  picDisplayAdapter:PicDisplayAdapter?=null

    private lateinit var complaintDetailPresenter: ComplaintDetailPresenter

    override fun initLayout(): View {
        // The lateinit presenter is assigned here, so nothing that uses it may run before this
        // method.
        complaintDetailPresenter = ComplaintDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_complaint_detail, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initializes the preview library's loader singleton with TestImageLoader.
        ZoomMediaLoader.getInstance().init(TestImageLoader())

    }
    override fun initWidget() {

        setTitle("投诉详情")
        tv_message_hint.setOnClickListener{
            SubmitComplaintMessageDialog.newInstance(object :SubmitComplaintMessageDialog.OnClickListener{
                override fun onSubmitMessage(content: String, hiddle: Boolean, all: Boolean) {

                    // The id is read from the Intent again at submit time; if it is absent, the
                    // submission does nothing.
                    intent?.let { intent ->
                        val id=intent.getStringExtra(KEY_PUBLISH_ID)
                        id?.let {
                            complaintDetailPresenter.submitComment(content,it,hiddle,all)
                        }
                    }
                }
            }).showDialog(supportFragmentManager,"submitMessage")
        }
        rv_pic.layoutManager=GridLayoutManager(this, 3)
        // Pull-to-refresh is disabled, so the list only grows through load-more paging.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent; onLoadCommentError steps it back if
            // the request fails.
            pageNo++
            fetchListData()
        }
        // The adapter is built only when an Intent exists; otherwise rvMedicine is given a null
        // adapter.
        intent?.let {
            commentsAdapter = CommentsAdapter(this, list,
                    it.getStringExtra(OrderMessageActivity.KEY_ID),
                    it.getStringExtra(OrderMessageActivity.KEY_TYPE))

        }

        rvMedicine.adapter = commentsAdapter
        rvMedicine.layoutManager = LinearLayoutManager(this)


    }

    override fun initData() {
        intent?.let {
            val id=it.getStringExtra(KEY_PUBLISH_ID)
            id?.let {
                // The detail request and the first comment page are both sent only when a publish
                // id is present.
                complaintDetailPresenter.fetchInvoices(it)
                fetchListData()
            }
        }
    }
    override fun onError() {

    }

    override fun loadComplaintList(item: ComplantStringDetail?) {
        item?.run {
            complaint_order_no.text=id
            tvViews.text="浏览量："+views
            rl_publish_name.setOnClickListener {
                TAMainActivity.startPage(this@ComplaintDetailActivity, complainantId)
            }
            Glide.with(this@ComplaintDetailActivity)
                    .load(complainantHeadImg)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(userProfile);
            user_name.text = complainant
            publish_time.text = createTime
            punish_result.text=punishResult
            punish_no.text=punishId
            punishId?.run {  rl_punish.setOnClickListener {
                PublicPunishDetailActivity.startPage(this@ComplaintDetailActivity,this)
            }}
            // images is a comma-separated string: "a.jpg,b.jpg" yields two cells, while "a.jpg"
            // goes through picList. A null or blank value leaves rv_pic without an adapter.
            if(!images.isNullOrBlank()){
                if(images.contains(",")){
                    picDisplayAdapter= PicDisplayAdapter(this@ComplaintDetailActivity,images.split(","))

                }else{
                    picList.add(images)
                    picDisplayAdapter= PicDisplayAdapter(this@ComplaintDetailActivity,picList)

                }
                rv_pic.adapter = picDisplayAdapter
            }

            rl_punish.setOnClickListener {
                punishId?.let {
                    PublicPunishDetailActivity.startPage(this@ComplaintDetailActivity,it)
                }
            }

           compliantReason.text=reason
            purchase_title.text=orderTitle
             ll_relation_purchase.setOnClickListener {
                // A type of 0 opens the trade as BUY_SELL_TRADE and 1 opens it as NEW_TRADE; any
                // other type makes the click do nothing.
                if(type == 0){
                    TradeDetailActivity.startActivity(this@ComplaintDetailActivity , orderId , TradeDetailActivity.BUY_SELL_TRADE)
                }else if(type  == 1){
                    TradeDetailActivity.startActivity(this@ComplaintDetailActivity , orderId , TradeDetailActivity.NEW_TRADE)
                }
            }
        }
    }

    override fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?) {
        bean?.run {
            message.text = "留言信息（$total）"
            // Page 1 replaces the list instead of appending to it and re-enables load-more, which
            // is what a reload after submitting a comment relies on.
            if(page == 1){
                list.clear()
                smartRefreshLayout.setNoMoreData(false)
            }
            list.addAll(items)
            totalNum = total
        }
        // With a total of 25 and pages of 10, 10 and 5, the list reaches 25 and paging stops. If
        // bean is null, totalNum keeps its earlier value.
        if( list.size >= totalNum ){
            smartRefreshLayout.setNoMoreData(true)
        }
        commentsAdapter?.run { notifyDataSetChanged() }
        // This always runs, so the load-more spinner stops even when no data came back.
        smartRefreshLayout.finishLoadMore()
    }

    override fun onLoadCommentError() {
        // step back to the last page that loaded successfully
        if( pageNo > 1){
            // pageNo never drops below 1, so a failed first page is retried as page 1.
            pageNo--
        }
        smartRefreshLayout.finishLoadMore()
    }

    override fun onSumitSuccess() {
        // Going back to page 1 makes onLoadComments clear the old rows, so the new comment shows
        // up in a fresh list.
        pageNo=1
        fetchListData()
    }

    private  fun fetchListData(){
        intent?.let {
            // The presenter takes the page number as a string.
            complaintDetailPresenter.fetchComments(pageNo.toString(), it.getStringExtra(KEY_PUBLISH_ID))
        }
    }

    companion object{
        val KEY_PUBLISH_ID="publish_id"
        /**
         * Stores the id under KEY_PUBLISH_ID, which initData, fetchListData and the comment dialog
         * callback read back.
         */
        public fun startPage(context: Context, id:String){
            var intent = Intent(context,ComplaintDetailActivity::class.java)
            intent.putExtra(KEY_PUBLISH_ID,id)
            context.startActivity(intent)
        }
    }
}
