/*
 * Shows the credit and trade profile of one side of a deal, either the publishing user or the
 * trading user, plus three yes/no trade-history flags. Data can arrive before or after the view
 * exists. setData always caches the bean and role, but it fills views only once onViewCreated has
 * set isCreatView. onViewCreated then replays the cached data. onViewCreated also hands the root
 * view to the AutofitHeightViewPager under the "index" argument, so setAutofitHeightViewPager must
 * be called before the view is created for that registration to happen. newInstance stores that
 * index in the arguments.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.view.AutofitHeightViewPager
import com.tchhy.toast.ToastUtils

class HonestMaginfierFragment : BaseFragment() {
    /**
     * Stays null unless setAutofitHeightViewPager is called, in which case onViewCreated skips the
     * registration.
     */
    private var autofitHeightViewPager: AutofitHeightViewPager? = null
    /**
     * The last bean and role passed to setData, kept so that onViewCreated can render data that
     * arrived before the view existed.
     */
    private var orderHonestMaginfierBean: OrderHonestMaginfierBean? = null
    /**
     * Guards every view lookup in setData, because requireView throws IllegalStateException before
     * the view is created.
     */
    private var isCreatView = false
    private var isPublisher = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null only when no arguments were set; a missing key yields 0.
        val index = arguments?.getInt("index", 0);
        // Registers this page's root view with the pager at its position, keyed by the index from
        // newInstance.
        index?.let { autofitHeightViewPager?.setObjectForPosition(rootView, it) }
        isCreatView = true
        Log.e("test","onViewCreated ... ")
        // Replays data delivered before view creation, using the role that came with it.
        orderHonestMaginfierBean?.let { setData(it,isPublisher) }
        // The toast explains the trade-rate figure as the share of trades with the other party
        // among all trades.
        requireView().findViewById<ImageView>(R.id.waring).setOnClickListener {
            ToastUtils.show("与对方的交易次数占全部交易次数的比例")
        }
    }

    fun setAutofitHeightViewPager(viewPager: AutofitHeightViewPager?) {
        autofitHeightViewPager = viewPager
    }

    /**
     * isPublisher selects publishUser or tradeUser for the profile fields, while the three history
     * flags at the end come from the bean itself. Calling this again simply overwrites the views
     * with the new data.
     */
    fun setData(data: OrderHonestMaginfierBean, isPublisher: Boolean) {
        this.orderHonestMaginfierBean = data
        this.isPublisher = isPublisher
        if (isCreatView) {
            if (isPublisher) {
                requireView().findViewById<TextView>(R.id.publish_name).setText(data.publishUser.publisher)
                requireView().findViewById<TextView>(R.id.register_time).setText(data.publishUser.registerYears  + "年")
                // A negative level is shown as "0以上". For example "-2" gives "0以上" and "3" gives
                // "3以上".
                if(data.publishUser.creditLevel.toInt() < 0){
                    requireView().findViewById<TextView>(R.id.credit_score).setText("0以上")
                }else{
                    requireView().findViewById<TextView>(R.id.credit_score).setText(data.publishUser.creditLevel  + "以上")
                }

                Glide.with(requireContext()).load(data.publishUser.creditLevelIcon).into(requireView().findViewById(R.id.ivGlassLv))

                // tradeCountType is converted to Int and mapped to a text bucket by
                // getTradeCountType.
                requireView().findViewById<TextView>(R.id.trade_times).setText(getTradeCountType(data.publishUser.tradeCountType.toInt()))
                // The value is shown with a percent sign appended, so 35 becomes "35%".
                requireView().findViewById<TextView>(R.id.tv_trade_rate).text = "${data.publishUser.tradePercentage}%"
                if (data.publishUser.isHaveBadReviews) {
                    requireView().findViewById<TextView>(R.id.bad_record).setText("有")
                } else {
                    requireView().findViewById<TextView>(R.id.bad_record).setText("无")
                }
                // When the address is hidden, the text becomes "无法查看" and the buy_vip view is
                // shown instead; when it is visible, buy_vip is hidden.
                if (data.publishUser.isShowAddress) {
                    requireView().findViewById<TextView>(R.id.activity_address).setText(data.publishUser.publishAddress)
                    requireView().findViewById<TextView>(R.id.buy_vip).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.activity_address).setText("无法查看")
                    requireView().findViewById<TextView>(R.id.buy_vip).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.buy_vip).setOnClickListener {

                    }
                }
            } else {
                // Mirrors the publisher branch with tradeUser fields. Here the credit level is
                // shown as given, without the negative check.
                requireView().findViewById<TextView>(R.id.publish_name).setText(data.tradeUser.publisher)
                requireView().findViewById<TextView>(R.id.register_time).setText(data.tradeUser.registerYears + "年")

                requireView().findViewById<TextView>(R.id.credit_score).setText(data.tradeUser.creditLevel  + "以上")

                Glide.with(requireContext()).load(data.tradeUser.creditLevelIcon).into(requireView().findViewById(R.id.ivGlassLv))

                requireView().findViewById<TextView>(R.id.trade_times).setText(getTradeCountType(data.tradeUser.tradeCountType.toInt()))
                requireView().findViewById<TextView>(R.id.tv_trade_rate).text = "${data.tradeUser.tradePercentage}%"
                if (data.tradeUser.isHaveBadReviews) {
                    requireView().findViewById<TextView>(R.id.bad_record).setText("有")
                } else {
                    requireView().findViewById<TextView>(R.id.bad_record).setText("无")
                }
                if (data.tradeUser.isShowAddress) {
                    requireView().findViewById<TextView>(R.id.activity_address).setText(data.tradeUser.publishAddress)
                    requireView().findViewById<TextView>(R.id.buy_vip).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.activity_address).setText("无法查看")
                    requireView().findViewById<TextView>(R.id.buy_vip).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.buy_vip).setOnClickListener {

                    }
                }
            }

            // Each flag shows "有" (yes) in color_1E4BFF or "无" (no) in color_E02020, whichever
            // role is displayed.
            if (data.otherTrade) {
                requireView().findViewById<TextView>(R.id.tvLastTrade).text = "有"
                requireView().findViewById<TextView>(R.id.tvLastTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_1E4BFF))
            } else {
                requireView().findViewById<TextView>(R.id.tvLastTrade).text = "无"
                requireView().findViewById<TextView>(R.id.tvLastTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_E02020))
            }
            if (data.publishDealWithYouTrade) {
                requireView().findViewById<TextView>(R.id.tvPublisherTrade).text = "有"
                requireView().findViewById<TextView>(R.id.tvPublisherTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_1E4BFF))
            } else {
                requireView().findViewById<TextView>(R.id.tvPublisherTrade).text = "无"
                requireView().findViewById<TextView>(R.id.tvPublisherTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_E02020))
            }
            if (data.tradeDealWithYouTrade) {
                requireView().findViewById<TextView>(R.id.tvSubmitTrade).text = "有"
                requireView().findViewById<TextView>(R.id.tvSubmitTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_1E4BFF))
            } else {
                requireView().findViewById<TextView>(R.id.tvSubmitTrade).text = "无"
                requireView().findViewById<TextView>(R.id.tvSubmitTrade).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_E02020))
            }
        }
    }

    /**
     * Maps bucket codes to text: 0 becomes "小于100次", and 2 through 6 are ascending "大于"
     * thresholds, so 3 becomes "大于500次". Any other code, such as 1 or a negative value, returns an
     * empty string.
     */
    fun getTradeCountType(tradeCountType: Int): String {
        var result = ""
        when (tradeCountType) {
            0 -> result = "小于100次"
            2 -> result = "大于100次"
            3 -> result = "大于500次"
            4 -> result = "大于1000次"
            5 -> result = "大于5000次"
            6 -> result = "大于10000次"
        }
        return result
    }

    override fun initWidget() {
    }

    override fun initData() {
    }

    override fun initLayout(): View? {
        // Inflated with no parent and attachToRoot false, leaving attachment to the caller.
        return layoutInflater.inflate(R.layout.fragment_honest_maginfier, null, false)
    }

    companion object {
        /**
         * The same key that onViewCreated reads as the literal "index".
         */
        const val KEY_INDEX = "index"

        @JvmStatic
        fun newInstance(index: Int): HonestMaginfierFragment {
            val fragment = HonestMaginfierFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
