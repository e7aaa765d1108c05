/*
 * Hosts three ComplaintListFragment tabs with states "", "1" and "0" in a ViewPager linked to a
 * TabLayout, plus a time-range picker. Picking a range stores its index in defalutTimeType and
 * posts a sticky EventComplaintTimeChangeView. Each child list then refetches and calls
 * getStartTime on this fragment to turn the index into a start timestamp. The options and the
 * pages are rebuilt every time the view is created.
 */
package com.rensalia.hudongwang.module.publics.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventComplaintTimeChangeView
import com.rensalia.hudongwang.controller.util.TimeUtils
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class ComplaintSummaryFragment : BaseFragment() {

    //所选时间范围在时间列表中的下标
    var defalutTimeType = 0
    /**
     * Time-range options shown in the popup, filled from a string resource in onViewCreated.
     */
    var times = ArrayList<PopupWindowData>()


    companion object {
        @JvmStatic
        fun newInstance(): ComplaintSummaryFragment {
            val fragment = ComplaintSummaryFragment()
            return fragment
        }

        val key_state = "state"
    }


    override fun initData() {
    }

    override fun initWidget() {
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_summary_complaint, null, false)
    }

    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()



    /**
     * Keys are assigned from 0 in array order, so each key equals its position; defalutTimeType
     * and getStartTime rely on this. The third field is always "0".
     */
    fun toTimeArray(): java.util.ArrayList<PopupWindowData> {
        val status_array = resources.getStringArray(R.array.time_select_list)
        val temps = ArrayList<PopupWindowData>()
        var key = 0
        for (status in status_array) {
            temps.add(PopupWindowData(key, status, "0"))
            key++
        }
        return temps
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so a recreated view does not add the options twice.
        times.clear()
        times.addAll(toTimeArray())

        requireView().findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            ListPopupWindow(requireActivity(), times, defalutTimeType, object : ListPopupWindow.PopupItemClickListener {
                override fun onClick(value: PopupWindowData) {
                    // Index and label are updated before the event is posted, so subscribers that
                    // call getStartTime read the new range.
                    defalutTimeType = value.key
                    requireView().findViewById<TextView>(R.id.iv_trade_time).text = value.value
                    EventBus.getDefault().postSticky(EventComplaintTimeChangeView())
                }
            }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_time))
        }
        // Pages and titles are cleared for the same reason; their orders must match, because
        // getPageTitle indexes titles by page position.
        fragments.clear()
        titles.clear()
        fragments.add(ComplaintListFragment.newInstance(""))
        fragments.add(ComplaintListFragment.newInstance("1"))
        fragments.add(ComplaintListFragment.newInstance("0"))
        titles.add("全部")
        titles.add("已处罚")
        titles.add("未处罚")

        // childFragmentManager makes each list's parentFragment this fragment, which
        // ComplaintListFragment.fetchData casts to.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun getItemPosition(`object`: Any): Int {
                return (`object` as View).tag as Int
            }
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }


    /**
     * Index 0 gives an empty string with no lower bound; 1, 2 and 3 pass 7, 30 and 180 days; any
     * other index passes 365. Example: picking the third option (index 2) calls
     * getStartTimeStamp(30).
     */
    fun getStartTime(): String {
        return when (defalutTimeType) {
            0 -> ""
            1 -> TimeUtils.getStartTimeStamp(7)
            2 -> TimeUtils.getStartTimeStamp(30)
            3 -> TimeUtils.getStartTimeStamp(180)
            else -> TimeUtils.getStartTimeStamp(365)
        }
    }
}
