/*
 * Shows VipDealBean entries in a seven-column grid. DealAccomplishPresenter fetches them, and this
 * fragment receives the results as its view. initLayout creates the presenter, initData requests
 * data, and initKtData binds the adapter to the shared list. loadData(bean) refills that list and
 * refreshes the adapter.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipDealBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.rank.adapter.VipRankItemAdapter
import com.rensalia.hudongwang.module.rank.iviews.IDealAccmplishView
import com.rensalia.hudongwang.module.rank.presenter.DealAccomplishPresenter
import kotlinx.android.synthetic.main.fragment_rank_uprise.*

/**
 * 7排列的列表
 */
class VipDealDetailFragment : BaseFragment(), IDealAccmplishView {

    private var vipRankItemAdapter: VipRankItemAdapter? = null
    // Assigned only in initLayout, so loadData() must not run before it or the lateinit access
    // throws.
    private lateinit var dealAccomplishPresenter: DealAccomplishPresenter
    // The adapter is given this same instance, so results are copied into it in place rather than
    // replacing the reference.
    private var list: ArrayList<VipDealBean> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(): VipDealDetailFragment {

            return VipDealDetailFragment()
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initWidget() {

    }

    fun loadData() {
        dealAccomplishPresenter.getList("","","100")
    }
    override fun initKtData() {
        super.initKtData()
        vipRankItemAdapter = VipRankItemAdapter(
            requireActivity(),
            list
        )
        recyclerView_r.adapter = vipRankItemAdapter
        recyclerView_r.layoutManager = GridLayoutManager(requireContext(), 7)
    }

    override fun initLayout(): View {
        dealAccomplishPresenter = DealAccomplishPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_rank_uprise, null, false)
    }

    override fun onError() {

    }

    override fun loadData(bean: List<VipDealBean>) {
        list.clear()
        list.addAll(bean)
        // The call is skipped while the adapter is null, but the list is still filled, so an
        // adapter built later shows the data.
        vipRankItemAdapter?.notifyDataSetChanged()

    }
}
