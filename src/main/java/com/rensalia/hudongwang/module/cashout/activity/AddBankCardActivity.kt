/*
 * Screen for entering a new bank card: the bank is picked from a popup list that the presenter
 * fills, and the branch, holder name, card number and phone are typed in. addBankcardPresenter is
 * set only in initLayout, so initData and the submit click need initLayout to have run first.
 * Every field edit and every bank pick re-runs refreshBtn, which is the only place the submit
 * button is enabled. On success the screen posts a sticky update event and closes itself.
 */
package com.rensalia.hudongwang.module.cashout.activity

import android.app.Activity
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
import com.rensalia.hudongwang.module.cashout.iview.IAddBankCardView
import com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.cashout.presenter.AddBankcardPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_add_bank_card.*

import org.greenrobot.eventbus.EventBus

/**
 * 新增银行卡
 */
class AddBankCardActivity : BaseActivity(), IAddBankCardView {
    companion object {
        /**
         * Started for a result, so the caller's onActivityResult receives requestCode once this
         * screen finishes.
         */
        fun startPage(context: Activity, requestCode: Int) {
            val intent = Intent(context, AddBankCardActivity::class.java)
            context.startActivityForResult(intent, requestCode)

        }

        fun startPage(context: Activity) {
            val intent = Intent(context, AddBankCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var addBankcardPresenter: AddBankcardPresenter
    val bankSettings = ArrayList<IPopupWindowItem>() //银行卡设置列表
    var bankcardSettingBean: BankcardSettingBean? = null

    override fun initWidget() {
        setTitle("新增银行卡")
        et_bank_name.setOnClickListener {
            ChoicePopupWindow(this, bankSettings, bankcardSettingBean, object : ChoicePopupWindow.PopupItemClickListener {
                override fun onClick(item: IPopupWindowItem) {
                    // The cast holds because bankSettings is filled only from the
                    // BankcardSettingBean list given to bankcardSetting.
                    bankcardSettingBean = (item as BankcardSettingBean)
                    // Setting this text also fires the watcher on et_bank_name, so refreshBtn runs
                    // twice on a pick, which does no harm.
                    et_bank_name.text = bankcardSettingBean?.bankName
                    refreshBtn()
                }
            }).showPopupWindow(et_bank_name)

        }
        // The bank name text itself is never checked; only bankcardSettingBean decides whether a
        // bank has been chosen.
        et_bank_name.addTextChangedListener(SimpleTextWatcher({ refreshBtn() }))
        et_bank_zhihang.addTextChangedListener(SimpleTextWatcher({ refreshBtn() }))
        et_account_userName.addTextChangedListener(SimpleTextWatcher({ refreshBtn() }))
        et_bank_no.addTextChangedListener(SimpleTextWatcher({ refreshBtn() }))
        et_phone.addTextChangedListener(SimpleTextWatcher({ refreshBtn() }))
        tv_submit.setOnClickListener {
            // The id is not null here, because the button is enabled only after a bank is picked;
            // the default flag is sent as the string "true" or "false".
            addBankcardPresenter.addBankCard(bankcardSettingBean?.id, et_bank_zhihang.getTrimText(), et_account_userName.getTrimText(), et_bank_no.getTrimText(), et_phone.getTrimText(), sc_default_bank.isChecked.toString())
        }
    }

    override fun initLayout(): View {
        addBankcardPresenter = AddBankcardPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_add_bank_card, null, false)
    }

    fun refreshBtn() {
        // For example, with a bank picked and all fields filled but a phone that fails
        // checkPhoneReg, the button stays disabled.
        tv_submit.isEnabled = bankcardSettingBean != null && et_bank_zhihang.isNotEmpty()
                && et_account_userName.isNotEmpty() && et_bank_no.isNotEmpty() && NumberUtils.checkPhoneReg(et_phone.getTrimText())
    }

    override fun initData() {
        // Fills the hint with the gold-bean amount for the CHANGE_BANK action.
        tv_verify_hint.text = getString(R.string.verify_reduce_gold_hint, GoldBeanUtils.getGoldbean(GoldBeanUtils.CHANGE_BANK))
        addBankcardPresenter.fetchBankSetting()
    }

    /**
     * 获取验证码成功
     */
    override fun sendCodeSuccess(carid: String) {
        TODO("Not yet implemented")
    }

    /**
     * 添加银行卡成功
     */
    override fun addBankcardSuccess() {
        // A sticky post still reaches a subscriber that registers after this screen has finished.
        EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.DELETE))
        finish()
    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        // Items are appended, so the popup's list grows with each delivery.
        bankSettings.addAll(list)
    }

    override fun onBankList(o: ArrayList<BankCardBean>) {
        TODO("Not yet implemented")
    }
}
