/*
 * Holds a tab strip over a ViewPager with four pages, each a RankUpRiseDetailItemFragment created
 * for one code: "" and then "1" to "3". initData builds the titles and fragments lists in matching
 * order. initKtData then hands them to a FragmentPagerAdapter on the child fragment manager and
 * links the TabLayout, which takes each tab label from getPageTitle.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import kotlin.jvm.JvmStatic

class TodayRiseUpFragment : BaseFragment() {

    /**
     * Index i here labels fragments[i]. getCount uses fragments.size, so this list needs at least
     * as many entries.
     */
    private var titles: ArrayList<String> = arrayListOf()
    private var fragments: ArrayList<Fragment> = arrayListOf()
    override fun initData() {
        // Both lists are cleared first, so calling initData again rebuilds four tabs instead of
        // appending more.
        titles.clear()
        titles.add("全部")
        titles.add("邮票大卖场")
        titles.add("钱币大卖场")
        titles.add("卡类及其他大卖场")
        fragments.clear()
        fragments.add(RankUpRiseDetailItemFragment.newInstance(""))
        fragments.add(RankUpRiseDetailItemFragment.newInstance("1"))
        fragments.add(RankUpRiseDetailItemFragment.newInstance("2"))
        fragments.add(RankUpRiseDetailItemFragment.newInstance("3"))
    }

    override fun initKtData() {
        super.initKtData()
        // requireView throws IllegalStateException if this runs before the view exists.
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(i: Int): Fragment {
                return fragments.get(i)
            }

            override fun getCount(): Int {
                return fragments.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return titles.get(position)
            }

            override fun getItemPosition(`object`: Any): Int {
                val tag = (`object` as View).tag
                return tag as Int
            }
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun initWidget() {

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_today_riseup, null, false)
    }

    fun loadData () {}

    companion object {

        @JvmStatic
        fun newInstance(): TodayRiseUpFragment {
            return TodayRiseUpFragment()
        }
    }
}
