/*
 * Shows rise/fall entries for one category in a nine-column grid. newInstance stores the category
 * under KEY_CATEGORY, initLayout creates the presenter, and initData asks the presenter for that
 * category's list. Results come back through loadData(bean), which replaces the contents of
 * riseUps and refreshes the adapter. The presenter is lateinit, so loadData() throws
 * UninitializedPropertyAccessException if it runs before initLayout.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RiseUpBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.rank.adapter.RiseUpAdapter
import com.rensalia.hudongwang.module.rank.iviews.IRankRiseDownView
import com.rensalia.hudongwang.module.rank.presenter.RankItemPresenter
import kotlinx.android.synthetic.main.fragment_rank_uprise.*

class RankUpRiseDetailItemFragment : BaseFragment(), IRankRiseDownView {

    private var riseUpAdapter: RiseUpAdapter? = null
    // The adapter holds this same list, so it is changed in place and never reassigned.
    private val riseUps = arrayListOf<RiseUpBean>()

    private lateinit var rankItemPresenter: RankItemPresenter

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // requireArguments throws IllegalStateException when no arguments are set, so instances
        // should come from newInstance.
        rankItemPresenter.fetchCategoryLists(requireArguments().getString(KEY_CATEGORY), "", "100")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // riseUps is passed by reference, so later clear/addAll calls show up after
        // notifyDataSetChanged.
        riseUpAdapter = RiseUpAdapter(requireActivity(), riseUps, true)
        recyclerView_r.adapter = riseUpAdapter
        recyclerView_r.layoutManager = GridLayoutManager(requireContext(), 9)
    }

    override fun initLayout(): View {
        rankItemPresenter = RankItemPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_rank_uprise, null, false)
    }

    // A null result leaves the list and grid unchanged, while an empty list clears the grid.
    override fun loadData(bean: ArrayList<RiseUpBean>?) {
        bean?.let {
            riseUps.clear()
            riseUps.addAll(it)
            // If a result arrives before onViewCreated builds the adapter, the data is still
            // stored and shows once the adapter is built over the same list.
            riseUpAdapter?.notifyDataSetChanged()
        }
    }

    override fun onError() {

    }

    override fun initWidget() {

    }

    companion object {
        val KEY_CATEGORY = "category"

        @JvmStatic
        fun newInstance(id: String): RankUpRiseDetailItemFragment {
            val fragment = RankUpRiseDetailItemFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
