/*
 * Shows a ranking of VipDealBean entries fetched by DealAccomplishPresenter. The first three
 * entries fill the guanjun, yajun and jijun slots, and any entries after them go to a RecyclerView
 * through VipDealAdapter. initLayout creates the presenter, initData asks it for data, and
 * onViewCreated wires the check_more button and the adapter. The presenter answers through
 * loadData(bean). vipDeals is shared with the adapter and refilled in place.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipDealBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.rank.activity.RankDetailActivity
import com.rensalia.hudongwang.module.rank.adapter.VipDealAdapter
import com.rensalia.hudongwang.module.rank.iviews.IDealAccmplishView
import com.rensalia.hudongwang.module.rank.presenter.DealAccomplishPresenter
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.utils.CustomUtils
import kotlinx.android.synthetic.main.fragment_today_deal.*

class VipDealFragment : BaseFragment(), IDealAccmplishView {
    // 前三名之后的列表适配器
    private var vipDealAdapter: VipDealAdapter? = null
    // Holds only entries from index 3 onward. The adapter keeps a reference to this list, so it is
    // cleared and refilled, never reassigned.
    private var vipDeals: ArrayList<VipDealBean> = ArrayList()
    // Assigned only in initLayout, so loadData() depends on initLayout having run first.
    private lateinit var dealAccomplishPresenter: DealAccomplishPresenter

    companion object {
        @JvmStatic
        fun newInstance(): VipDealFragment {
            return VipDealFragment()
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initWidget() {
    }

    fun loadData() {
        dealAccomplishPresenter.getList("2", "0", "10")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        check_more.setOnClickListener {
            RankDetailActivity.startPage(requireActivity(), 2)
        }
        vipDealAdapter = VipDealAdapter(requireActivity(), vipDeals)
        recycler_view.adapter = vipDealAdapter
    }

    override fun initLayout(): View {
        dealAccomplishPresenter = DealAccomplishPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_today_deal, null, false)
    }

    override fun onError() {
    }

    override fun loadData(bean: List<VipDealBean>) {
        // Each slot below is shown only if the list is long enough. For example, two entries
        // reveal the first and second slots but not the third.
        ll_front.visibility = View.VISIBLE
        if (bean.size > 0) {
            rl_first.visibility = View.VISIBLE
            bean[0].let {
                guanjun.text = it.userName
                tv_guanjun_amount.text = CustomUtils.reduceNumber(it.turnover)
                // A result of 0 is treated as having no image, so Glide is not asked to load it
                // and the level icon keeps its current content.
                if (CustomUtils.textToImage(it.levelName) != 0) {
                    Glide.with(this).load(CustomUtils.textToImage(it.levelName))
                        .into(guanjunLeveliv)
                }
            }
            // The listener captures the bean list from this call, so each new result set rebinds
            // the click to its own first entry's userId.
            rl_first.setOnClickListener {
                TAMainActivity.startPage(requireContext(), bean[0].userId)
            }
        }
        if (bean.size > 1) {
            rl_second.visibility = View.VISIBLE
            bean[1].let {
                yajun.text = it.userName
                tv_yajun_amount.text = CustomUtils.reduceNumber(it.turnover)
                if (CustomUtils.textToImage(it.levelName) != 0) {
                    Glide.with(this).load(CustomUtils.textToImage(it.levelName))
                        .into(yajunLeveliv)
                }
            }
            rl_second.setOnClickListener {
                TAMainActivity.startPage(requireContext(), bean[1].userId)
            }
        }
        if (bean.size > 2) {
            rl_third.visibility = View.VISIBLE
            bean[2].let {
                jijun.text = it.userName
                tv_jijun_amount.text = CustomUtils.reduceNumber(it.turnover)
                if (CustomUtils.textToImage(it.levelName) != 0) {
                    Glide.with(this).load(CustomUtils.textToImage(it.levelName))
                        .into(jijunLeveliv)
                }
            }
            rl_third.setOnClickListener {
                TAMainActivity.startPage(requireContext(), bean[2].userId)
            }
        }
        // With five entries, indices 3 and 4 are kept and indices 0 to 2 map to null and are
        // dropped. With three or fewer entries, vipDeals and the adapter keep whatever they held
        // before.
        if (bean.size > 3) {
            vipDeals.clear()
            vipDeals.addAll(bean.mapIndexedNotNull { index, bean ->
                if (index > 2) {
                    bean
                } else
                    null
            })
            vipDealAdapter?.notifyDataSetChanged()
        }

    }


}
