/*
 * Shows an order's honesty details in two swipeable tabs, one for the publisher side and one for
 * the trader side. initLayout creates the presenter, initWidget builds the tab indicator, both
 * fragments and the pager, and initData asks the presenter for the order detail using the id from
 * the intent. The presenter answers through loadOrderHonestBean, which hands the same bean to both
 * fragments and fills the title tag using the trade type read in initData. The presenter is
 * lateinit, so initLayout must run before initData.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean
import com.rensalia.hudongwang.api.bean.PurchaseMaginfierBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.fragment.HonestMaginfierFragment
import com.rensalia.hudongwang.module.deal.iview.IHonestMagnifierView
import com.rensalia.hudongwang.module.deal.persenter.HonestMagnifierPresenter
import com.rensalia.hudongwang.module.home.view.TagTextView
import com.rensalia.hudongwang.view.AutofitHeightViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * @desc 订单-诚信角标
 */
class HonestyMagnifierOrderActivity : BaseActivity(), IHonestMagnifierView {

    companion object {

        val KEY_ORDER_ID = "orderId"
        val KEY_TRADETYPE = "tradeType"
        val KEY_IS_PUBLISHER = "isPublisher"

        /**
         * Puts the three extras under the keys above; orderId matters most, because initData sends
         * no request without it.
         */
        fun startPage(context: Activity, orderId: String, tradeType: Int, isPublisher: Boolean) {
            val intent = Intent(context, HonestyMagnifierOrderActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            intent.putExtra(KEY_IS_PUBLISHER, isPublisher)
            intent.putExtra(KEY_TRADETYPE, tradeType)
            context.startActivity(intent)
        }

    }

    /**
     * Kept as fields so loadOrderHonestBean can push data into them; both stay null until
     * initWidget creates them.
     */
    var publisherFragment: HonestMaginfierFragment? = null
    var traderFragment: HonestMaginfierFragment? = null
    /**
     * Given to both fragments and resized per page in onPageSelected.
     */
    var mViewPager: AutofitHeightViewPager? = null

    private lateinit var presenter: HonestMagnifierPresenter
    /**
     * Read from the intent with a default of 0; loadOrderHonestBean compares it with 0 to pick the
     * tag text.
     */
    var mTradeType :Int = 0
    override fun initLayout(): View {
        presenter = HonestMagnifierPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_honest_magnifier_order, null, false)
    }

    /**
     * Index 0 is the publisher tab and index 1 the trader tab, matching the fragment order built
     * in initWidget; both adapters take their count from this list's size.
     */
    fun getTabLabels(): List<String> {
        val list = ArrayList<String>()
        list.add("发布人")
        list.add("交易人")
        return list
    }

    override fun initWidget() {
        setTitle("诚信放大镜")
        mViewPager =
            findViewById<androidx.viewpager.widget.ViewPager>(com.ljx.lib.R.id.viewPager) as AutofitHeightViewPager?

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return getTabLabels().size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = this@HonestyMagnifierOrderActivity.resources.getColor(R.color.color_333333)
                simplePagerTitleView.selectedColor = Color.WHITE
                simplePagerTitleView.text = getTabLabels()[index]
                simplePagerTitleView.textSize = 17f
                // Tapping a title only changes the pager page; the indicator then follows through
                // the ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener {
                    val viewPager =
                        findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = WrapPagerIndicator(context)
                indicator.roundRadius = 90f
                indicator.fillColor = this@HonestyMagnifierOrderActivity.resources.getColor(R.color.color_1E4BFF)
                return indicator
            }
        })
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = commonNavigator

        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // moves on swipes as well as taps.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magicIndicator),
            findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        )
        val list = ArrayList<Fragment>()
        // newInstance(0) and newInstance(1) line up with tab indexes 0 and 1, and both fragments
        // get the shared pager for height fitting.
        publisherFragment = HonestMaginfierFragment.newInstance(0)
        publisherFragment?.setAutofitHeightViewPager(mViewPager)
        list.add(publisherFragment!!)

        traderFragment = HonestMaginfierFragment.newInstance(1)
        traderFragment?.setAutofitHeightViewPager(mViewPager)
        list.add(traderFragment!!)

        // With only two pages, a limit of 2 keeps both fragments created, so setData can reach the
        // page that is not showing.
        mViewPager?.offscreenPageLimit = 2
        // getItem returns the prebuilt fragments by position, and the count comes from
        // getTabLabels, so the label list and the fragment list must stay the same length or
        // getItem goes out of range.
        mViewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return getTabLabels().size
            }
        }
        mViewPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Pages can differ in height, so the pager is re-measured for the newly selected
                // page, e.g. switching from tab 0 to tab 1 calls resetHeight(1).
                mViewPager?.resetHeight(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
    }


    override fun initData() {
        // Without an orderId extra nothing is requested and the tabs stay empty.
        intent?.getStringExtra(KEY_ORDER_ID)?.let { orderId ->
            presenter.requestOrderDetail(orderId)
        }
        mTradeType = getIntent().getIntExtra(KEY_TRADETYPE, 0)
    }

    override fun loadPurchaseHonestBean(bean: PurchaseMaginfierBean?) {

    }

    /**
     * A null bean leaves both fragments untouched but still reaches setContentAndTag with a null
     * title.
     */
    override fun loadOrderHonestBean(bean: OrderHonestMaginfierBean?) {
        bean?.let { publisherFragment?.setData(it, true) }//订单-发布人
        bean?.let { traderFragment?.setData(it, false) }//订单-交易人

        // With tradeType 0 the first argument is true and the tag reads "收购"; any other value,
        // e.g. 1, gives false and "出售".
        findViewById<TagTextView>(R.id.tag_title).setContentAndTag(mTradeType == 0, bean?.title, ArrayList<String>().apply {
            add(if (mTradeType == 0) "收购" else "出售") })
    }

}
