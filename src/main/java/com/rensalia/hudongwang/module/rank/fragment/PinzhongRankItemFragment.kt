/*
 * Shows one ranking list for a category and a buy or sell type, both read from the arguments that
 * newInstance stores. initLayout creates the presenter, and loadData asks it for the list. The
 * results come back through loadData(bean), which refills productRanks and refreshes the
 * five-column grid adapter built in onViewCreated.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ProductRankBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.rank.adapter.PinzhongItemAdapter
import com.rensalia.hudongwang.module.rank.iviews.IPinzhongUpView
import com.rensalia.hudongwang.module.rank.presenter.PinzhongUpPresenter

import kotlinx.android.synthetic.main.fragment_rank_uprise.*

import kotlin.jvm.JvmStatic

/**
 * 样品排行/type=buy是求购
 */
class PinzhongRankItemFragment : BaseFragment(), IPinzhongUpView {

    private val productRanks = ArrayList<ProductRankBean>()
    private var pinzhongItemAdapter: PinzhongItemAdapter? = null

    /**
     * This is set in initLayout and read by loadData, so calling loadData before initLayout throws
     * because the property is still uninitialized.
     */
    private lateinit var pinzhongUpPresenter : PinzhongUpPresenter

    override fun initWidget() {
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // Arguments are required: a fragment made without newInstance has none, and the !! throws.
        // The first tab of the parent screens passes an empty category string here unchanged.
        pinzhongUpPresenter.getList(arguments!!.getString(KEY_CATEGORY),
            "100",
            arguments!!.getString(KEY_TYPE),
            "", //年份
            "", //等级
            "1" //是否名谱
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is true only for type "buy". Type "sell" gives false, and a missing type throws
        // at the !!.
        pinzhongItemAdapter = PinzhongItemAdapter(activity!!,arguments!!.getString(KEY_TYPE)!! == "buy",productRanks)
        recyclerView_r.adapter = pinzhongItemAdapter
        recyclerView_r.layoutManager = GridLayoutManager(context,5)
    }

    override fun initLayout(): View {
        pinzhongUpPresenter = PinzhongUpPresenter(context!!, this)
        return layoutInflater.inflate(R.layout.fragment_rank_uprise, null, false)
    }

    companion object {
        val KEY_CATEGORY = "category"
        val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(id:String,pinzhongType:String): PinzhongRankItemFragment {

            val args = Bundle()
            args.putString(KEY_CATEGORY,id)
            args.putString(KEY_TYPE,pinzhongType)

            val fragment = PinzhongRankItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list is replaced rather than appended to, so each response shows only its own rows. If
     * the view is not built yet, the adapter is still null and the refresh is skipped.
     */
    override fun loadData(bean: MutableList<ProductRankBean>) {
        productRanks.clear()
        productRanks.addAll(bean)
        pinzhongItemAdapter?.notifyDataSetChanged()
    }

    override fun onError() {
    }
}
