/*
 * Builds a tabbed pager of order lists. initKtData reads the arguments and asks MainTradePresenter
 * for category labels. When onLoadCategory answers, it creates one OrderListFragment for a leading
 * fixed tab plus one per label, then installs TabAdapter on the ViewPager that is linked to the
 * TabLayout. The tvMoreGategory button opens a filter dialog: the choice switches the page and,
 * when a category id comes back, posts an EventMoreCategory on the default EventBus.
 */
package com.rensalia.hudongwang.module.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.OrderFliterBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventMoreCategory
import com.rensalia.hudongwang.dialog.TradeMoreGategoryFliterDialog
import com.rensalia.hudongwang.module.home.iview.IMainTradeView
import com.rensalia.hudongwang.module.home.presenter.MainTradePresenter

import org.greenrobot.eventbus.EventBus

class LatestTradeFragment : BaseFragment(), IMainTradeView {
    private var mainTradePresenter: MainTradePresenter? = null
    /**
     * Holds the index argument plus one. It is sent to every child list as a string and turned
     * back into the index for posted events.
     */
    private var mType: Int? = 0
    private var isNewDay = false
    private var collectIds: String? = ""
    private var collectType: String? = ""
    private var keyword: String? = ""
    override fun initLayout(): View {
        mainTradePresenter = MainTradePresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_lastest_trade, null, false)
    }

    private var fragments: ArrayList<Fragment> = ArrayList()
    private var titles: ArrayList<String> = ArrayList()


    override fun initData() {}
    override fun initWidget() {}

    override fun initKtData() {
        // The TabLayout takes its tab titles from getPageTitle once TabAdapter is set in
        // onLoadCategory.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(
            requireView().findViewById(
                R.id.viewPager
            )
        )
        requireView().findViewById<TextView>(R.id.tvMoreGategory).setOnClickListener {
            TradeMoreGategoryFliterDialog.newStance(object :
                TradeMoreGategoryFliterDialog.OnFliterClickListener {
                override fun onFliter(position: Int, id: String?) {
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = position
                    if (id != null) {
                        val bean = OrderFliterBean()
                        bean.categoryId = id
                        val event = EventMoreCategory()
                        // Turns mType back into the tab index this fragment was created with. For
                        // example, index 2 gives mType 3 and event index 2; a null mType gives 0.
                        event.index = (mType?.minus(1)) ?: 0
                        event.fliterBean = bean
                        EventBus.getDefault().post(event)
                    }
                }

            }).show(childFragmentManager, "TradeMoreGategoryFliterDialog")
        }

        val index = arguments?.getInt(KEY_INDEX, 0)
        rootView.tag = index
        // Example: index 0 gives mType 1, and every child OrderListFragment receives that value as
        // "1".
        mType = (index?.plus(1))
        isNewDay = arguments?.getBoolean(KEY_NEW_DAY, false)!!
        collectIds = arguments?.getString(KEY_COLLECTIDS)
        collectType = arguments?.getString(KEY_COLLECT_TYPE)
        keyword = arguments?.getString(KEY_WORD);
        // The answer comes back through onLoadCategory or onError. onError does nothing, so on
        // failure the pager keeps no adapter.
        mainTradePresenter?.fetchLabels()
    }


    /**
     * Fills titles and fragments in matching order. Position 0 is the fixed tab whose child gets
     * category "0", and label n goes to position n+1 with its own id. For example, labels A and B
     * give three pages: the fixed one, A and B.
     */
    override fun onLoadCategory(labels: MutableList<CategoryBean>) {
        titles.add("全部")

        if (mType != null) {
            val fragment = OrderListFragment.newInstance(
                mType.toString(),
                "0",
                collectIds,
                collectType,
                keyword,
                isNewDay
            )
            if (fragment != null) {
                fragments.add(fragment)
            }
        }
        labels.forEach {
            titles.add(it.categoryName)
            if (mType != null) {
                val fragment = OrderListFragment.newInstance(
                    mType.toString(),
                    it.id,
                    collectIds,
                    collectType,
                    keyword,
                    isNewDay
                )
                if (fragment != null) {
                    fragments.add(fragment)
                }
            }
        }

        // The adapter is attached only after both lists are filled, since TabAdapter reads them
        // directly for its count, items and titles.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = TabAdapter()
    }


    override fun onError() {

    }

    /**
     * Serves the fragments and titles lists by position, using childFragmentManager so the pages
     * belong to this fragment.
     */
    inner class TabAdapter :
        FragmentPagerAdapter(childFragmentManager) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItemPosition(`object`: Any): Int {//判断viewpager内的fragment是更新还是重新创建。其内部本质方法是判断此方法返回结果是否等于POSITION_UNCHANGED：false代表不等于，即重新创建。其他代表等于。
            // A fragment still in the list keeps its current index; one no longer present gets
            // POSITION_NONE, so the pager removes it.
            val position = fragments.indexOf(`object` as Fragment)
            return if (position >= 0) position else PagerAdapter.POSITION_NONE
        }
    }


    companion object {
        /**
         * 在需要传递数据的时候使用该方法，而不直接使用new
         */
        @JvmStatic
        fun newInstance(
            index: Int,
            collectIds: String,
            collectType: String,
            keyword: String,
            isNewDay: Boolean
        ): LatestTradeFragment {
            // Packs the values into the arguments bundle under the KEY_ constants that initKtData
            // reads back.
            val fragment = LatestTradeFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_INDEX, index)
            bundle.putString(KEY_COLLECTIDS, collectIds)
            bundle.putString(KEY_COLLECT_TYPE, collectType)
            bundle.putString(KEY_WORD, keyword)
            bundle.putBoolean(KEY_NEW_DAY, isNewDay)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_INDEX = "index"
        const val KEY_COLLECTIDS = "collectIds"
        const val KEY_WORD = "keyword"
        const val KEY_COLLECT_TYPE = "collectType"
        const val KEY_NEW_DAY = "isNewDay"
    }
}
