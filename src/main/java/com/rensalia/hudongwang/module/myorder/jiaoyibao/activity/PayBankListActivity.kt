/*
 * Shows a selectable list of payment bank accounts and hands the chosen one back to the screen
 * that launched it. PayBankListPresenter is created in initLayout. fetchAccounts then runs from
 * initData, from onResume and on pull-to-refresh, and its results arrive in onBankList. onBankList
 * refills bankCardBeans in place and notifies PayAccountAdapter. Tapping a row returns that
 * PayBankBean, while the add button opens AddPayBank with the orderId read from the launch extras.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.adapter.PayAccountAdapter
import com.rensalia.hudongwang.module.cashout.iview.PayAccountsView
import com.rensalia.hudongwang.module.myorder.bean.PayBankBean
import com.rensalia.hudongwang.module.setting.presenter.PayBankListPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PayBankListActivity : BaseActivity(), View.OnClickListener, PayAccountsView {
    private var bankcardListAdapter: PayAccountAdapter? = null
    private var bankCardBeans = arrayListOf<PayBankBean>()
    public var orderId: String? = null
    public var userId: String? = null


    /**
     * Assigned in initLayout, and every fetchAccounts call reads it, so touching it before
     * initLayout throws UninitializedPropertyAccessException.
     */
    public lateinit var bankListPresenter: PayBankListPresenter

    companion object {
        val KEY_CHOICE_BANK: String = "key_bank"

        val KEY_BANK = "bank"

        /**
         * Starts this screen for a result, so the caller gets RESULT_OK with the chosen
         * PayBankBean under KEY_BANK in onActivityResult for the given requestCode.
         */
        fun startPage(context: Activity, bankCardBean: CashOutBean?, requestCode: Int) {
            val intent = Intent(context, PayBankListActivity::class.java).apply {
                putExtra(KEY_CHOICE_BANK, bankCardBean)

            }
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun initWidget() {
        setTitle("选择银行卡")
        val bundle: Bundle? = intent.extras
        orderId = bundle?.getString("orderId")

        // The row callback puts the tapped bean in the result intent and finishes, so choosing a
        // row ends this screen.
        bankcardListAdapter = PayAccountAdapter(this, bankCardBeans) {
            val intent = Intent()
            intent.putExtra(KEY_BANK, it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = bankcardListAdapter


        findViewById<TextView>(R.id.add_paybankcard).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // If no orderId extra was passed, toString turns the null into the text "null",
                // and that is what AddPayBank receives.
                AddPayBank.startPage(this@PayBankListActivity, this@PayBankListActivity.orderId.toString())
            }
        })

        findViewById<SmartRefreshLayout>(R.id.paySmartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                bankListPresenter.fetchAccounts()
            }
        })

    }

    override fun initLayout(): View {
        bankListPresenter = PayBankListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_paybank_recyclerview, null, false)
    }

    override fun onClick(v: View) {

    }

    override fun initData() {
        bankListPresenter.fetchAccounts()
    }

    /**
     * Refetching here reloads the list whenever the screen comes back to the front, for example on
     * return from AddPayBank.
     */
    override fun onResume() {
        bankListPresenter.fetchAccounts()
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Clearing first makes each response replace the list instead of appending to it, and a null
     * list leaves it empty. Only entries with a non-null bindId are kept, so a response of three
     * accounts where one has no bindId shows two rows.
     */
    override fun onBankList(banklist: ArrayList<PayBankBean>?) {
        bankCardBeans.clear()
        if (banklist != null) {
            banklist.forEach {
                if (it.bindId != null) {
                    bankCardBeans.add(it);
                }
            }
        }

        bankcardListAdapter?.notifyDataSetChanged()

    }

    override fun onBankLists(o: ArrayList<BankCardBean>) {
    }
}
