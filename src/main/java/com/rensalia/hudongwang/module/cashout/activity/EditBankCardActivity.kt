/*
 * Shows a screen for editing or deleting a saved bank card, reusing the add-card layout. The card
 * comes in as a serializable extra from startPage, and initData loads it into the fields and then
 * asks the presenter for the bank list. bankcardSetting fills the popup choices and picks the
 * card's current bank. The text watchers and the popup call refreshBtn to enable or disable
 * submit. Submit and delete go through the presenter, whose success callbacks close the screen and
 * post a sticky EventUpdateView. The presenter is assigned in initLayout, so that must run before
 * any listener or initData uses it.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.cashout.iview.IEditBankCardView
import com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.cashout.presenter.EditBankcardPresenter
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_add_bank_card.*
import org.greenrobot.eventbus.EventBus

class EditBankCardActivity: BaseActivity(), IEditBankCardView {
    companion object {
        val KEY_BANK_CARD_INFO = "key_bank_card"
        /**
         * The card travels as a Serializable extra under KEY_BANK_CARD_INFO. initData only sets
         * bankCardBean when this extra is present, so callers must always pass it.
         */
        fun startPage(context: Context, bankCardBean: BankCardBean) {
            val intent = Intent(context, EditBankCardActivity::class.java)
            intent.putExtra(KEY_BANK_CARD_INFO, bankCardBean)
            context.startActivity(intent)
        }
    }

    lateinit var addAddressPresenter: EditBankcardPresenter
    /**
     * Holds the choices offered by the bank popup. It is empty until the presenter answers through
     * bankcardSetting.
     */
    var bankSettings =ArrayList<IPopupWindowItem>()
    /**
     * Holds the chosen bank. It stays null until bankcardSetting or a popup pick sets it, and
     * submit does nothing while it is null.
     */
    var bankcardSettingBean: BankcardSettingBean ? = null
    lateinit var bankCardBean: BankCardBean

    override fun initWidget() {
        setTitle("编辑银行卡")
        delete_bankcard.visibility = View.VISIBLE

        et_bank_name.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The popup opens with the current selection. A pick replaces bankcardSettingBean,
                // updates the label and rechecks the submit button.
                ChoicePopupWindow(this@EditBankCardActivity, bankSettings, bankcardSettingBean, object : ChoicePopupWindow.PopupItemClickListener{
                    override fun onClick(value : IPopupWindowItem) {
                        // The cast relies on bankSettings holding only BankcardSettingBean items,
                        // since bankcardSetting is the only code that fills it.
                        this@EditBankCardActivity.bankcardSettingBean = value as BankcardSettingBean
                        et_bank_name.text = bankcardSettingBean?.bankName
                        refreshBtn()
                    }
                }).showAsDropDown(et_bank_name)
            }
        })

        // Each of the four text fields re-runs refreshBtn on every edit.
        et_bank_zhihang.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })

        et_account_userName.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        et_bank_no.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        et_phone.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })

        delete_bankcard.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Confirming sends the card id to the presenter, and the result comes back through
                // deleteBankcardSuccess.
                var dialog = CommonStringDialog.newInstance(
                    "删除银行卡将无法恢复，是否删除",
                    null,
                    null,
                    null,
                    object : CommonStringDialog.OnClickListener {
                        override fun onConfirm() {
                            addAddressPresenter.deleteBankCard(bankCardBean.id)
                        }
                    })
                dialog.showDialog(supportFragmentManager, "delete_bankcard")
            }
        })

        tv_submit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps are ignored until a bank is known. The fallback in bankcardSetting normally
                // supplies one once the list arrives.
                if(bankcardSettingBean != null)
                    addAddressPresenter.editBankcard(
                        bankcardSettingBean?.id,
                        bankcardSettingBean?.bankName,
                        et_bank_zhihang.getTrimText(),
                        et_account_userName.getTrimText(),
                        et_bank_no.getTrimText(),
                        et_phone.getTrimText(),
                        sc_default_bank.isChecked.toString(),
                        bankCardBean.id
                    )
            }
        })

    }

    override fun initLayout(): View {
        addAddressPresenter = EditBankcardPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_add_bank_card, null, false)
    }

    /**
     * Enables submit only when branch and holder name are non-empty and the card number and phone
     * pass the NumberUtils checks. The bank choice is not part of this test.
     */
    fun refreshBtn() {
        tv_submit.isEnabled =
            et_bank_zhihang.isNotEmpty() && et_account_userName.isNotEmpty() && NumberUtils.checkBankCard(et_bank_no.getTrimText())
                    && NumberUtils.checkPhoneReg(et_phone.getTrimText())
    }
    override fun initData() {
        // The hint shows the gold cost that GoldBeanUtils gives for CHANGE_BANK.
        tv_verify_hint.text =
            getString(R.string.verify_reduce_gold_hint, GoldBeanUtils.getGoldbean(GoldBeanUtils.CHANGE_BANK))
        var intent = intent
        if(intent != null) {
            var extras = intent.extras
            if(extras!= null) {
                var bankCardSer = extras.getSerializable(KEY_BANK_CARD_INFO)
                if(bankCardSer != null) {
                    this.bankCardBean = bankCardSer as BankCardBean
                    et_bank_zhihang.setText(bankCardBean.openBank)
                    et_phone.setText(bankCardBean.phone)
                    et_bank_name.setText(bankCardBean.bankName)
                    et_account_userName.setText(bankCardBean.openName)
                    et_bank_no.setText(bankCardBean.cardNo)
                    sc_default_bank.isChecked = bankCardBean.def
                }
            }
        }

        tv_submit.text = "提交编辑申请"
        // Submit starts enabled whatever refreshBtn would decide, and stays so until a field edit
        // or a bank pick runs refreshBtn again.
        tv_submit.isEnabled = true
        // The answer arrives in bankcardSetting, which reads bankCardBean, so this call has to
        // come after the prefill above.
        addAddressPresenter.fetchBankSetting()
    }

    /**
     * Closes the screen and posts a sticky DELETE update, so a subscriber that registers later
     * still receives it.
     */
    override fun changeBankcardSuccess() {
       finish()
       EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.DELETE))
    }

    override fun deleteBankcardSuccess() {
       finish()
       EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.DELETE))
    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        // Entries are appended, so every call adds to the popup list rather than replacing it.
        bankSettings.addAll(list)
        for(bankSetting in list) {
            // If more than one setting matches, the last one wins. This compares each setting's id
            // with the card's bank id.
            if(bankSetting.id == bankCardBean.bankId) {
                bankcardSettingBean = bankSetting
                et_bank_name.text = bankSetting.bankName
            }

        }

        // No matching setting: build one from the card's own bank data
        if(bankcardSettingBean == null) {
            bankcardSettingBean = BankcardSettingBean(bankCardBean.bankName, "", bankCardBean.bankIcon,bankCardBean.bankId)
        }

    }
}
