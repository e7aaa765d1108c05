/*
 * Shows a paged ranking screen with a tab strip over a ViewPager and opens it on the page given by
 * the caller. startPage stores the page index in the intent, and initData reads it back,
 * defaulting to 0. The tab strip gets its titles and count from the R.array.rank_type string
 * array. The pager gets its count from the five fragments in the list and takes its page titles
 * from that same array. ViewPagerHelper keeps the strip and the pager in step, and tapping a tab
 * title sets the pager's current item.
 */
package com.rensalia.hudongwang.module.rank.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.TimeUtils
import com.rensalia.hudongwang.module.rank.fragment.PinzhongRankBuyFragment
import com.rensalia.hudongwang.module.rank.fragment.PinzhongRankSellFragment
import com.rensalia.hudongwang.module.rank.fragment.ProductDealDetailFragment
import com.rensalia.hudongwang.module.rank.fragment.TodayRiseUpFragment
import com.rensalia.hudongwang.module.rank.fragment.VipDealDetailFragment

import kotlinx.android.synthetic.main.activity_rank_detail.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BottomColorIndicator

class RankDetailActivity : BaseActivity() {

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_rank_detail, null, false)
    }

    companion object {
        /**
         * Extra key shared by startPage, which writes the page index, and initData, which reads
         * it.
         */
        val KEY_INDEX = "index"

        fun startPage(context: Context, index: Int) {
            val intent = Intent(context, RankDetailActivity::class.java)
            intent.putExtra(KEY_INDEX, index)
            context.startActivity(intent)
        }
    }

    /**
     * Page to open on. It stays 0 when the intent carries no KEY_INDEX extra.
     */
    private var index = 0


    val fragments = ArrayList<Fragment>()

    private val titles = ArrayList<String>()

    override fun initWidget() {
    }

    override fun initData() {
        intent?.let {
            index = it.getIntExtra(KEY_INDEX, index)
        }
        setTitle("排行榜")
        titles.add("今日升跌")
        titles.add("品种成交")
        titles.add("会员成交")
        titles.add("品种买盘")
        titles.add("品种卖盘")

        // The strip shows rankType.size tabs while the pager has fragments.size pages. Both lists
        // must have the same length and order, or tab i will not match page i.
        val rankType = resources.getStringArray(R.array.rank_type)

        fragments.add(TodayRiseUpFragment.newInstance())
        fragments.add(ProductDealDetailFragment.newInstance())
        fragments.add(VipDealDetailFragment.newInstance())
        fragments.add(PinzhongRankBuyFragment.newInstance())
        fragments.add(PinzhongRankSellFragment.newInstance())

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return rankType.size
            }

            // Here index is this method's tab position and shadows the activity field, so each
            // click listener captures its own position.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.color_333333)
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FA6400")
                colorTransitionPagerTitleView.text = rankType[index]
                colorTransitionPagerTitleView.setTextSize(17f)
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = BottomColorIndicator(context)
                // Height of the bottom color bar under the selected tab, passed as 60f.
                indicator.lineHeight = 60f
                indicator.setColors(Color.parseColor("#FA6400"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Keeps up to three pages on each side of the current one alive. For example, on page 0
        // the pages 0 to 3 are kept and page 4 is built only when the pager moves to page 1.
        viewPager.setOffscreenPageLimit(3)
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // getItem returns the already built instance from the list. FragmentPagerAdapter asks for
        // it only when the manager does not yet hold that page's fragment.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(i: Int): Fragment {
                return fragments[i]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return rankType[position]
            }
        }

        // Stamps the time of opening. It is not refreshed while the screen stays open.
        updateTime.text = "更新时间：" + TimeUtils.getStringDate()
        // Set after the adapter so the pager can move to the requested page. ViewPager limits an
        // index outside 0 to count minus 1 to that range.
        viewPager.currentItem = this.index

    }


}
