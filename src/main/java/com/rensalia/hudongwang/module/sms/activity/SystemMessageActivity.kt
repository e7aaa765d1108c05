/*
 * Loads the message types first, makes one tab for each, then loads the selected type's messages
 * in pages, filtered by a chosen time range. typePresenter answers in loadData, and msgPresenter
 * in getCashRecordList or onLoadError; onError only stops the indicators. fetchData reads the
 * shared state type, defalutTimeType and pageNo. Choosing a tab, choosing a time range or pulling
 * to refresh goes back to page 1, load-more advances a page, and a failed page steps back.
 */
package com.rensalia.hudongwang.module.sms.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MsgSummaryBean
import com.rensalia.hudongwang.api.bean.NotificationBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.sms.adapter.SystemMessageAdapter
import com.rensalia.hudongwang.module.sms.iviews.ISmsItemView
import com.rensalia.hudongwang.module.sms.iviews.ISystemView
import com.rensalia.hudongwang.module.sms.presenter.MsgListPresenter
import com.rensalia.hudongwang.module.sms.presenter.SystemMessagePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 系统消息: one tab per message type (from /api/message/types), and the messages of the selected
 * type in a time range, loaded page by page.
 */
class SystemMessageActivity : BaseActivity(), ISystemView, ISmsItemView {

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, SystemMessageActivity::class.java))
        }
    }

    private lateinit var typePresenter: SystemMessagePresenter
    private lateinit var msgPresenter: MsgListPresenter
    private var adapter: SystemMessageAdapter? = null
    private var messages = ArrayList<MsgSummaryBean>()
    /**
     * The time-range choices for the popup, keyed 0 upward in array order; getStartTime reads
     * those keys.
     */
    private var times = ArrayList<PopupWindowData>()
    /**
     * Key of the chosen time range; it starts at 0, the first entry, which sends no start time.
     */
    private var defalutTimeType = 0
    /**
     * Id of the selected message type; empty until the types have loaded.
     */
    private var type = ""
    /**
     * The total from the last message page; load-more stops once messages.size reaches it.
     */
    private var totalNum = 0
    private var pageNo = 1
    private var pageSize = 20

    override fun initLayout(): View {
        typePresenter = SystemMessagePresenter(this, this)
        msgPresenter = MsgListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_system_message, null, false)
    }

    override fun initWidget() {
        setTitle("系统消息")
        adapter = SystemMessageAdapter(this, messages)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        refreshLayout().setOnRefreshListener { fetchData(true) }
        refreshLayout().setOnLoadMoreListener {
            if (messages.size < totalNum) {
                fetchData(false)
            } else {
                refreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the type id that loadData set, and the cast throws if it is not a
                // String.
                type = tab.tag as String
                fetchData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            // The popup is rebuilt on each tap with the current choice marked. Picking an entry
            // stores its key, shows its label and reloads from page 1.
            ListPopupWindow(this, times, defalutTimeType, object : ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    defalutTimeType = value.key
                    findViewById<TextView>(R.id.iv_trade_time).text = value.value
                    fetchData(true)
                }
            }).showPopupWindowBottom(findViewById(R.id.ll_time))
        }
        // The module's other screens, which nothing else opens: my subscriptions and the SMS I sent.
        findViewById<View>(R.id.tv_subscribe).setOnClickListener { SubscribeDetailActivity.startPage(this) }
        findViewById<View>(R.id.tv_sms_record).setOnClickListener { SmsRecordActivity.startPage(this) }
    }

    override fun initData() {
        // Keys are array indexes, so the entries line up with the cases in getStartTime.
        val values = resources.getStringArray(R.array.time_select_list)
        times.clear()
        for ((i, s) in values.withIndex()) {
            times.add(PopupWindowData(i, s, "0"))
        }
        // No messages are requested here; they load once loadData adds a tab and that tab becomes
        // selected.
        typePresenter.fetchSystemCategory("")
    }

    /**
     * Looked up on each call instead of being kept in a field.
     */
    private fun refreshLayout(): SmartRefreshLayout = findViewById(R.id.smartRefreshLayout)

    private fun fetchData(isRefresh: Boolean) {
        // Without a type (before loadData, or after it returned none) nothing is requested. The
        // indicators are stopped so that a pull does not keep spinning.
        if (type.isEmpty()) {
            refreshLayout().finishRefresh()
            refreshLayout().finishLoadMore()
            return
        }
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        // The range always ends at day(0); only its start depends on the chosen key.
        msgPresenter.fetchSystemCategory(pageNo.toString(), pageSize.toString(), type, getStartTime(), day(0))
    }

    // Position 0 sends no start time; 1 to 3 reach back 7, 30 and 180 days, anything else 365.
    private fun getStartTime(): String {
        // For example, key 2 sends day(30) as the start, so the request covers day(30) to day(0).
        return when (defalutTimeType) {
            0 -> ""
            1 -> day(7)
            2 -> day(30)
            3 -> day(180)
            else -> day(365)
        }
    }

    /** The day that many days back, as "yyyy-MM-dd": the form MsgListPresenter reads. */
    private fun day(daysAgo: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Date(TimeUtils.getDivideTime(daysAgo).toLong()))

    /**
     * One tab per type, labelled with its unread count when there is one. Adding the first tab
     * selects it, which loads its messages.
     */
    override fun loadData(bean: List<NotificationBean>?) {
        // Clearing first means a reload of the types does not duplicate tabs. A null or empty list
        // leaves no tabs, and type keeps its last value.
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.removeAllTabs()
        bean?.forEach {
            // For example, a type named Trade with 3 unread messages shows as Trade(3), and with
            // none it shows just Trade.
            val label = if (it.unreadMessages > 0) "${it.name}(${it.unreadMessages})" else it.name
            tabLayout.addTab(tabLayout.newTab().setText(label).setTag(it.id))
        }
    }

    override fun onError() {
        refreshLayout().finishRefresh()
        refreshLayout().finishLoadMore()
    }

    override fun getCashRecordList(histories: CommonListRes<MsgSummaryBean>?) {
        // Page 1 (or no result) replaces the list; later pages are appended.
        if (histories == null || histories.page == 1) {
            messages.clear()
        }
        if (histories != null) {
            // Same paging as the referral list: page 1 or a null result replaces the messages, and
            // later pages are appended.
            totalNum = histories.total
            messages.addAll(histories.items)
        }
        adapter?.notifyDataSetChanged()
        refreshLayout().finishLoadMore()
        refreshLayout().finishRefresh()
    }

    override fun onLoadError() {
        // Undo the load-more step so that the next pull asks for the failed page again.
        if (pageNo > 1) {
            pageNo--
        }
        refreshLayout().finishLoadMore()
        refreshLayout().finishRefresh()
    }
}
