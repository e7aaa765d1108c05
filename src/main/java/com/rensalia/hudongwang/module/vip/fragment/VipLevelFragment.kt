/*
 * Shows one VIP level card built from a VipLevelIntro and an isNext flag that newInstance stores
 * in the fragment arguments and onViewCreated reads back. The intro's state picks the submit
 * button's label and action. When isNext is false, it also fills the title, annual fee, ad text,
 * card background, owned-permission list, credit-line amounts and the verification badge via
 * changeBg. In state 3 the apply dialog's submit calls presenter.purchaseVip. The
 * ICostRecordListView callbacks that the presenter may report back to leave the screen unchanged.
 */
package com.rensalia.hudongwang.module.vip.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PermissionBean
import com.rensalia.hudongwang.api.bean.PurchaseVipBean
import com.rensalia.hudongwang.api.bean.VipLevelIntro
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.vip.activity.AppVipIntroActivity
import com.rensalia.hudongwang.module.vip.adapter.AmountAdapter
import com.rensalia.hudongwang.module.vip.adapter.MyViewAdapter
import com.rensalia.hudongwang.module.vip.dialog.ApplyVipDialog
import com.rensalia.hudongwang.module.vip.iviews.ICostRecordListView
import com.rensalia.hudongwang.module.vip.presenter.PurchaseVipPresenter

class VipLevelFragment : BaseFragment(), ICostRecordListView {

    private val list = ArrayList<String>()
    /**
     * Rebuilt from the R.array.permissions resource on every onViewCreated; the isOwned flags are
     * set on these same objects before the adapter that shows them is attached.
     */
    private val permissions = ArrayList<PermissionBean>()

