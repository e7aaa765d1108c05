package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean
import com.rensalia.hudongwang.api.bean.auto.BuysBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingDetailAct
import com.rensalia.hudongwang.module.auto.presenter.AutoPairingDetailPresenter
import com.rensalia.hudongwang.module.deal.activity.AutoPairingMoreActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity

/**
 * 自动配对: the matched buy offers, sell offers and latest deals of one variety, one page each
 * (AutoBuySellOrderFragment). The variety is the first product of the order, or the code and name
 * it was created with; setting productName switches to another product of the order.
 */
class AutoPairingFragment : BaseFragment(), IAutoPairingDetailAct {

    interface OnFliterClickListener {
        fun onFliterClick()
    }

    private lateinit var presenter: AutoPairingDetailPresenter
    private var onFliterClickListener: OnFliterClickListener? = null
    private var order: AggregateOrder? = null
    private var productCode: String? = null
    private var isWidgetReady = false

    /**
     * Setting a name looks up its code in the order's products and reloads the pairing.
     */
    var productName: String? = null
        set(value) {
            field = value
            order?.productList?.firstOrNull { it.productName == value }?.let { productCode = it.productCode }
            if (isWidgetReady) {
                rootView.findViewById<TextView>(R.id.tv_product_name).text = value
                loadData()
            }
        }

    fun setOnFliterClickListener(listener: OnFliterClickListener) {
        onFliterClickListener = listener
    }

    override fun initLayout(): View? {
        presenter = AutoPairingDetailPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_auto_pairing, null, false)
    }

    override fun initData() {
        val args = arguments ?: return
        order = args.getSerializable(KEY_DATA) as AggregateOrder?
        val first = order?.productList?.firstOrNull()
        if (first != null) {
            // A name chosen before the view existed is kept; the setter finds its code.
            productName = productName ?: first.productName
        } else {
            productCode = args.getString(KEY_PRODUCT_CODE)
            productName = args.getString(KEY_PRODUCT_NAME)
        }
    }

    override fun initWidget() {
        rootView.findViewById<TextView>(R.id.tv_product_name).text = productName
        // The product switch is offered only when the host listens and the order has several
        // products.
        val filter = rootView.findViewById<TextView>(R.id.tvFilter)
        if (onFliterClickListener != null && (order?.productList?.size ?: 0) > 1) {
            filter.visibility = View.VISIBLE
            filter.setOnClickListener { onFliterClickListener?.onFliterClick() }
        }
        // Outside the "more" page a link opens the full pairing of the order.
        val more = rootView.findViewById<TextView>(R.id.tvMore)
        val data = order
        if (!isMore() && data != null) {
            more.visibility = View.VISIBLE
            more.setOnClickListener {
                AutoPairingMoreActivity.startActivity(requireContext(), data, arguments?.getInt(KEY_TYPE, TradeDetailActivity.NEW_TRADE) ?: TradeDetailActivity.NEW_TRADE)
            }
        }
        isWidgetReady = true
        loadData()
    }

    private fun isMore(): Boolean = arguments?.getBoolean(KEY_IS_MORE, true) ?: true

    private fun loadData() {
        // The "more" page asks for 40 offers per list, the detail tab for 10.
        presenter.getMsg(productName ?: "", productCode ?: "", if (isMore()) 40 else 10)
    }

    override fun getMsgSuccess(autoPairingBean: AutoPairingBean) {
        if (!isAdded) {
            return
        }
        val viewPager = rootView.findViewById<ViewPager>(R.id.viewPager)
        val pages = ArrayList<Fragment>()
        pages.add(AutoBuySellOrderFragment.newFragment(TradeDetailActivity.BUY_SELL_TRADE, 0, autoPairingBean.buys ?: ArrayList<BuysBean>(), viewPager))
        pages.add(AutoBuySellOrderFragment.newFragment(TradeDetailActivity.BUY_SELL_TRADE, 1, autoPairingBean.sells ?: ArrayList<BuysBean>(), viewPager))
        pages.add(AutoBuySellOrderFragment.newFragment(TradeDetailActivity.NEW_TRADE, 2, autoPairingBean.news ?: ArrayList<BuysBean>(), viewPager))
        // A state adapter drops the old pages, so a reload for another product shows fresh lists.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return pages[position]
            }

            override fun getCount(): Int {
                return pages.size
            }
        }
    }

    override fun getMsgFail() {
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"
        const val KEY_IS_MORE = "isMore"
        const val KEY_PRODUCT_CODE = "productCode"
        const val KEY_PRODUCT_NAME = "productName"

        /**
         * @param type the detail type of the order, handed on to AutoPairingMoreActivity
         * @param isMore true on the "more" page, which shows longer lists and no "more" link
         */
        @JvmStatic
        fun newInstance(type: Int, data: AggregateOrder?, isMore: Boolean): AutoPairingFragment {
            return AutoPairingFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                    putSerializable(KEY_DATA, data)
                    putBoolean(KEY_IS_MORE, isMore)
                }
            }
        }

        @JvmStatic
        fun newInstance(productCode: String?, productName: String?): AutoPairingFragment {
            return AutoPairingFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PRODUCT_CODE, productCode)
                    putString(KEY_PRODUCT_NAME, productName)
                    putBoolean(KEY_IS_MORE, true)
                }
            }
        }
    }
}
