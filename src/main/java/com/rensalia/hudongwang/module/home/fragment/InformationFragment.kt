/*
 * Turns the news category list into a tabbed pager. initData creates the presenter. initWidget
 * attaches an adapter that reads from the titles and fragments lists, links the tab strip to it
 * and requests the categories. The presenter replies through onLoadNewCategory or onError, and
 * both refill the two lists in place and notify the adapter. Both lists are indexed by the same
 * position, so they must always grow and shrink together.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.NewCategoryBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.databinding.FragmentZixunHomeBinding
import com.rensalia.hudongwang.module.home.iview.INewCategoryView
import com.rensalia.hudongwang.module.home.presenter.NewsSummaryPresenter

/**
 * Tab 2 of MainActivity, industry news: one page per news category from /api/news/categories
 * (InformationItemFragment), followed by the gold and silver price charts (ZouShiTuFragment).
 */
class InformationFragment : BaseFragment(), INewCategoryView {
    private lateinit var binding: FragmentZixunHomeBinding
    private lateinit var presenter: NewsSummaryPresenter
    /**
     * Tab titles, kept parallel to fragments: the title at index i labels the page at index i.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_zixun_home, null, false)
        return binding.root
    }

    override fun initData() {
        presenter = NewsSummaryPresenter(requireContext(), this)
    }

    override fun initWidget() {
        val layoutParams = binding.statusView.layoutParams
        layoutParams.height = Tools.getStatusBarHeight(context)
        binding.statusView.layoutParams = layoutParams
        // With this behavior only the page on screen is moved to the resumed state, while the
        // other pages are only started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        presenter.fetchNewCategorys()
    }

    /**
     * Rebuilds both lists from scratch and drops null entries. The chart page is always appended
     * last, so three categories give four pages, with the chart at index 3.
     */
    override fun onLoadNewCategory(newCategoryBean: ArrayList<NewCategoryBean?>) {
        titles.clear()
        fragments.clear()
        newCategoryBean.filterNotNull().forEach {
            titles.add(it.typeName)
            fragments.add(InformationItemFragment.newInstance(it.id))
        }
        titles.add("走势图")
        fragments.add(ZouShiTuFragment())
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Setting the limit to the page count keeps every page alive, so swiping back does not
        // reload a category.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onError() {
        // Without categories only the price charts are shown.
        if (fragments.isEmpty()) {
            // Only the first failure with nothing shown builds the chart-only pager; pages that
            // were already built are left in place.
            onLoadNewCategory(ArrayList())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InformationFragment = InformationFragment()
    }
}
