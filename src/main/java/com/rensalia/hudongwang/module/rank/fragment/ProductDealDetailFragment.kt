/*
 * Builds the personal buy and sell detail screen as four tabs, each a ProductDetailItemFragment
 * created from a category id. initData fills the titles and pages in matching order. initKtData
 * hands them to a FragmentPagerAdapter on the child fragment manager and then binds the tab row.
 * The pager sees only what initData has added by the time the adapter is queried.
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
 * 样品排行/个人买卖明细
 */
class ProductDealDetailFragment : BaseFragment() {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initWidget() {
    }

    override fun initData() {
        loadData()

        // Clearing first means a repeat initData still yields four pages and four titles.
        titles.clear()
        titles.add("全部")
        titles.add("邮票大卖场")
        titles.add("钱币大卖场")
        titles.add("卡类及其他大卖场")

        fragments.clear()
        // Index i here pairs with titles[i]: the empty category is for the first tab, then "1" to
        // "3".
        fragments.add(ProductDetailItemFragment.newInstance(""))
        fragments.add(ProductDetailItemFragment.newInstance("1"))
        fragments.add(ProductDetailItemFragment.newInstance("2"))
        fragments.add(ProductDetailItemFragment.newInstance("3"))
    }

    fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun initKtData() {
        super.initKtData()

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

        // This is called after the adapter is set because the tabs are built from its page titles.
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ProductDealDetailFragment {
            return ProductDealDetailFragment()
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_today_riseup, null, false)
    }

}
