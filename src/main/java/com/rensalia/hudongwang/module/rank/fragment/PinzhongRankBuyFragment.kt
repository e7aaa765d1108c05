/*
 * Builds the buy-side ranking screen as four tabs, each backed by a PinzhongRankItemFragment
 * created with type "buy" and a category id. Titles and pages are filled in onViewCreated and
 * paired by index. They are then handed to a FragmentPagerAdapter on the child fragment manager,
 * and the tab row is bound to the pager.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_today_riseup.*

import kotlin.jvm.JvmStatic

/**
 * 样品排行/求购
 */
class PinzhongRankBuyFragment : BaseFragment() {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initWidget() {
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are cleared first so that a second onViewCreated, after the view is rebuilt,
        // does not append four more tabs.
        titles.clear()
        titles.add("全部")
        titles.add("邮票大卖场")
        titles.add("钱币大卖场")
        titles.add("卡类及其他大卖场")

        fragments.clear()
        // The empty category goes with the first title, and categories "1" to "3" follow in title
        // order, so fragments[i] always matches titles[i].
        fragments.add(PinzhongRankItemFragment.newInstance("","buy"))
        fragments.add(PinzhongRankItemFragment.newInstance("1","buy"))
        fragments.add(PinzhongRankItemFragment.newInstance("2","buy"))
        fragments.add(PinzhongRankItemFragment.newInstance("3","buy"))

        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(i: Int): Fragment = fragments[i]

            override fun getCount(): Int {
                val size = fragments.size
                return size
            }

            override fun getPageTitle(position: Int): CharSequence? = titles[position]

            override fun getItemPosition(obj: Any): Int {
                return (obj as View).tag as Int
            }
        }

        // This runs after the adapter is set because the tab row takes its tabs and their text
        // from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {

        @JvmStatic
        fun newInstance(): PinzhongRankBuyFragment {
            return PinzhongRankBuyFragment()
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_today_riseup, null, false)
    }

}
