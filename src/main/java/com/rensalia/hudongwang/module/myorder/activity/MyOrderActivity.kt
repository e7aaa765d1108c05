/*
 * Shows the user's orders as six swipeable tabs, one page per order state. The trade way read from
 * the launch intent picks one of two six-label sets. One OrderFragment is built per label, with
 * its tab index and a publish type, and a MagicIndicator title strip is bound to the ViewPager
 * that hosts them. Two header toggles broadcast the chosen publish type as a PublishTypeEvent over
 * EventBus. The keyboard search action pushes the typed keyword into the visible page's fragment
 * and refreshes it.
 */
package com.rensalia.hudongwang.module.myorder.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.core.content.ContextCompat
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.StatusBarUtil
import com.rensalia.hudongwang.databinding.ActivityOrderListBinding
import com.rensalia.hudongwang.module.myorder.event.PublishTypeEvent
import com.rensalia.hudongwang.module.myorder.fragment.OrderFragment
import com.rensalia.hudongwang.utils.ScreenUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus

/**
 * 我的订单
 */
class MyOrderActivity : AppCompatActivity() {
    /**
     * Set in onCreate; every later access goes through safe calls.
     */
    var databinding:ActivityOrderListBinding? = null
    /**
     * Filled in tab order, so list index i is pager position i; the search handler relies on this
     * to find the visible page.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_order_list)
        StatusBarUtil.setStatusBarColor(this,R.color.color_1E4BFF)
        databinding?.ivBackView?.setOnClickListener { onBackPressed() }
        // Starts on the first toggle, which matches the initial publishType of 0.
        databinding?.tvNeedOrder?.isSelected = true
        // The fragments are created at the end of onCreate, before any click can run, so each one
        // receives 0. Later toggles reach them only through PublishTypeEvent.
        var publishType = 0
        // Counter that gives each fragment its tab index, from 0 to 5.
        var i = 0
        databinding?.tvNeedOrder?.setOnClickListener {
            it.isSelected = true
            // The two views act as a pair: selecting one clears the other.
            databinding?.tvAllOneOrder?.isSelected = false
            publishType =0
            EventBus.getDefault().post(PublishTypeEvent(0))
        }
        databinding?.tvAllOneOrder?.setOnClickListener {
            it.isSelected = true
            databinding?.tvNeedOrder?.isSelected = false
            publishType =1
            EventBus.getDefault().post(PublishTypeEvent(1))
        }
        // Only the search IME action is handled; returning false for other actions leaves them to
        // default handling.
        databinding?.editSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val currentItem = databinding?.viewPager?.getCurrentItem()
                // The current item always indexes fragmentList, because the pager adapter serves
                // exactly that list.
                val fragment = fragmentList[currentItem!!] as OrderFragment
                fragment.mSearchKeywrods = v?.text.toString()
                fragment.refresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        var orderStates = mutableListOf<String>()
        var tradeWay:String? = intent.getStringExtra(KEY_TRADE_WAY)
        // Any other value, including a missing extra, selects the delivery-state labels, e.g.
        // "trade_ways_offline" gives 待交割 and the rest.
        if(tradeWay == "trade_ways_online"){
            orderStates = arrayListOf("全部", "待付款", "待发货", "待收货", "已完成", "交易关闭");
        }else{
            orderStates = arrayListOf("全部", "待交割", "买家交割", "卖家交割", "交割完成", "交割失败");
        }

        for (state in orderStates) {
            // tradeWay is asserted non-null; startActivity below always puts it in the intent.
            var fragment = OrderFragment.newstance(tradeWay!!,i,publishType)
            fragmentList.add(fragment as OrderFragment)
            i++
        }

        initFragmentView(orderStates,fragmentList)

    }

    fun initFragmentView(tabs: ArrayList<String>, fragmentList:ArrayList<Fragment>) {
        val navigator = CommonNavigator(this)
        // False lets each title keep its own width instead of sharing the strip width evenly.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                // Padding is given in raw pixels, not dp.
                titleView.setPadding(15, 0, 15, 0)

                titleView.normalColor = ContextCompat.getColor(context,R.color.color_9BA2AC)
                titleView.selectedColor = ContextCompat.getColor(context,R.color.color_2B2B2B)
                titleView.text = tabs[index]
                titleView.textSize = 15f
                titleView.gravity = Gravity.CENTER
                // Tapping a title moves the pager; ViewPagerHelper.bind keeps the indicator in
                // step when the user swipes instead.
                titleView.setOnClickListener {
                    databinding?.viewPager?.setCurrentItem(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed-width line, here 30dp, whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtil.dp2px(context,30f).toFloat()
                indicator.roundRadius = 3f
                indicator.setColors( ContextCompat.getColor(context,R.color.color_1E4BFF))
                indicator.yOffset = ScreenUtil.dp2px(context, 3f).toFloat()
                return indicator
            }
        }
        databinding?.magicIndicator?.navigator = navigator
        ViewPagerHelper.bind(databinding?.magicIndicator,databinding?.viewPager)
        // With six pages, a limit of 6 keeps every page alive once created, so switching tabs does
        // not rebuild fragments.
        databinding?.viewPager?.offscreenPageLimit = 6
        databinding?.viewPager?.setAdapter(OrderViewPagerAdapter(fragmentList))
    }

    /**
     * Hands the pager the fragments prebuilt in onCreate, by position.
     */
    inner class OrderViewPagerAdapter(private val fragmentList: ArrayList<Fragment>) :
        FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    companion object {
        /**
         * Intent extra key read by onCreate to choose the tab set.
         */
        const val KEY_TRADE_WAY: String = "tradeway"
        @JvmStatic
        fun startActivity(context: Context, tradeWay: String) {
            val intent = Intent(context, MyOrderActivity::class.java);
            // Lets callers start this screen from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(MyOrderActivity.KEY_TRADE_WAY, tradeWay);
            context.startActivity(intent);
        }
    }

}
