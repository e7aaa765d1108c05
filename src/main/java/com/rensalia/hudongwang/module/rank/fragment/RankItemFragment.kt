/*
 * Shows a four-tab pager of RankUpRiseItemFragment pages for category indices "0" to "3". Each
 * page also gets the id this fragment received under KEY_ID. initData fills the titles and the
 * pages together, and only when that id is present. Without the id both lists stay empty and the
 * pager has no pages. onViewCreated binds an adapter that reads those lists on demand and links
 * the tab strip to the pager.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_rank_item.*

class RankItemFragment : BaseFragment() {

    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    override fun initData() {
        // it is the received id; if the arguments or KEY_ID are missing, the block is skipped and
        // nothing is added.
        arguments?.getString(KEY_ID)?.let {
            titles.add("全部")
            titles.add("邮票")
            titles.add("钱币")
            titles.add("其他及磁卡")

            // The first argument is the category index at the same position as its title. For
            // example, position 2 pairs the third title with "2".
            fragments.add(RankUpRiseItemFragment.newInstance("0", it))
            fragments.add(RankUpRiseItemFragment.newInstance("1", it))
            fragments.add(RankUpRiseItemFragment.newInstance("2", it))
            fragments.add(RankUpRiseItemFragment.newInstance("3", it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter reads the fragment's own lists rather than copies, so getCount reflects
        // whatever initData added.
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
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_rank_item, null, false)
    }

    override fun initWidget() {

    }

    companion object {
        val KEY_ID = "key_id"

        @JvmStatic
        fun newInstance(id: String): RankItemFragment {
            val fragment = RankItemFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
