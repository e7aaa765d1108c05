/*
 * Builds a four-page tabbed ranking screen. onViewCreated refills the page list and the title list
 * in matching order, then binds a FragmentPagerAdapter that reads both lists by position and links
 * the tab strip to the pager. The first two pages are deal fragments, and the last two are
 * RankItemFragment instances created with "0" and "1". newInstance stores an id string under
 * KEY_ID in the arguments.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_rank.*

class RankFragment : BaseFragment() {

    // Tab labels where index i labels fragments[i], so both lists must be filled in the same order
    // and to the same length.
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    override fun initData() {
        loadData()
    }

    fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps each list at four entries when the view is recreated for the same
        // fragment instance, instead of appending duplicates.
        fragments.clear()
        titles.clear()
        fragments.add(VipDealFragment.newInstance())
        fragments.add(ProductDealFragment.newInstance())
        fragments.add(RankItemFragment.newInstance("0"))
        fragments.add(RankItemFragment.newInstance("1"))
        titles.add("会员成交")
        titles.add("品种成交")
        titles.add("今日升幅")
        titles.add("今日跌幅")

        // childFragmentManager is used because the pages are nested inside this fragment.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun getItemPosition(obj: Any): Int {
                return (obj as View).tag as Int
            }
        }
        // Runs after the adapter is set, since the tabs are built from the adapter's count and
        // page titles.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_rank, null, false)
    }

    override fun initWidget() {

    }

    companion object {
        val KEY_ID = "key_id"

        @JvmStatic
        fun newInstance(id: String): RankFragment {
            val fragment = RankFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
