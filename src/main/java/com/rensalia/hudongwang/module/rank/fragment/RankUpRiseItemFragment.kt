/*
 * Shows one ranking of products that rose or fell, for the category and direction passed in its
 * arguments. The first three entries fill fixed podium slots, and any further entries go into a
 * RecyclerView list. initLayout creates the RankItemPresenter before inflating the layout.
 * loadData asks the presenter for ten entries, and the check_more button asks for a hundred, both
 * with the same category and direction. The IRankRiseDownView callback loadData(bean) then writes
 * the podium views and refills the riseUps list that the adapter shares. The KEY_IS_RISE argument,
 * compared with "1", picks the arrow and colour in both the podium and the adapter.
 */
package com.rensalia.hudongwang.module.rank.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.RiseUpBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity
import com.rensalia.hudongwang.module.rank.adapter.RiseUpAdapter
import com.rensalia.hudongwang.module.rank.iviews.IRankRiseDownView
import com.rensalia.hudongwang.module.rank.presenter.RankItemPresenter
import com.rensalia.hudongwang.utils.ScreenUtil
import kotlin.jvm.JvmStatic

class RankUpRiseItemFragment : BaseFragment(), IRankRiseDownView {
    /**
     * Set only in initLayout. Because it is lateinit, any fetch made before initLayout runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rankItemPresenter: RankItemPresenter
    private var riseUps: ArrayList<RiseUpBean> = arrayListOf()
    /**
     * Stays null until onViewCreated builds it. A callback that arrives earlier only fills
     * riseUps, and the ?. call skips the refresh.
     */
    private var riseUpAdapter: RiseUpAdapter?=null
    /**
     * Left empty, so a failed fetch keeps whatever the podium and list already show.
     */
    override fun onError() {

    }

    override fun initWidget() {
    }

    override fun initData() {
        loadData()
    }

    override fun initLayout(): View {
        rankItemPresenter= RankItemPresenter(requireContext(),this)
        return layoutInflater.inflate(R.layout.fragment_today_deal, null, false)
    }



    /**
     * Asks for ten entries. requireArguments throws IllegalStateException when the fragment has no
     * arguments, but newInstance always supplies them. A missing key passes null for that value.
     */
    fun loadData() {
       rankItemPresenter.fetchCategoryLists(requireArguments().getString(KEY_CATEGORY),requireArguments().getString(KEY_IS_RISE),"10")

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repeats the loadData query with "100" in place of "10" as the last argument.
        requireView().findViewById<TextView>(R.id.check_more).setOnClickListener {
            rankItemPresenter.fetchCategoryLists(requireArguments().getString(KEY_CATEGORY),requireArguments().getString(KEY_IS_RISE),"100")
        }

        // The adapter holds the riseUps list object itself, and loadData fills that list in
        // place. Reassigning riseUps would detach it from the adapter. Only "1" selects rise
        // styling; a missing key or any other value gets fall styling.
        riseUpAdapter = RiseUpAdapter(requireActivity(), riseUps,TextUtils.equals(arguments?.getString(
            KEY_IS_RISE, "0"),"1"))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = riseUpAdapter
    }



