/*
 * Shows the quote list for one category id passed in the fragment arguments, fetched through
 * CurrentTimeDetailPresenter and delivered back through the IRightNowView loadData callback. The
 * presenter is created in initLayout. onViewCreated builds the adapter and makes the first
 * request, and a RefreshCurrentDataView event on the main thread repeats that request. Each result
 * replaces the contents of the shared list behind the adapter and stores the people count, which
 * is also pushed to a visible CurrentTimeActivity host. A flag set in onDestroyView makes results
 * that arrive while no view exists be ignored.
 */
package com.rensalia.hudongwang.module.rightnow.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CurrentTimeDetailBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.RefreshCurrentDataView
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.rightnow.activity.CurrentTimeActivity
import com.rensalia.hudongwang.module.rightnow.adapter.CurrentTimeItemAdapter
import com.rensalia.hudongwang.module.rightnow.iview.IRightNowView
import com.rensalia.hudongwang.module.rightnow.presenter.CurrentTimeDetailPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CurrentTimeFragment : BaseFragment(), IRightNowView {

    companion object {
        /**
         * Argument key under which newInstance stores the category id that resetData and the event
         * handler read back.
         */
        val KEY_ID = "key_id";

        @JvmStatic
        fun newInstance(id: String): CurrentTimeFragment {
            val args = Bundle()
            val fragment = CurrentTimeFragment()
            args.putString(KEY_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    private var currentAItemAdapter: CurrentTimeItemAdapter? = null

    /**
     * Backing list shared with the adapter; loadData mutates it in place, so the adapter's
     * reference stays valid.
     */
    private var list = ArrayList<CurrentTimeDetailBean.MediateQuotesBean>()
    private lateinit var currentTimePresenter: CurrentTimeDetailPresenter
    /**
     * True from onDestroyView until the next onViewCreated; loadData checks it to drop results
     * that arrive without a view.
     */
    private var isPageDstory = false
    /**
     * Public copy of the last people count received, kept even when no activity is told about it.
     */
    var peopleNum: Int? = 0

    override fun initData() {
        loadData()
    }

    override fun initWidget() {
    }

    override fun onError() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared here because the fragment instance can outlive its view and get a new one.
        isPageDstory = false
        currentAItemAdapter = CurrentTimeItemAdapter(requireActivity(), list) {
        }

        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            adapter = currentAItemAdapter
        }
        // Relies on currentTimePresenter having already been assigned in initLayout.
        resetData()
        requireView().findViewById<TextView>(R.id.current_hint).text =
            resources.getString(R.string.current_detail_hint, GoldBeanUtils.getGoldbean(GoldBeanUtils.P_HIDE_AMOUNT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isPageDstory = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so events can still arrive between the
        // two lifecycle calls while the view is gone; the request then runs, but loadData discards
        // its result.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCurrentDataView) {

        arguments?.let {
            it.getString(KEY_ID)?.let { categoryId ->
                currentTimePresenter.getList(System.currentTimeMillis().toString(), categoryId)
            }
        }
    }

    fun loadData() {

    }

    override fun initLayout(): View {
        // The presenter is created before the layout is inflated, so onViewCreated and the event
        // handler can use it.
        currentTimePresenter = CurrentTimeDetailPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.activity_list, null, false)
    }

    override fun loadData(bean: CurrentTimeDetailBean) {
        if (!isPageDstory) {
            list.clear()
            list.addAll(bean.mediateQuotes)
            currentAItemAdapter?.notifyDataSetChanged()
            peopleNum = bean.people;
            var activity = activity;
            // The count reaches the activity only while the fragment is visible and hosted by
            // CurrentTimeActivity; otherwise it is only kept in peopleNum.
            if (isVisible && activity != null && activity is CurrentTimeActivity) {
                activity.setCurrentPeopleString(bean.people)
            }
        }
    }

    fun resetData() {
        // Without arguments or without an id, no request is made.
        arguments?.let {
            it.getString(KEY_ID)?.let { categoryId ->
                currentTimePresenter.getList(System.currentTimeMillis().toString(), categoryId)
            }
        }
    }

}
