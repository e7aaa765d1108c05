/*
 * Shows buy, sell and deal price tabs in a ViewPager, each page a RelationPriceItemFragment2, and
 * lets the user pick a product and a price circle from popup lists. onViewCreated builds the
 * pages, then loadProductNameList takes the host activity's trade bean, selects its first product
 * and asks PriceCirclePresenter for trade detail. loadCircles receives the circle list, stores it
 * and posts a PriceCircleEvent2 with product id, circle id and tab type over EventBus. productId,
 * circleIndex and cricleType are shared state: tab swipes and popup picks update one of them, then
 * post the current trio.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PriceCircleBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.iview.IPriceCirlceView
import com.rensalia.hudongwang.module.deal.persenter.PriceCirclePresenter
import com.rensalia.hudongwang.module.event.PriceCircleEvent2
import com.rensalia.hudongwang.view.marqueeview.Utils

import kotlinx.android.synthetic.main.fragment_price_circles.*

import org.greenrobot.eventbus.EventBus

/**
 * 比价
 */
class ComparePriceFragment2 : BaseFragment(), IPriceCirlceView {

    /**
     * Index into list of the selected circle; popup entry keys are circle indexes, and choosing a
     * new product resets it to 0.
     */
    private var circleIndex = 0
    /**
     * Tab type sent with every event, set from the page position in onPageSelected.
     */
    private var cricleType: String = "buy"

    lateinit var priceCirclePresenter: PriceCirclePresenter

    private var fragments = ArrayList<androidx.fragment.app.Fragment>()


    /**
     * Circles from the latest loadCircles call; emptied on each call and refilled only when the
     * result is non-empty.
     */
    private var list: ArrayList<PriceCircleBean> = ArrayList()
    private var productId: String = ""

    var isRefresh: Boolean = true

    override fun initWidget() {
    }


    override fun initData() {
    }


