/*
 * Shows one category's products in a six-column grid. newInstance stores the category id in the
 * arguments, and initLayout creates the presenter with this fragment as its view. initData then
 * asks the presenter for the list with that id. Results come back through loadData(bean), which
 * replaces the whole list shared with the adapter.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ProductBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.rank.adapter.ProductDealItemAdapter
import com.rensalia.hudongwang.module.rank.iviews.IProductDealView
import com.rensalia.hudongwang.module.rank.presenter.ProdcutDealItemPresenter

import kotlin.jvm.JvmStatic

class ProductDetailItemFragment : BaseFragment(), IProductDealView {
    companion object {
        val KEY_CATEGORY = "category"
        @JvmStatic
        fun newInstance(id: String): ProductDetailItemFragment {
            val fragment = ProductDetailItemFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var productDealItemPresenter: ProdcutDealItemPresenter

    private var productDealItemAdapter: ProductDealItemAdapter? = null

    private val products = ArrayList<ProductBean>()
    override fun initData() {
        loadData()
    }

    fun loadData() {
        // requireArguments throws if the fragment was built without newInstance, and if the bundle
        // lacks the key, getString passes null on.
        productDealItemPresenter.getList(requireArguments().getString(KEY_CATEGORY), "", "", "60")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        productDealItemAdapter = ProductDealItemAdapter(requireActivity(), products)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_r).adapter = productDealItemAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView_r).layoutManager = GridLayoutManager(requireContext(), 6)


    }

    override fun initWidget() {}

    override fun initLayout(): View {
        productDealItemPresenter = ProdcutDealItemPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_rank_uprise, null, false)
    }

    override fun onError() {}

    /**
     * Replaces the list in place, so an empty result clears the grid. If a result arrives before
     * onViewCreated, the adapter is still null, but the adapter created there reads the list that
     * is already filled.
     */
    override fun loadData(bean: List<ProductBean>) {
        products.clear()
        products.addAll(bean)
        productDealItemAdapter?.notifyDataSetChanged()
    }

}
