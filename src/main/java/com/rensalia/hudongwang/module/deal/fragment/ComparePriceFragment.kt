/*
 * Shows a three-tab price comparison (buy, sell, deal) in a ViewPager and keeps the tabs told
 * which product and circle are chosen. onViewCreated builds the pages and tabs, then
 * loadProductNameList reads the product list from the host activity's bean and asks
 * PriceCirclePresenter for circles. The presenter answers through loadCircles, which stores the
 * circles, fills the circle popup and posts a PriceCircleEvent on EventBus. After that, each tab
 * change, product pick or circle pick posts a new event built from the shared productId,
 * circleIndex and cricleType.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PriceCircleBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.iview.IPriceCirlceView
import com.rensalia.hudongwang.module.deal.persenter.PriceCirclePresenter
import com.rensalia.hudongwang.module.event.PriceCircleEvent
import com.rensalia.hudongwang.view.marqueeview.Utils
import org.greenrobot.eventbus.EventBus

/**
 *
 * 比价Fragment
 */
class ComparePriceFragment : BaseFragment(),
    IPriceCirlceView {
    /**
     * Position in the latest circles list; reset to 0 whenever another product is picked.
     */
    private var circleIndex = 0
    private var productIndex = 0
    lateinit var priceCirclePresenter: PriceCirclePresenter
    /**
     * Type string of the selected tab, sent in every PriceCircleEvent; starts as "buy" to match
     * page 0.
     */
    private var cricleType = "buy"
    private var fragments = ArrayList<Fragment>()
    private var productId = ""
    var isRefresh: Boolean = true
    private var list = ArrayList<PriceCircleBean>()
    override fun initLayout(): View? {
        // Created here along with the layout because loadProductNameList and the product popup
        // call it later.
        priceCirclePresenter = PriceCirclePresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_price_circles, null, false)
    }

    override fun initWidget() {

    }

    override fun initData() {
    }

    /**
     * 1. 通过 newInstance  获取 对象
     *
     */
    companion object {
        /**
         * Argument keys written by newInstance and read back in onViewCreated and
         * loadProductNameList.
         */
        const val KEY_CHANGE_HEIGHT = "isChangeHeight"
        const val KEY_SHOW_MORE = "isShowMore"

        @JvmStatic
        fun newInstance(isChangeHeight: Boolean, isShowMore: Boolean): ComparePriceFragment {
            return ComparePriceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CHANGE_HEIGHT, isChangeHeight)
                    putBoolean(KEY_SHOW_MORE, isShowMore)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tab_list = resources.getStringArray(R.array.compare_price_arrays)
        // Example: newInstance(true, false) gives a 500dp-tall pager; the cast needs the pager's
        // parent to be a LinearLayout.
        if (arguments?.getBoolean(KEY_CHANGE_HEIGHT, false) == true) {
            val pagerParams = (requireView().findViewById<ViewPager>(R.id.viewPager)).layoutParams as LinearLayout.LayoutParams
            pagerParams.height = Utils.dip2px(context, 500F)
            requireView().findViewById<ViewPager>(R.id.viewPager).layoutParams = pagerParams
        }

        // Stays null when the fragment has no arguments, and then none of the three pages below is
        // created.
        val isShowMore: Boolean? = arguments?.getBoolean(KEY_SHOW_MORE, false)



        // Cleared first so a recreated view does not append a second set of pages.
        fragments.clear()

        isShowMore?.apply { RelationPriceItemFragment.newInstance("buy", this)?.let { fragments.add(it) } }
        isShowMore?.apply { RelationPriceItemFragment.newInstance("sell", this)?.let { fragments.add(it) } }
        isShowMore?.apply { RelationPriceItemFragment.newInstance("deal", this)?.let { fragments.add(it) } }

        // A limit of 3 keeps every one of the three pages alive while swiping, so none is
        // recreated.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                // Titles come from compare_price_arrays by position; pages past the array's end
                // get an empty title.
                return if (tab_list.size > position) tab_list[position] else ""
            }

            override fun getItemPosition(`object`: Any): Int {
                return (`object` as View).getTag() as Int
            }

        }

        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // Maps the page to the type the pages were created with; any other position falls
                // back to "buy".
                cricleType = when (position) {
                    0 -> "buy"
                    1 -> "sell"
                    2 -> "deal"
                    else -> "buy"
                }
                // Before the first loadCircles the list is empty, so switching tabs posts nothing.
                if (list.size > circleIndex) {
                    val circle = list.get(circleIndex)
                    EventBus.getDefault().post(PriceCircleEvent(productId, circle.id, cricleType))
                }

            }

        })
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))

        loadProductNameList()


    }

    /**
     * The host activity must implement IGetBeanView, and nothing happens if its bean is null. The
     * product list needs at least one entry, since its first item sets the initial name and
     * productId.
     */
    fun loadProductNameList() {
        (activity as IGetBeanView).bean?.apply {

            var productNames: ArrayList<PopupWindowData> = ArrayList<PopupWindowData>()

            // Each popup key is the product's index, which the click handler uses to look the
            // product up again.
            this.productList.forEachIndexed { index, bean ->
                productNames.add(PopupWindowData(index, bean.productName, bean.id))
            }

            requireView().findViewById<TextView>(R.id.tv_product_name).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ListPopupWindow(requireActivity(), productNames, productIndex, object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            // productIndex holds the product popup index; picking a product
                            // starts again from the first circle.
                            productIndex = value.key
                            circleIndex = 0
                            productId = productList[value.key].id!!
                            requireView().findViewById<TextView>(R.id.tv_product_name).text = value.value
                            // A product pick always requests with "true", unlike the first load
                            // below; the answer comes back through loadCircles.
                            priceCirclePresenter.requestTradeDetail(value.value, true.toString())
                        }
                    }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_time))
                }
            })

            requireView().findViewById<TextView>(R.id.tv_product_name).text = this.productList[0].productName
            // Passes the whole bean to each page only when all three pages exist, so the casts run
            // only with a full set.
            if (fragments.size >= 3) {
                (fragments[0] as RelationPriceItemFragment).aggregateOrder = this
                (fragments[1] as RelationPriceItemFragment).aggregateOrder = this
                (fragments[2] as RelationPriceItemFragment).aggregateOrder = this
            }

            // Here a missing key counts as true, where onViewCreated treats it as false.
            val isShowMore: Boolean = arguments?.getBoolean(KEY_SHOW_MORE, true) as Boolean
            productId = this.productList[0].id!!

            // Example: with 12 products the request gets ""; with 5 products and isShowMore true
            // it gets "true".
            if (this.productList.size > 10 || isShowMore == false) {
                priceCirclePresenter.requestTradeDetail(this.productList[0].productName, "")
            } else {
                priceCirclePresenter.requestTradeDetail(this.productList[0].productName, true.toString())
            }
        }
    }

    /**
     * Called through IPriceCirlceView with the circles for the requested product; a null or empty
     * list takes the else branch.
     */
    override fun loadCircles(circles: List<PriceCircleBean>?) {

        var circleNames: ArrayList<PopupWindowData> = ArrayList<PopupWindowData>()
        circles?.forEachIndexed { index, priceCircleBean ->
            circleNames.add(PopupWindowData(index, priceCircleBean.name, priceCircleBean.id))
        }

        if (circles != null && !circles.isNullOrEmpty()) {
            // The list holds only the latest circles, and onPageSelected indexes it with
            // circleIndex.
            list.clear()
            list.addAll(circles!!)
            requireView().findViewById<TextView>(R.id.iv_trade_time).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {


                    ListPopupWindow(requireActivity(), circleNames, circleIndex, object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(value: PopupWindowData) {
                            circleIndex = value.key
                            requireView().findViewById<TextView>(R.id.iv_trade_time).text = value.value
                            // This reads from the circles of this call, not from the shared
                            // list.
                            val circle = circles?.get(circleIndex)
                            val priceCircleEvent = PriceCircleEvent(productId, circle?.id, cricleType)
                            // Only circle picks set isRefresh; tab changes and loadCircles post
                            // without it.
                            priceCircleEvent.isRefresh = true;
                            EventBus.getDefault().post(priceCircleEvent)
                        }
                    }).showPopupWindowBottom(requireView().findViewById<LinearLayout>(R.id.ll_time))

                }

            })


            // circleIndex is 0 after a product pick, so the first circle is shown and announced.
            val circle = circles.get(circleIndex)

            requireView().findViewById<TextView>(R.id.iv_trade_time).text = circle?.name
            requireView().findViewById<ImageView>(R.id.iv_other_circle).visibility = View.VISIBLE
            EventBus.getDefault().post(PriceCircleEvent(productId, circle.id, cricleType))


        } else {
            // An empty listener replaces the earlier one, so tapping no longer opens a popup built
            // from older circles.
            requireView().findViewById<TextView>(R.id.iv_trade_time).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {}
            })
            requireView().findViewById<TextView>(R.id.iv_trade_time).text = "暂无同圈其他品种"
            requireView().findViewById<ImageView>(R.id.iv_other_circle).visibility = View.GONE
            // Only the buy and sell pages get showMore(false); this needs at least two pages to
            // exist.
            fragments[0].apply {
                if (this is RelationPriceItemFragment) showMore(false)
            }
            fragments[1].apply {
                if (this is RelationPriceItemFragment) showMore(false)
            }
        }
    }

    override fun onError() {
    }
}
