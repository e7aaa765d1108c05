/*
 * Lists the withdrawal accounts fetched by BankListPresenter and returns the tapped one to the
 * calling screen with RESULT_OK under KEY_BANK, then closes. The caller passes its current
 * selection under KEY_CHOICE_BANK. The adapter is built around the same list instance that
 * onBankList clears and refills, so the list is changed in place and the adapter is then notified.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.cashout.adapter.CashAccountAdapter
import com.rensalia.hudongwang.module.cashout.iview.ICashAccountsView
import com.rensalia.hudongwang.module.setting.presenter.BankListPresenter
import kotlinx.android.synthetic.main.activity_recyclerview.*

class CashoutBankListActivity : BaseActivity(), View.OnClickListener, ICashAccountsView {
    // Created in initWidget; onBankList calls it with ?., so a callback that comes first fills the
    // list without a refresh.
    private var bankcardListAdapter: CashAccountAdapter? = null
    // The adapter holds this exact instance, so it must be mutated, never reassigned.
    private var bankCardBeans: ArrayList<CashOutBean> = ArrayList()
    private lateinit var bankListPresenter: BankListPresenter

    override fun onClick(v: View) {

    }

    @get:JvmName("getUserId_2")
    var userId: String? = null

    override fun initWidget() {
        setTitle("提现账户")
        bankcardListAdapter = CashAccountAdapter(this, bankCardBeans) {
            var intent = Intent()
            // The caller reads this back with getSerializable, so the bean travels as a
            // Serializable.
            intent.putExtra(KEY_BANK, it)
            setResult(Activity.RESULT_OK, intent);
            finish()
        }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = bankcardListAdapter
    }

    override fun initLayout(): View {
        // Built here because initData uses it and the lateinit field must be set first.
        bankListPresenter = BankListPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_recyclerview, null, false)
    }

    override fun initData() {
        bankListPresenter.fetchAccounts()
    }

    override fun onBankList(banklist: ArrayList<CashOutBean>?) {
        // The list is cleared first so repeated callbacks don't duplicate entries. It is refilled
        // whether or not the caller passed a CashOutBean under KEY_CHOICE_BANK. With no current
        // selection, the fetched accounts are still listed.
        bankCardBeans.clear()
        intent?.run {
            extras?.run {
                getSerializable(KEY_CHOICE_BANK)?.run {
                    // The passed selection is only type-checked; it neither filters nor reorders
                    // the fetched accounts.
                    if (this is CashOutBean && banklist != null) {
                        for (bean in banklist) {
                            bankCardBeans.add(bean)
                        }
                    }
                }
            }
        }
        // Skipped when the branch above already filled the list, so entries are not added twice.
        if (bankCardBeans.isEmpty() && banklist != null) {
            bankCardBeans.addAll(banklist)
        }
        bankcardListAdapter?.notifyDataSetChanged()
    }

    override fun onBankLists(o: ArrayList<BankCardBean>) {
    }

    companion object {
        /**
         * Key for the selection passed in; results go back under the separate KEY_BANK.
         */
        val KEY_CHOICE_BANK = "key_bank"
        val KEY_BANK = "bank"
        fun startPage(context: Activity, bankCardBean: CashOutBean?, requestCode: Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    CashoutBankListActivity::class.java
                ).apply {
                    // A null selection is allowed and leads onBankList to its fallback branch.
                    putExtra(KEY_CHOICE_BANK, bankCardBean)
                }, requestCode
            )
        }
    }
}
