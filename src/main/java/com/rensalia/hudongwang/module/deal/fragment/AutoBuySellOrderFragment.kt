/*
 * Shows one panel of a trade screen: a titled list of orders, built entirely from the arguments
 * Bundle that newFragment fills. The index picks the title text, colours and backgrounds, while
 * the type is forwarded when an order row is tapped to open TradeDetailActivity. All setup happens
 * in onViewCreated by reading arguments, so they must be attached before the view is created;
 * initLayout only inflates the layout.
 */
package com.rensalia.hudongwang.module.deal.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.auto.BuysBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.deal.adapter.BuySellOrderAdapter
import java.util.ArrayList

class AutoBuySellOrderFragment (val viewPager: ViewPager? = null) :
    BaseFragment() {

    companion object{
        const val KEY_TYPE = "type"
        const val KEY_INDEX = "index"
        const val KEY_DATALIST = "dataList"

        /**
         * Packs type, index and the order list into the arguments; the list goes in through
         * putSerializable, which is why an ArrayList is required rather than any List.
         */
        fun newFragment(type:Int,index:Int, list: ArrayList<BuysBean> , viewPager: ViewPager) : Fragment{
            val fragment = AutoBuySellOrderFragment(viewPager)
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE,type)
            bundle.putInt(KEY_INDEX,index)
            bundle.putSerializable(KEY_DATALIST,list)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initLayout(): View {
        val view  = layoutInflater.inflate(R.layout.fragment_auto_buy_sell_order,null,false)
        return view
    }

    override fun initWidget() {

    }

    override fun initData() {
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so arguments without an index still get the buy-side
        // title; index is null only when arguments itself is null.
        val index = arguments?.getInt(KEY_INDEX)
        index?.let {
            setTitleBg(it,view)
        }
        // Falls back to TradeDetailActivity.NEW_TRADE when no type was stored.
        val type = arguments?.getInt(KEY_TYPE,TradeDetailActivity.NEW_TRADE)
        val rcyOrder = view.findViewById<RecyclerView>(R.id.rcyOrder)
        rcyOrder.isNestedScrollingEnabled = false
        rcyOrder.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dataList = arguments?.getSerializable(KEY_DATALIST)
        val orderAdapter = BuySellOrderAdapter()
        // The tapped row's BuysBean supplies the orderId, and the stored type is passed on
        // unchanged; with no arguments the tap does nothing.
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BuysBean
            type?.let {
                TradeDetailActivity.startActivity(requireActivity(),bean.orderId,it)
            }
        }
        rcyOrder.adapter = orderAdapter
        // Casts back to the ArrayList<BuysBean> that newFragment stored.
        dataList?.let {
            orderAdapter.addData(it as ArrayList<BuysBean>)
        }
    }

    private fun setTitleBg(pos:Int,view: View){
        val flagLineView = view.findViewById<View>(R.id.flagLineView)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val titleView = view.findViewById<View>(R.id.titleView)
        // 0 styles the buy orders panel (买盘), 1 the sell orders panel (卖盘) and 2 the latest trades
        // panel (最新成交); any other index keeps the layout's own styling.
        when(pos){
            0-> {
                titleView.setBackgroundResource(R.drawable.shape_bg_buy_sell_title)
                flagLineView.setBackgroundResource(R.drawable.shape_flag_buy_line)
                // Without a context only the text colour is skipped; the backgrounds and title are
                // still set.
                context?.let { context->
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_1E4BFF))
                }
                tvTitle.text = "买盘"
            }
            1-> {
                titleView.setBackgroundResource(R.drawable.shape_bg_sell_title)
                flagLineView.setBackgroundResource(R.drawable.shape_flag_sell_line)
                context?.let { context->
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_FA6400))
                }
                tvTitle.text = "卖盘"
            }
            2-> {
                titleView.setBackgroundResource(R.drawable.shape_bg_new_trade_title)
                flagLineView.setBackgroundResource(R.drawable.shape_flag_deal_line)
                context?.let { context->
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_4C4DDE))
                }
                tvTitle.text = "最新成交"
            }
        }
    }

}
