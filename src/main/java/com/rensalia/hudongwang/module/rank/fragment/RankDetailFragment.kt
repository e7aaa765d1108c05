/*
 * Shows a product ranking: the first three products fill fixed slots with their name and formatted
 * turnover, and the rest fill a RecyclerView whose adapter shares the products list by reference.
 * initLayout creates the presenter with this fragment as its view, and initData requests the list.
 * Results come back through loadData(bean), which resets both the slots and the list on every
 * call, so a shorter result leaves nothing from an earlier one on screen. The check_more link
 * requests the list again instead of opening another screen.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ProductBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity
import com.rensalia.hudongwang.module.rank.adapter.ProductDealAdapter
import com.rensalia.hudongwang.module.rank.iviews.IProductDealView
import com.rensalia.hudongwang.module.rank.presenter.ProdcutDealPresenter
import com.rensalia.hudongwang.utils.CustomUtils

import kotlin.jvm.JvmStatic

class RankDetailFragment : BaseFragment(), IProductDealView {


    /**
     * Assigned in initLayout, which must run before loadData or a check_more click, since reading
     * an unset lateinit property throws.
     */
    private lateinit var productDealPresenter: ProdcutDealPresenter

    /**
     * Null until onViewCreated, hence the safe call when notifying.
     */
    private var productDealAdapter: ProductDealAdapter? = null

    private val products = ArrayList<ProductBean>()
    override fun initData() {
        loadData()
    }

    fun loadData() {
        productDealPresenter.getList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reruns the same request. Its result goes through loadData(bean) and replaces everything
        // shown.
        requireView().findViewById<TextView>(R.id.check_more).setOnClickListener {
            productDealPresenter.getList()
        }
        productDealAdapter = ProductDealAdapter(requireActivity(), products)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = productDealAdapter

    }

    override fun initWidget() {}

    override fun initLayout(): View {
        productDealPresenter = ProdcutDealPresenter(requireContext(), this)
        // Inflated with no parent, so layout params on the layout's root are not resolved against
        // a container.
        return layoutInflater.inflate(R.layout.fragment_today_deal, null, false)
    }

    override fun onError() {

    }

    /**
     * Items 0–2 fill the first, second and third slots, and items from index 3 onward fill the
     * list. Slots without an item are hidden.
     */
    override fun loadData(bean: List<ProductBean>) {
        // requireView throws IllegalStateException if a result arrives while the fragment has no
        // view. The ll_front container is shown even for an empty result, and in that case all
        // three slots are hidden.
        requireView().findViewById<LinearLayout>(R.id.ll_front).visibility = View.VISIBLE
        if (bean.size > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_first).visibility = View.VISIBLE
            val product = bean.get(0)
            requireView().findViewById<TextView>(R.id.guanjun).text = product.productName
            requireView().findViewById<TextView>(R.id.tv_guanjun_amount).text = CustomUtils.reduceNumber(product.turnover)
            // The listener captures this slot's product and is replaced on each result that fills
            // the slot, so a click opens the detail screen for the product now shown, passing its
            // productCode as the id extra.
            requireView().findViewById<RelativeLayout>(R.id.rl_first).setOnClickListener {
                val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
                intent.putExtra("id", product.productCode)
                startActivity(intent)
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_first).visibility = View.GONE
        }
        if (bean.size > 1) {
            requireView().findViewById<RelativeLayout>(R.id.rl_second).visibility = View.VISIBLE
            val product = bean.get(1)
            requireView().findViewById<TextView>(R.id.yajun).text = product.productName
            requireView().findViewById<TextView>(R.id.tv_yajun_amount).text = CustomUtils.reduceNumber(product.turnover)
            requireView().findViewById<RelativeLayout>(R.id.rl_second).setOnClickListener {
                val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
                intent.putExtra("id", product.productCode)
                startActivity(intent)
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_second).visibility = View.GONE
        }
        if (bean.size > 2) {
            requireView().findViewById<RelativeLayout>(R.id.rl_third).visibility = View.VISIBLE
            val product = bean.get(2)
            requireView().findViewById<TextView>(R.id.jijun).text = product.productName
            requireView().findViewById<TextView>(R.id.tv_jijun_amount).text = CustomUtils.reduceNumber(product.turnover)
            requireView().findViewById<RelativeLayout>(R.id.rl_third).setOnClickListener {
                val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
                intent.putExtra("id", product.productCode)
                startActivity(intent)
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_third).visibility = View.GONE
        }
        // The list is cleared on every result and filled only from four items on. Six items, for
        // example, give the list items 3, 4 and 5.
        products.clear()
        if (bean.size > 3) {
            products.addAll(bean.filterIndexed { index, productBean ->
                index > 2
            })
        }
        productDealAdapter?.notifyDataSetChanged()

    }

    companion object {

        @JvmStatic
        fun newInstance(): RankDetailFragment {
            return RankDetailFragment()
        }
    }

}
