/*
 * Shows price-circle items in a RecyclerView and a hint built from the gold-bean value. Items
 * arrive through loadCircleSummary, which refills the list the adapter was given in onViewCreated.
 * refreshData then notifies the adapter again and updates the query_more and reduce_hint views.
 * onResume always calls refreshData, so items stored while the fragment was hidden are drawn on
 * return.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.deal.adapter.BuyPriceCircleAdapter

class RelationLastestDealFragment : BaseFragment(), IResetData {
    override fun initWidget() {
    }

    var isRefresh = true
    /**
     * Only cleared and refilled, never reassigned, so the reference handed to the adapter stays
     * the one loadCircleSummary fills.
     */
    private val list = arrayListOf<PirceCircleItemBean>()
    /**
     * Null until onViewCreated, so the safe calls skip notifications that arrive before the view
     * exists.
     */
    private var adapter: BuyPriceCircleAdapter? = null
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_price_circle_item, null, false)


    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RelationLastestDealFragment().apply {

            }

    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BuyPriceCircleAdapter(requireActivity(), list)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Needs a created view: requireView throws if it is called before onCreateView or after
     * onDestroyView.
     */
    fun refreshData() {
        adapter?.notifyDataSetChanged()
        var goldBean = GoldBeanUtils.getGoldbean(GoldBeanUtils.PRICE_CIRCLE_DETAIL)
        requireView().findViewById<TextView>(R.id.query_more).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.query_more).setOnClickListener() {
        }



        // The hint is hidden when the value is empty or parses to 0; for example "0" hides it,
        // while "5" leaves its visibility as it was.
        if (!TextUtils.isEmpty(goldBean)) {
            var pirce = Integer.parseInt(goldBean)
            if (pirce == 0) {
                requireView().findViewById<TextView>(R.id.reduce_hint).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.reduce_hint).visibility = View.GONE
        }

        // The text is set on every path, including when the hint has just been hidden.
        requireView().findViewById<TextView>(R.id.reduce_hint).text =
            resources.getString(R.string.reduce_goldbean_hint, goldBean)
    }

    override fun loadCircleSummary(bean: List<PirceCircleItemBean>) {
        list.clear()
        list.addAll(bean)
        adapter?.notifyDataSetChanged()
        // The list is always replaced and the adapter told at once, but the full redraw waits until
        // the view is visible and the list has items; onResume redraws anything stored while hidden.
        if (!isVisible || list.isEmpty()) return
        refreshData()
    }

}
