/*
 * Shows the user's bank cards, or a verify-identity prompt when UserAccount.isUserAuth() is false.
 * BankListPresenter is created in initLayout and fetches the cards. It returns them through
 * onBankLists, which refills bankCardBeans, the list read by the adapter that initWidget builds.
 * While the activity is registered on the default EventBus, a DELETE EventUpdateView triggers a
 * fresh fetch.
 */
package com.rensalia.hudongwang.module.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.module.cashout.activity.AddBankCardActivity
import com.rensalia.hudongwang.module.cashout.adapter.SettingBankcardListAdapter
import com.rensalia.hudongwang.module.cashout.iview.ICashAccountsView
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity
import com.rensalia.hudongwang.module.setting.presenter.BankListPresenter
import com.rensalia.hudongwang.usercenter.UserAccount
import kotlinx.android.synthetic.main.activity_setting_bank_card.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingBankListActivity : BaseActivity() ,View.OnClickListener, ICashAccountsView{

    /**
     * Set in initLayout; asking it to fetch before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankListPresenter: BankListPresenter

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, SettingBankListActivity::class.java))
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Mutated in place and never replaced, because the adapter holds this same instance.
     */
    private val bankCardBeans = ArrayList<BankCardBean>()
    private var bankcardListAdapter: SettingBankcardListAdapter? = null
    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus drops its reference to this activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initWidget() {
        setTitle("银行卡")
        add_bankcard.setOnClickListener {
            AddBankCardActivity.startPage(this)
        }

        bankcardListAdapter = SettingBankcardListAdapter(this, bankCardBeans)
        rv_address.layoutManager = LinearLayoutManager(this)
        rv_address.adapter = bankcardListAdapter
    }

    override fun initLayout(): View {
        bankListPresenter = BankListPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_setting_bank_card, null, false)
    }

    override fun initData() {
        // Only an authenticated user triggers a fetch; otherwise the list stays hidden and the
        // button opens identity authentication.
        if (UserAccount.isUserAuth()){
            rl_no_bank.visibility = View.GONE
            rl_bank_list.visibility = View.VISIBLE
            bankListPresenter.fetchBankList()
        }else{
            rl_no_bank.visibility = View.VISIBLE
            rl_bank_list.visibility = View.GONE
            go_verify.setOnClickListener {
                IdentityAuthenticationActivity.startPage(this,false)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventUpdateView) {
        // Only DELETE triggers a refetch; every other status is ignored.
        when (event.status) {
            EventUpdateView.EventUpdateEnum.DELETE -> {
                bankListPresenter.fetchBankList()
            }
            else -> {
            }
        }
    }

    override fun onBankLists(banklist: ArrayList<BankCardBean>) {
        bankCardBeans.clear()
        // Cards flagged hide are dropped: 4 cards with one hidden give 3 rows.
        bankCardBeans.addAll(banklist.filter { !it.hide  })
        // The check uses the unfiltered size, so 6 cards with 2 hidden show 4 rows but leave the
        // add button as it was.
        if (banklist.size<=5){
            add_bankcard.visibility = View.VISIBLE
        }
        // Null before initWidget builds the adapter; the refresh is then skipped, while the data
        // still lands in bankCardBeans.
        bankcardListAdapter?.notifyDataSetChanged()
    }

    override fun onBankList(banklist: ArrayList<CashOutBean>?) {
    }
}
