/*
 * Shows a withdrawal form whose amount checks depend on the balance passed as an intent extra and
 * on the fee rate, the channel fee and the accounts that the presenter reports through callbacks.
 * Each callback stores its value and re-runs the same checks that every edit of the amount runs.
 * These checks decide whether submit is enabled and whether the over-balance hint shows. The first
 * fetched account is selected by default, and a pick made in CashoutBankListActivity replaces it
 * through onActivityResult. Submitting sends the selected account's type and id with the typed
 * amount, and success opens the confirmation page and closes this one.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.CashOutBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.getDoubleNumber
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.cashout.CashoutPresenter
import com.rensalia.hudongwang.module.cashout.iview.ICashoutView
import com.rensalia.hudongwang.view.MoneyTextWatcher
import kotlinx.android.synthetic.main.activity_cashout.*
import java.math.RoundingMode
import java.text.DecimalFormat

class CashoutActivity : BaseActivity(), ICashoutView, View.OnClickListener {
    /**
     * Request code for the account picker; onActivityResult only accepts a returned account when
     * it matches.
     */
    private val KEY_CASH_OUT = 0x2030
    private val KEY_CASH_SUCCESS = 0x3344
    /**
     * The selected withdrawal account; while it is null, submit does nothing and stays disabled.
     */
    private var cashOutBean: CashOutBean? = null
    /**
     * Fee rate as a percentage, null until onCashoutRate; "0.6" becomes a multiplier of 0.006 in
     * the calculations.
     */
    var mRate: Double? = null
    var PayFee: Double? = null
    /**
     * Assigned in initLayout, so initLayout must run before initData or any click uses it.
     */
    private lateinit var withDrawPresenter: CashoutPresenter

    override fun onClick(v: View) {
    }

    override fun initWidget() {
        setTitle(getString(R.string.cash_out))
        rl_bank_list.setOnClickListener {
            CashoutBankListActivity.startPage(this, cashOutBean, KEY_CASH_OUT)
        }
        submit.setOnClickListener {
            cashOutBean?.run {
                withDrawPresenter.applyCashout(accountType, tv_cash_amount.getTrimText(), id)
            }
        }

        // Recomputed on every edit of the amount. The maximum is shown only once the rate and
        // channel fee have arrived.
        tv_cash_amount.addTextChangedListener(MoneyTextWatcher(tv_cash_amount) {
            checkCashAmount()
            checkoutPush()
            // The balance text is parsed on every edit, so the value passed to startPage has to be
            // numeric.
            if (tv_account.getTrimText().toDouble() < 50) {
                extra_amount.text = "余额不足50"
            }else if (mRate != null && PayFee != null) {
                // Example: balance 1000, rate 0.6 and PayFee 2 give a fee of 6, a total of 8 and a
                // shown maximum of 992.
                var moneyForFee = tv_account.getDoubleNumber() * (mRate!!/100)
                var totalAmount = moneyForFee + PayFee!!
                var availableAmt = tv_account.getDoubleNumber() - totalAmount
                extra_amount.text = "最大可提现金额${getNoMoreThanTwoDigits(availableAmt)}"
            }
        })
    }

    fun getNoMoreThanTwoDigits(number:Double): String {
        // "0.##" drops trailing zeros, so 992.0 prints as "992", while FLOOR cuts 991.999 to
        // "991.99".
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR // 设置舍入模式为直接舍去，避免四舍五入的问题
        return decimalFormat.format(number)
    }
    private fun checkCashAmount() {
        submit.isEnabled =
            mRate != null && cashOutBean != null && tv_cash_amount.isNotEmpty() && !isCashoutAmountExtra() && tv_cash_amount.getTrimText()
                .toDouble() >= 50 && tv_cash_amount.getTrimText()
                .toDouble() <= 5000
    }

    private fun checkoutPush() {
        // The hint text may already be set by the amount listener, but it is only shown while the
        // amount plus fees exceeds the balance.
        extra_amount.visibility = if (isCashoutAmountExtra() && mRate != null) View.VISIBLE else View.GONE
    }

    private fun refreshCashState() {
        // Does nothing until the channel fee arrives, and each of the three callbacks calls it, so
        // whichever of them arrives last updates the button.
        if (PayFee != null) {
            checkCashAmount()
            checkoutPush()
        }
    }

    /**
     * Example: amount 100, rate 0.6, PayFee 2 gives 102.6, which is compared to the balance.
     * Returns false while the rate or the channel fee is unknown.
     */
    private fun isCashoutAmountExtra(): Boolean {
        if (PayFee == null) return false
        return mRate?.run {
            val costAmt = tv_cash_amount.getDoubleNumber() * (mRate!!/100)
            var totalAmount = tv_cash_amount.getDoubleNumber() + costAmt + PayFee!!
            // Strictly greater, so a total equal to the balance still counts as affordable.
            totalAmount > tv_account.getTrimText().toDouble()
        } ?: false
    }

    override fun initLayout(): View {
        withDrawPresenter = CashoutPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_cashout, null, false)
    }

    override fun initData() {
        intent?.run {
            extras?.run {
                getString(KEY_ACCOUNT)?.let {
                    tv_account.setContent(it)
                }
            }
        }
        withDrawPresenter.applyCashoutRate()
        withDrawPresenter.fetchBankList()
        withDrawPresenter.fetchAccounts()
    }

    override fun onCashoutRate(rate: String) {
        mRate = rate.toDouble()
        cash_out_rate.text = "费率"+rate+"%"
        refreshCashState()
    }
    override fun onCashoutPayFee(payfee: Double) {
        PayFee = payfee
        cash_out_payfee.text = "通道费" + payfee + "元"
        refreshCashState()
    }


    override fun onBankList(list: ArrayList<BankCardBean>?) {
        // Only decides between the add-card prompt and the first card's type label; the account
        // used for submitting comes from onAccountList.
        if (list.isNullOrEmpty()) {
            rl_bank_list.visibility = View.GONE
            rl_no_bank.visibility = View.VISIBLE
            rl_no_bank.setOnClickListener {
                AddBankCardActivity.startPage(this)
            }
        } else {
            rl_bank_list.visibility = View.VISIBLE
            rl_no_bank.visibility = View.GONE
            val bankCardNumber = list[0].cardNo
            tv_bank_card_category.text = NumberUtils.getBankcardType(bankCardNumber)
        }
    }

    override fun onAccountList(o: ArrayList<CashOutBean>?) {
        // A null or empty list keeps whatever account was selected before.
        if (!o.isNullOrEmpty()) {
            cashOutBean = o[0]
            loadBankcard(cashOutBean!!)
        }
    }

    override fun onApplySuccess() {
        CommitSuccessActivity.startPage(this, KEY_CASH_SUCCESS)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == KEY_CASH_OUT && data != null) {
                data.extras?.run {
                    (getSerializable(CashoutBankListActivity.KEY_BANK))?.run {
                        // Anything other than a CashOutBean under the key is ignored, leaving the
                        // current account.
                        if (this is CashOutBean) {
                            loadBankcard(this)
                        }
                    }
                }
            }
        }else if(resultCode == 1){
            finish()
        }

    }

    private fun loadBankcard(bankCardBean: CashOutBean) {
        cashOutBean = bankCardBean
        // accountType 1 shows the bank-card icon; every other type shows the other icon.
        if(bankCardBean.accountType == 1){
            Glide.with(this).load(R.drawable.ic_bankcard).into(iv_bank_card_icon)
        }else{
            Glide.with(this).load(R.drawable.ic_zhifubao_cashout).into(iv_bank_card_icon)
        }
        tv_bank_name.text = bankCardBean.name
        tv_bank_card_no.text =
            "尾号" + NumberUtils.getBankCardTail(bankCardBean.number)
        // The account is now set, so the submit state is re-evaluated.
        refreshCashState()
    }

    companion object {
        val KEY_ACCOUNT = "key_account"
        /**
         * The account string ends up in tv_account and is parsed as a number by the amount checks.
         */
        fun startPage(context: Context, account: String) {
            context.startActivity(Intent(context, CashoutActivity::class.java).apply {
                putExtra(KEY_ACCOUNT, account)
            })
        }
    }
}
