/*
 * Shows the user's subscribed items as removable tags in a flow layout, paged through a presenter
 * that calls back into this activity. initData requests the current page, and getCashRecordList
 * merges each result into the shared list, notifies the tag adapter and toggles the "more" link.
 * Clicking that link advances pageNo and requests again. Tapping a tag's delete icon asks the
 * presenter to delete that id, and deleteSuccess reloads from page one.
 */
package com.rensalia.hudongwang.module.sms.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SubscribeItemStatus
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.sms.iviews.ISubscribeBeanView
import com.rensalia.hudongwang.module.sms.presenter.PinzhongSubscribeBeanPresenter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList

/**
 * 品种订阅
 */
class PinZhongSubscribeActivity : BaseActivity(), ISubscribeBeanView {

    private lateinit var subscribePresenter: PinzhongSubscribeBeanPresenter
    /**
     * Backing list shared with the tag adapter; it is changed in place and the adapter is then
     * notified, so it must not be reassigned.
     */
    private var list = ArrayList<SubscribeItemStatus>()

    private var adapter: TagAdapter<SubscribeItemStatus>? = null

    private var totalNum = 0
    private var pageNo = 1
    /**
     * With 100 per page and a total of 250, the "more" link stays visible after pages one and two
     * (100, then 200 items) and hides after page three (250).
     */
    private var pageSize = 100

    companion object {

        fun startPage(context: Context) {
            val intent = Intent(context, PinZhongSubscribeActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun initLayout(): View {
        subscribePresenter = PinzhongSubscribeBeanPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_pinzhong_subscribe, null, false)
    }

    override fun initWidget() {
        setTitle("订阅品种成交")
        adapter = object : TagAdapter<SubscribeItemStatus>(list) {

            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: SubscribeItemStatus?
            ): View {
                val view = layoutInflater.inflate(R.layout.search_page_flowlayout_tv, null, false)

                view.findViewById<TextView>(com.lihang.R.id.title).text = t!!.title

                view.findViewById<View>(R.id.iv_del).setOnClickListener {
                    subscribePresenter.deleteSubscribe(t!!.id)
                }


                return view
            }
        }
        findViewById<TagFlowLayout>(R.id.tfl_content).adapter = adapter
    }

    fun resetData() {
        subscribePresenter.fetchSystemCategory(pageNo.toString(),pageSize.toString())
    }

    override fun initData() {
        resetData()
    }

    override fun getCashRecordList(res: CommonListRes<SubscribeItemStatus>?) {
        // A null result or page one replaces the list instead of appending, so a reload after a
        // deletion starts clean.
        if (res == null || res?.page == 1) {
            list?.clear()
        }
        if (res != null) {
            totalNum = res!!.total

            list.addAll(res!!.items)

            if (totalNum <= list!!.size) {
                //没有更多
                findViewById<TextView>(R.id.more).visibility = View.GONE
                findViewById<TextView>(R.id.more).setOnClickListener {

                }
            } else {
                findViewById<TextView>(R.id.more).text = "查看更多"
                findViewById<TextView>(R.id.more).visibility = View.VISIBLE
                findViewById<TextView>(R.id.more).setOnClickListener {
                    // The page is advanced before requesting, so the reply's page is no longer one
                    // and its items are appended.
                    pageNo++
                    resetData()
                }
            }
        }

        adapter?.notifyDataChanged()
    }

    override fun deleteSuccess() {
        // Back to page one so the reload replaces the list rather than appending to the items that
        // were already shown.
        pageNo = 1
        resetData()
    }

    override fun onLoadError() {
    }

}