    override fun initLayout(): View? {
        priceCirclePresenter = PriceCirclePresenter(requireContext(), this@ComparePriceFragment2)
        return layoutInflater.inflate(R.layout.fragment_price_circles, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val types = resources.getStringArray(R.array.compare_price_arrays)

        // The cast expects the ViewPager's parent to be a LinearLayout; the page height becomes a
        // fixed 500dp.
        if (arguments?.getBoolean(KEY_CHANGE_HEIGHT, false) == true) {
            val layoutParams = viewPager.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = Utils.dip2px(context, 500f)
            viewPager.layoutParams = layoutParams
        }

        // Null only when the fragment has no arguments; then no pages are added and the adapter
        // reports zero pages.
        val isShowMore = arguments?.getBoolean(KEY_SHOW_MORE, false)
        fragments.clear()
        if (isShowMore != null) RelationPriceItemFragment2.newInstance("buy", isShowMore)?.let { fragments.add(it) }
        if (isShowMore != null) RelationPriceItemFragment2.newInstance("sell", isShowMore)?.let { fragments.add(it) }
        if (isShowMore != null) RelationPriceItemFragment2.newInstance("deal", isShowMore)?.let { fragments.add(it) }

        // With three pages, a limit of 3 keeps every tab's fragment alive while swiping.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            // Titles come from the string array by position; a position past its end gets an empty
            // title.
            override fun getPageTitle(position: Int): CharSequence? = if (types.size > position) types[position] else ""

            override fun getItemPosition(`object`: Any): Int = (`object` as View).tag as Int
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Position 1 maps to "sell", 2 to "deal" and any other position to "buy".
                this@ComparePriceFragment2.cricleType = when (position) {
                    1 -> "sell"
                    2 -> "deal"
                    else -> "buy"
                }
                // list is filled only by a non-empty loadCircles result, so swiping before circles
                // arrive posts no event. circleIndex indexes into it.
                if (list.size > circleIndex) {
                    val circleBean = list[circleIndex]
                    EventBus.getDefault().post(PriceCircleEvent2(productId, circleBean.id, cricleType))
                }
            }

        })
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        // Runs after the pages exist so the trade bean can be handed to them.
        loadProductNameList()
    }

    override fun loadCircles(circles: List<PriceCircleBean>?) {

        // Each entry's key is its index in circles, so a picked key can be used directly as
        // circleIndex.
        val list = ArrayList<PopupWindowData>()
        circles?.forEachIndexed { index, priceCircleBean ->
            list.add(PopupWindowData(index, priceCircleBean.name, priceCircleBean.id))
        }

        this.list.clear()
        if (circles != null && circles.isNotEmpty()) {

            this.list.addAll(circles)
            // This listener keeps the circles of this call, so picks always index the list that
            // built the popup.
            iv_trade_time.setOnClickListener {
                ListPopupWindow(requireActivity(),
                        list,
                        circleIndex,
                        object : ListPopupWindow.PopupItemClickListener {
                            override fun onClick(bean: PopupWindowData) {
                                // Picking the entry with key 2 sets circleIndex to 2 and posts
                                // circles[2].id for the current tab, flagged as a refresh.
                                circleIndex = bean.key
                                iv_trade_time.text = bean.value

                                EventBus.getDefault()
                                        .post(PriceCircleEvent2(productId,
                                                circles[circleIndex].id,
                                                cricleType)
                                                .apply { isRefresh = true })

                            }
                        }).showPopupWindowBottom(ll_time)
            }

            // circleIndex starts at 0, so the first load selects the first circle and posts it
            // for the current tab.
            val circleBean = circles[circleIndex]
            iv_trade_time.text = circleBean.name
            iv_other_circle.visibility = View.VISIBLE
            EventBus.getDefault().post(PriceCircleEvent2(productId, circleBean.id, cricleType))
        } else {
            // An empty handler replaces any earlier listener, so a popup holding an older circle
            // list can no longer open.
            iv_trade_time.setOnClickListener {

            }
            iv_trade_time.text = "暂无同圈其他品种"
            iv_other_circle.visibility = View.GONE
        }
    }

    override fun onError() {

    }


    fun loadProductNameList() {
        // The host activity must implement IGetBeanView; with no bean the method returns and
        // nothing is requested.
        val tradeBean = (activity as IGetBeanView).bean ?: return

        // Keys are indexes into productList, used below to look up the picked product's id.
        val list = ArrayList<PopupWindowData>()
        tradeBean.productList.forEachIndexed { index, productBean ->
            list.add(PopupWindowData(index, productBean.productName, productBean.id))
        }

        tv_product_name.setOnClickListener {
            ListPopupWindow(requireActivity(),
                    list,
                    circleIndex,
                    object : ListPopupWindow.PopupItemClickListener {
                        override fun onClick(bean: PopupWindowData) {
                            // A new product starts again at its first circle; this request always
                            // passes "true" as the second argument.
                            circleIndex = 0
                            productId = tradeBean.productList[bean.key].id
                            tv_product_name.text = bean.value
                            priceCirclePresenter.requestTradeDetail(bean.value, true.toString())
                        }
                    })
                    .showPopupWindowBottom(ll_time)

        }

        // productList must hold at least one product, as item 0 is read here and below.
        tv_product_name.text = tradeBean.productList[0].productName

        // Only the buy and sell pages receive the trade bean; the deal page does not.
        if (fragments.size >= 3) {
            (fragments[0] as RelationPriceItemFragment2).aggregateOrder = tradeBean
            (fragments[1] as RelationPriceItemFragment2).aggregateOrder = tradeBean
        }

        val isShowMore = arguments?.getBoolean(KEY_SHOW_MORE, true) as Boolean
        productId = tradeBean.productList[0].id
        // With 12 products the second argument is empty; with 5 products and isShowMore true it is
        // "true".
        if (tradeBean.productList.size > 10 || !isShowMore) {
            priceCirclePresenter.requestTradeDetail(tradeBean.productList[0].productName, "")
        } else {
            priceCirclePresenter.requestTradeDetail(tradeBean.productList[0].productName, true.toString())
        }
    }

    companion object {

        const val KEY_CHANGE_HEIGHT: String = "isChangeHeight"
        const val KEY_SHOW_MORE = "isShowMore"

        /**
         *
         * @param isChangeHeight true 改变ViewPager的高度
         * @return A new instance of fragment ComparePriceFragment2.
         */
        @JvmStatic
        fun newInstance(isChangeHeight: Boolean, isShowMore: Boolean) =
                ComparePriceFragment2().apply {
                    // Both flags are read back from these arguments in onViewCreated and
                    // loadProductNameList.
                    arguments = Bundle().apply {
                        putBoolean(KEY_CHANGE_HEIGHT, isChangeHeight)
                        putBoolean(KEY_SHOW_MORE, isShowMore)
                    }
                }
    }
}
