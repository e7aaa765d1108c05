/*
 * Renders the detail panel of an AggregateOrder, which it takes from the hosting activity through
 * IGetBeanView once the view is created. Two arguments set by newInstance choose the labels. A
 * type of "trade" shows a receiving or shipping address label, depending on tradeType, plus the
 * expiry date. Any other type shows a combined address label and the trade time. The product list
 * goes into a RecyclerView through ProductItemAdapter, and the total amount is colored with a
 * span.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.deal.adapter.ProductItemAdapter
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView

class ProduceDetailFragment : BaseFragment() {

    override fun initWidget() {
    }

    override fun initData() {
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_produce_detail, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement IGetBeanView; otherwise the cast throws
        // ClassCastException.
        setProductData((activity as IGetBeanView).bean)
    }

    private fun setProductData(order: AggregateOrder?) {
        // Bundle.getString returns the default when the key is missing or its value is null, so a
        // null type passed to newInstance still reads as "trade". Both values are null only if
        // arguments were never set.
        val type = arguments?.getString(KEY_TYPE, "trade")
        val tradeType = arguments?.getInt(KEY_TRADE_TYPE, 0)
        // A null order leaves every view at its layout defaults.
        order?.let {
            requireView().findViewById<TextView>(R.id.tv_buy_sell_id).text = it.orderId
            requireView().findViewById<TextView>(R.id.tv_issue_time).text = it.publishTime
            requireView().findViewById<TextView>(R.id.tv_other_explain).text = it.remark
            if (type == "trade") {
                // tradeType 0 selects the receiving label, and any other value selects the
                // shipping label. Both show receivingInfo.
                if(tradeType != null &&  tradeType == 0){
                    requireView().findViewById<TextView>(R.id.tvAddrLabel).text = "收货地址："
                    var addr = it.receivingInfo;
                    // An empty or null address leaves whatever text the view already has.
                    if(!TextUtils.isEmpty(addr)){
                        requireView().findViewById<TextView>(R.id.tv_foods_address).text = addr
                    }
                }else{
                    requireView().findViewById<TextView>(R.id.tvAddrLabel).text = "发货地址："
                    var addr = it.receivingInfo;
                    if(!TextUtils.isEmpty(addr)){
                        requireView().findViewById<TextView>(R.id.tv_foods_address).text = addr
                    }
                }

                requireView().findViewById<TextView>(R.id.tvEndTimeLable).text = "有效期时间："
                requireView().findViewById<TextView>(R.id.tv_last_date).text = it.expiryDate
            } else {
                requireView().findViewById<TextView>(R.id.tvAddrLabel).text = "收/发货地址："
                var addr = it.receivingInfo;
                if(!TextUtils.isEmpty(addr)){
                    requireView().findViewById<TextView>(R.id.tv_foods_address).text = addr
                }
                requireView().findViewById<TextView>(R.id.tvEndTimeLable).text = "成交时间："
                requireView().findViewById<TextView>(R.id.tv_last_date).text = it.tradeTime
            }
            val rvProduct = requireView().findViewById<RecyclerView>(R.id.rv_product)
            // The adapter is null only when there are no arguments, in which case the list has no
            // adapter.
            val adapter = type?.let { it1 -> ProductItemAdapter(requireActivity(), it1,it.productList) }
            rvProduct.adapter = adapter
            requireView().findViewById<TextView>(R.id.tvOtherCost).text = "其他费用："+it.otherCharges
            val strText = "合计金额：￥"+it.amount
            var spanStr = SpannableString(strText)
            val colorRed = ContextCompat.getColor(requireContext(), R.color.color_F23A0E)
            // The span starts at 5, the length of "合计金额：", so it colors the "￥" and the amount.
            // For example, an amount of "12.50" gives "合计金额：￥12.50", colored from index 5 to the
            // end. EXCLUSIVE_INCLUSIVE also colors text later appended at the end.
            spanStr.setSpan(ForegroundColorSpan(colorRed),5,strText.length,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            requireView().findViewById<TextView>(R.id.tvTotalMoney).text = spanStr
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TRADE_TYPE = "tradeType"

        @JvmStatic
        fun newInstance(type: String?,tradeType:Int): ProduceDetailFragment {
            val fragment = ProduceDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            bundle.putInt(KEY_TRADE_TYPE,tradeType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