    private var myViewAdapter: MyViewAdapter? = null
    /**
     * When true, only the submit button is configured and all card details keep their layout
     * defaults.
     */
    private var isNext = false
    /**
     * lateinit, so it must be assigned before the state-3 dialog submits, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PurchaseVipPresenter
    override fun initLayout(): View {
        presenter = PurchaseVipPresenter(requireContext(), this)
        // Inflated without a parent, so the root's layout_ attributes are not resolved against a
        // container here.
        return layoutInflater.inflate(
            R.layout.fragment_vip_level,
            null, false
        )
    }

    override fun initData() {
    }

    override fun initWidget() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            isNext = it.getBoolean(KEY_IS_NEXT)
        }
        // Clearing first keeps a recreated view from duplicating entries, and every permission
        // starts as not owned.
        permissions.clear()
        resources.getStringArray(R.array.permissions).forEach {
            permissions.add(PermissionBean(it, false))
        }
        // Indexed by levelId - 1 at the background lookup below, so level 1 gets the first card
        // and level 6 the last; levelId must lie in 1..6.
        val bgs = arrayOf(
            R.drawable.huiyuandengju_card, R.drawable.renzhenghuiyuan_card,
            R.drawable.viphuiyuan_card, R.drawable.jingyingvip_card,
            R.drawable.lanzhuangvip_card, R.drawable.huangguanvip_card
        )
        arguments?.also {
            // A missing or non-VipLevelIntro argument makes the safe cast null, and return@also
            // skips all remaining setup.
            val intro = it.getSerializable(KEP_VIP_LEVEL_INTRO) as? VipLevelIntro ?: return@also
            when (intro.state) {
                /** 状态 0可购买1续费2未续费3可申请4申请中 */
                0 -> requireView().findViewById<TextView>(R.id.submit).apply {
                    text = "购买"
                    setOnClickListener {
                        AppVipIntroActivity.startPage(requireActivity(), intro, true)
                    }
                    // For purchasable levels 1 and 2, both the buy button and the free label are
                    // hidden.
                    if (intro.levelId < 3) {
                        visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.free).visibility = View.GONE
                    }
                }
                1 -> requireView().findViewById<TextView>(R.id.submit).apply {
                    text = "续费"
                    setOnClickListener {
                        AppVipIntroActivity.startPage(requireActivity(), intro, false)
                    }
                }
                2 -> requireView().findViewById<TextView>(R.id.submit).apply {
                    text = "支付"
                    setOnClickListener {
                        AppVipIntroActivity.startPage(requireActivity(), intro, true)
                    }
                }
                3 -> requireView().findViewById<TextView>(R.id.submit).apply {
                    text = "申请"
                    // Read once while the button is configured, not at click time.
                    val vipName = LocalConfig.getString("vipName", "")
                    setOnClickListener {
                        val dialog = ApplyVipDialog.newInstance(vipName, intro.title, object : ApplyVipDialog.OnClickListener{
                            override fun onSubmitVip(remark: String) {
                                // Sends the user's remark and the level id as a string; the result
                                // arrives through the empty ICostRecordListView callbacks.
                                presenter.purchaseVip(remark, intro.levelId.toString(),"", "AMOUNT")
                            }
                        })
                        // Shown through childFragmentManager, so the dialog belongs to this
                        // fragment.
                        dialog.showDialog(childFragmentManager, "vip_apply")
                    }
                }
                4 -> requireView().findViewById<TextView>(R.id.submit).apply {
                    text = "审核中"
                    // Disabled with no click listener, so a pending application cannot be
                    // resubmitted from here.
                    isEnabled = false
                }
                else -> {
                    // Any state outside 0..4 hides the submit button and shows the free label
                    // instead.
                    requireView().findViewById<TextView>(R.id.submit).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.free).visibility = View.VISIBLE
                }
            }
            // Built for every intro; when isNext is false, the one created below replaces it and
            // is the one attached.
            myViewAdapter = MyViewAdapter(
                requireContext(),
                permissions
            )
            if (!isNext) {
                requireView().findViewById<TextView>(R.id.level_title).text = intro.title
                var cost = "免费"
                // Only null, "0" and "0.00" count as free; for example "1999" makes the symbol and
                // per-year views visible and shows 1999, while "0.0" would also be shown as a paid
                // fee.
                if(intro.annualFee!=null && intro.annualFee != "0" && intro.annualFee != "0.00") {
                    requireView().findViewById<TextView>(R.id.money_symbol).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.years).visibility = View.VISIBLE
                    cost=  "" + intro.annualFee
                }
                requireView().findViewById<TextView>(R.id.tv_cost).text = cost
                // A null ad shows 无.
                requireView().findViewById<TextView>(R.id.tv_ad).text = intro.ad?:"无"
                requireView().findViewById<LinearLayout>(R.id.ll_xinfeng)
                    .setBackgroundResource(bgs[intro.levelId - 1])
                // Exact string match of each resource permission against the intro's list; done
                // before the adapter is attached so the first bind shows the owned flags.
                permissions.forEach { p ->
                    if (intro.permissions.contains(p.permission)) {
                        p.isOwned = true
                    }
                }
                myViewAdapter = MyViewAdapter(
                    requireActivity(),
                    permissions
                )
                requireView().findViewById<RecyclerView>(R.id.rv_feature_permission).adapter =
                    myViewAdapter
                requireView().findViewById<RecyclerView>(R.id.rv_amount).let {
                    val buyCreditLine = intro.buyCreditLine
                    val sellCreditLine = intro.sellCreditLine
                    val tradeCreditLine = intro.tradeCreditLine
                    // The three credit lines go to the adapter unchanged.
                    it.adapter = AmountAdapter(
                        requireActivity(), buyCreditLine,
                        sellCreditLine, tradeCreditLine
                    )
                }
                changeBg(intro.levelId)
            }
        }
    }

    /**
     * Levels 3 to 5 set the iv_verify_icon drawable, levels 1 and 2 only set the verify_icon text,
     * and any other value, such as 6 or 0, gets the crown drawable; requireView makes it throw if
     * called without a created view.
     */
    fun changeBg(levelId: Int) {
        when (levelId) {
            5 -> {
                requireView().findViewById<ImageView>(
                    R.id.iv_verify_icon
                ).setBackgroundResource(R.drawable.lanzhuangvip_biaozhi)
            }
            4 -> {
                requireView().findViewById<ImageView>(
                    R.id.iv_verify_icon
                ).setBackgroundResource(R.drawable.jingyingvip_biaozhi)
            }
            3 -> {
                requireView().findViewById<ImageView>(
                    R.id.iv_verify_icon
                ).setBackgroundResource(R.drawable.renzhenghuiyuan_biaozhi)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.verify_icon).text = "认证标志：无"
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.verify_icon).text = "认证标志：无"
            }
            else -> {
                requireView().findViewById<ImageView>(
                    R.id.iv_verify_icon
                ).setBackgroundResource(R.drawable.huangguanvip_biaozhi)
            }
        }
    }

    companion object {
        /**
         * Written by newInstance and read back in onViewCreated; putSerializable requires
         * VipLevelIntro to be Serializable.
         */
        private const val KEP_VIP_LEVEL_INTRO = "vip_level"
        private const val KEY_IS_NEXT = "key_is_next"

        @JvmStatic
        fun newInstance(vipLevelIntro: VipLevelIntro, isNext: Boolean) : VipLevelFragment{
            return VipLevelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEP_VIP_LEVEL_INTRO, vipLevelIntro)
                    putBoolean(KEY_IS_NEXT, isNext)
                }
            }
        }
    }

    /**
     * Presenter failures produce no visible change here.
     */
    override fun onError() {
    }

    /**
     * A loaded PurchaseVipBean is ignored, so a successful application does not refresh the
     * button.
     */
    override fun onRecordListLoaded(item: PurchaseVipBean) {


    }
}