    /**
     * Null input changes nothing. Each podium slot is filled only when the list reaches it, so
     * with two entries the third slot is never made visible or rewired. For example, five entries
     * put indexes 0, 1 and 2 in the first, second and third slots, and indexes 3 and 4 in the
     * adapter list.
     */
    override fun loadData(bean: ArrayList<RiseUpBean>?) {
        bean?.let {
           // Read with a default of "0", so a missing key falls through to the down-arrow styling
           // below.
           val isRise= arguments?.getString(KEY_IS_RISE, "0")
            if (it.size > 0) {
                // ll_front and rl_first are made visible only once at least one entry exists.
                requireView().findViewById<LinearLayout>(R.id.ll_front).setVisibility(View.VISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.rl_first).setVisibility(View.VISIBLE)
                val bean =it[0]
                requireView().findViewById<TextView>(R.id.guanjun).text = bean.productName
                val layoutParams:ViewGroup.LayoutParams =  requireView().findViewById<TextView>(R.id.guanjun).layoutParams
                // Fixes the name's width at 150 dp, which ScreenUtil.dp2px converts to pixels. The
                // params object is assigned back so that the view lays itself out again with the
                // new width.
                layoutParams.width= ScreenUtil.dp2px(requireContext(), 150f)
                requireView().findViewById<TextView>(R.id.guanjun).layoutParams=layoutParams
                // Only the exact string "1" gives the up arrow and color_FFF4D2C. Null, "0" or any
                // other value gives the down arrow and color_3DA80F. riseAndFall is printed with
                // toString, so a value that prints as 12 shows as "12↑".
                if (TextUtils.equals(isRise,"1")){
                    requireView().findViewById<TextView>(R.id.tv_guanjun_amount).text = bean.riseAndFall.toString()+"↑"
                    requireView().findViewById<TextView>(R.id.tv_guanjun_amount).setTextColor(
                        ContextCompat.getColor( requireContext(),R.color.color_FFF4D2C))
                }else{
                    requireView().findViewById<TextView>(R.id.tv_guanjun_amount).text =bean.riseAndFall.toString()+"↓"
                    requireView().findViewById<TextView>(R.id.tv_guanjun_amount).setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.color_3DA80F))
                }

                // The listener captures this slot's bean, so a tap opens ProductDetailActivity
                // with its productCode under the "id" extra. A later callback replaces this
                // listener.
                requireView().findViewById<RelativeLayout>(R.id.rl_first).setOnClickListener {
                    startActivity(Intent(requireActivity(),ProductDetailActivity::class.java).putExtra("id",bean.productCode))
                }
            }
            // Same steps as the first slot, for index 1 with the yajun views.
            if (it.size > 1) {
                requireView().findViewById<RelativeLayout>(R.id.rl_second).setVisibility(View.VISIBLE)
                val bean =it[1]
                requireView().findViewById<TextView>(R.id.yajun).text = bean.productName
                val layoutParams:ViewGroup.LayoutParams =  requireView().findViewById<TextView>(R.id.yajun).layoutParams
                layoutParams.width= ScreenUtil.dp2px(requireContext(), 150f)
                requireView().findViewById<TextView>(R.id.yajun).layoutParams=layoutParams
                if (TextUtils.equals(isRise,"1")){
                    requireView().findViewById<TextView>(R.id.tv_yajun_amount).text = bean.riseAndFall.toString()+"↑"
                    requireView().findViewById<TextView>(R.id.tv_yajun_amount).setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.color_FFF4D2C))
                }else{
                    requireView().findViewById<TextView>(R.id.tv_yajun_amount).text =bean.riseAndFall.toString()+"↓"
                    requireView().findViewById<TextView>(R.id.tv_yajun_amount).setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.color_3DA80F))
                }

                requireView().findViewById<RelativeLayout>(R.id.rl_second).setOnClickListener {
                    startActivity(Intent(requireActivity(),ProductDetailActivity::class.java).putExtra("id",bean.productCode))
                }
            }
            // Same steps again, for index 2 with the jijun views.
            if (it.size > 2) {
                requireView().findViewById<RelativeLayout>(R.id.rl_third).setVisibility(View.VISIBLE)
                val bean =it[2]
                requireView().findViewById<TextView>(R.id.jijun).text = bean.productName
                val layoutParams:ViewGroup.LayoutParams =  requireView().findViewById<TextView>(R.id.jijun).layoutParams
                layoutParams.width= ScreenUtil.dp2px(requireContext(), 150f)
                requireView().findViewById<TextView>(R.id.jijun).layoutParams=layoutParams
                if (TextUtils.equals(isRise,"1")){
                    requireView().findViewById<TextView>(R.id.tv_jijun_amount).text = bean.riseAndFall.toString()+"↑"
                    requireView().findViewById<TextView>(R.id.tv_jijun_amount).setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.color_FFF4D2C))
                }else{
                    requireView().findViewById<TextView>(R.id.tv_jijun_amount).text =bean.riseAndFall.toString()+"↓"
                    requireView().findViewById<TextView>(R.id.tv_jijun_amount).setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.color_3DA80F))
                }

                requireView().findViewById<RelativeLayout>(R.id.rl_third).setOnClickListener {
                    startActivity(Intent(requireActivity(),ProductDetailActivity::class.java).putExtra("id",bean.productCode))
                }
            }
            if (it.size > 3) {
                // items after the top three go to the list below
                riseUps.clear()
                // filterIndexed keeps indexes above 2. Clearing first stops entries from an
                // earlier call from piling up. notifyDataSetChanged redraws the whole list because
                // riseUps was changed in place.
                riseUps.addAll(it.filterIndexed { index, riseUpBean -> index > 2 })
                riseUpAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        val KEY_IS_RISE: String = "isRise"
        val KEY_CATEGORY: String = "category"

        /**
         * Builds the fragment with both keys set, so requireArguments in loadData does not throw.
         * An isRise of "1" shows as rising, and any other value shows as falling.
         */
        @JvmStatic
        fun newInstance(id: String, isRise: String): RankUpRiseItemFragment {
            val fragment = RankUpRiseItemFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY, id)
            bundle.putString(KEY_IS_RISE, isRise)
            fragment.arguments = bundle
            return fragment
        }
    }
}
