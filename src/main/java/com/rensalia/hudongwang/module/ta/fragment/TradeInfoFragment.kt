/*
 * Shows a user's receiving addresses and bank cards when their trade info is public, and an empty
 * view otherwise. initData reads the user id from the arguments and asks the presenter for the
 * info, which comes back through onLoadComment. No paging or refresh state is kept, so one request
 * fills the screen.
 */
package com.rensalia.hudongwang.module.ta.fragment

import android.os.Bundle
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TradeInfoBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.ta.adapter.BankcardAdapter
import com.rensalia.hudongwang.module.ta.adapter.ReceiveAddressAdapter
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTradeInfoView
import com.rensalia.hudongwang.module.ta.presenter.PurchaseTradeInfoPresenter

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_tradeinfo.*

class TradeInfoFragment : BaseFragment(), IPurchaseTradeInfoView {
    companion object {
        /**
         * newInstance and initData both use this constant, so the stored key and the key that is
         * read always match.
         */
        val KEY_USERID = "key_userId"
        @JvmStatic
        fun newInstance(userId: String) = TradeInfoFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USERID, userId)
            }
        }
    }

    private lateinit var  purchaseTradeInfoPresenter: PurchaseTradeInfoPresenter

    override fun initWidget() {
    }

    override fun initLayout(): View {
        purchaseTradeInfoPresenter = PurchaseTradeInfoPresenter(activity, this)
        //布局填充
        return layoutInflater.inflate(R.layout.fragment_tradeinfo, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        // Without a user id in the arguments, nothing is requested and the layout keeps its
        // initial visibility.
        arguments?.getString(KEY_USERID)?.let {
            purchaseTradeInfoPresenter.fetchTradeInfo(it)
        }
    }

    override fun onLoadComment(tradeInfoBean: TradeInfoBean) {
        // When publicInfo is false, neither adapter is set and only the empty view is shown. When
        // it is true, a new adapter is built for each list on every call.
        if (tradeInfoBean.publicInfo){
            ns_list_info.visibility = View.VISIBLE
            empty_view.visibility = View.GONE
            //收货地址
            rv_receive.adapter = ReceiveAddressAdapter(activity!!, tradeInfoBean.receipts)
            //银行卡信息
            rv_bankcard.adapter = BankcardAdapter(activity!!, tradeInfoBean.banks)
        }else{
            ns_list_info.visibility = View.GONE
            empty_view.visibility = View.VISIBLE
        }
    }

}
