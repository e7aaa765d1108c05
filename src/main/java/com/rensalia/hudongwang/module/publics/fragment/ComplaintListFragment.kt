/*
 * Shows one paged list of complaint summaries, filtered by a state string taken from the fragment
 * arguments. fetchData builds each request from that state, the host activity's keyword, the
 * parent fragment's start time and the current time, then passes it to ComplaintListPresenter. The
 * presenter answers through loadComplaintList or onError. These callbacks update pageNo and
 * totalNum, change the comments list in place and stop the refresh or load-more animation. Keyword
 * and time-range events reload the list from page one.
 */
package com.rensalia.hudongwang.module.publics.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.ComplaintSummaryBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventComplaintTimeChangeView
import com.rensalia.hudongwang.controller.eventbus.EventKeywordChangeView
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.publics.activity.ComplaintDetailActivity
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity
import com.rensalia.hudongwang.module.publics.adapter.ComplaintListAdapter
import com.rensalia.hudongwang.module.publics.iviews.IComplaintListView
import com.rensalia.hudongwang.module.publics.preseneter.ComplaintListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComplaintListFragment : BaseFragment(), IComplaintListView {


    /**
     * Adapter built in onViewCreated around the same comments instance, so the list must be
     * changed in place and never reassigned.
     */
    private var commentAdapter: ComplaintListAdapter? = null

    private lateinit var commentPresenter: ComplaintListPresenter

    /**
     * Total count from the last response; load-more stops once comments.size reaches it.
     */
    private var totalNum = 0
    /**
     * One-based number of the page last requested; it moves before the request and is rolled back
     * in onError.
     */
    private var pageNo = 1
    private var pageSize = 20
    private var comments = ArrayList<ComplaintSummaryBean>()



    companion object {
        @JvmStatic
        fun newInstance(state: String): ComplaintListFragment {
            val args = Bundle()
            val fragment = ComplaintListFragment()
            // The state is read back in fetchData and passed unchanged to the presenter.
            args.putString(key_state, state)
            fragment.arguments = args
            return fragment
        }

        val key_state = "state"
    }


    override fun initData() {

    }


    override fun initLayout(): View {
        // Must be set before onViewCreated first calls fetchData, because reading an unset
        // lateinit property throws.
        commentPresenter = ComplaintListPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.fragment_recyclerview, null, false)
    }



    override fun initWidget() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events only arrive while
        // requireView can succeed.
        EventBus.getDefault().register(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            fetchData(true)
        }
        commentAdapter = ComplaintListAdapter(
            requireActivity(),
            comments
        ) {
            // A tap opens the detail screen for the tapped item's id.
            ComplaintDetailActivity.startPage(requireActivity(), it.id)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(activity)
        fetchData(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // Example: with totalNum 45 and 40 loaded, page 3 is fetched; with 45 loaded, the
            // spinner just closes.
            if (comments.size >= totalNum) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            } else {
                fetchData(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A keyword change restarts paging from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventKeywordChangeView) {
        fetchData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventComplaintTimeChangeView) {
        fetchData(true)
    }


    /**
     * 刷新数据
     */
    fun fetchData(isRefresh: Boolean) {
        // A refresh resets to page 1; load-more increments first, so pageNo always holds the page
        // being requested.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        val state=requireArguments().getString(key_state)
        // The casts require the host activity to be SystemPublishActivity and the parent to be
        // ComplaintSummaryFragment, or a ClassCastException is thrown; the end time is always now.
        commentPresenter.fetchInvoices(
            pageNo.toString(), pageSize.toString(),
            state,
            (activity as SystemPublishActivity).getkeyWord(),(parentFragment as ComplaintSummaryFragment).getStartTime(),TimeUtils.getCurrentTimeStamp()
        )
    }



    override fun onError() {
        // Undoes the increment so the next load-more retries the same page; page 1 is never
        // lowered.
        if (pageNo > 1) {
            pageNo--
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }

    override fun loadComplaintList(res: CommonListRes<ComplaintSummaryBean>?) {
        // A null response empties the list and the total, so load-more will stop at once.
        if (res == null) {
            comments.clear();
            totalNum = 0;
        }
        if (res != null) {
            // Page 1 replaces the list (refresh); any later page is appended.
            if (res.page == 1) {
                comments.clear();
            }
            totalNum = res.total
            comments.addAll(res.items) ;
        } // 加载到的数据添加到原有的集合中去

        commentAdapter?.notifyDataSetChanged() // 刷新适配器

        //标记加载结束
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(1000)
        // Both refresh and load-more are finished because either one may have started this
        // request; each closes after a 1000 ms delay.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(1000)
    }

}
