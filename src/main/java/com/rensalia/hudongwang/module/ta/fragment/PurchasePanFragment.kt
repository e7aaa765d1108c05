/*
 * Hosts three child lists for one user (new purchases, transactions and revokes) in a ViewPager
 * under three header views. The children are built from the user id argument in onViewCreated and
 * served in list order by a FragmentPagerAdapter. Tapping a header and swiping a page both go
 * through switchFragment, which moves the pager and restyles the headers so the page and its
 * highlighted header stay in step.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_purchase_pan.*

class PurchasePanFragment : BaseFragment(){

    companion object {
        val KEY_USERID = "key_userId"

        @JvmStatic
        fun newInstance(userId: String) = PurchasePanFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USERID, userId)
            }
        }
    }



    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_purchase_pan, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The children are created only when the user id argument exists. Without it the list
        // stays empty and the pager shows no pages.
        var list = arrayListOf<Fragment>()
        arguments?.run {
            getString(KEY_USERID)?.let {
                var fragment1 = NewPurchaseFragment.newInstance(it)
                var fragment2 = PurchaseTransactionFragment.newInstance(it)
                var fragment3 = PurchaseRevokeFragment.newInstance(it)
                list.add(fragment1)
                list.add(fragment2)
                list.add(fragment3)
            }
        }

        // Header indexes 0, 1 and 2 match the order in which the fragments were added to the list.
        newest_purchase_pan.setOnClickListener {
            switchFragment(0)
        }
        newest_deal.setOnClickListener {
            switchFragment(1)
        }
        newest_cancel.setOnClickListener {
            switchFragment(2)
        }

        // Only page selection is handled. A swipe restyles the headers, and a header tap that sets
        // currentItem may come back through here with the same position, which just repeats the
        // same styling.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                switchFragment(position)
            }
        })
        viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }
            }

    }

    override fun initData() {
    }

    override fun initWidget() {
    }

    // All three headers are first reset to the unselected color and background, then only the
    // chosen one is highlighted, so exactly one header is highlighted after each call.
    private fun switchFragment(position: Int) {
        viewPager.currentItem = position
        newest_purchase_pan.setTextColor(resources.getColor(R.color.color_858C96))
        newest_deal.setTextColor(resources.getColor(R.color.color_858C96))
        newest_cancel.setTextColor(resources.getColor(R.color.color_858C96))

        newest_cancel.setBackgroundResource(R.drawable.purchase_unselected_bg)
        newest_purchase_pan.setBackgroundResource(R.drawable.purchase_unselected_bg)
        newest_deal.setBackgroundResource(R.drawable.purchase_unselected_bg)
        // Any position other than 0 or 1 falls to the else branch, which highlights the cancel
        // header.
        when (position) {
            0 -> {
                newest_purchase_pan.setTextColor(resources.getColor(R.color.color_1E4BFF))
                newest_purchase_pan.setBackgroundResource(R.drawable.purchase_selected_bg)
            }
            1 -> {
                newest_deal.setTextColor(resources.getColor(R.color.color_1E4BFF))
                newest_deal.setBackgroundResource(R.drawable.purchase_selected_bg)
            } else -> {
            newest_cancel.setTextColor(resources.getColor(R.color.color_1E4BFF))
            newest_cancel.setBackgroundResource(R.drawable.purchase_selected_bg)
        }
        }
    }


}
