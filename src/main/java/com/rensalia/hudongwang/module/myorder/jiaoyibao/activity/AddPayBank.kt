/*
 * Runs a screen for binding a bank card in two steps. The bank comes from the settings popup, or
 * name, number, holder and phone are prefilled from an already bound card in the spinner.
 * send_captcha passes the typed fields to the presenter's addBankCard, and sendCodeSuccess then
 * stores the returned card id and starts the countdown. tv_submit sends that cardId, the orderId
 * and the typed code to confimBindBankCard, and addBankcardSuccess posts an event and closes the
 * screen. The popup, the spinner and sendCodeSuccess all write the shared cardId, so the last of
 * them to run decides what submit sends.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.cashout.iview.IAddBankCardView
import com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.myorder.prestener.AddPayBankPresenter
import com.rensalia.hudongwang.module.person.CountDownTimer
import com.rensalia.hudongwang.view.SimpleTextWatcher
import org.greenrobot.eventbus.EventBus

class AddPayBank : BaseActivity(), IAddBankCardView {
    /**
     * Assigned only in initLayout; because it is lateinit, any use before initLayout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addPayBankPresenter: AddPayBankPresenter
    /**
     * The bank last picked in the popup, passed back to ChoicePopupWindow as the current choice
     * each time it opens.
     */
    var bankcardSettingBean: BankcardSettingBean? = null
    var cardId: String? = null
    private var orderId: String? = null
    /**
     * Only appended to by bankcardSetting and never cleared, so a second delivery of settings
     * would list every bank twice.
     */
    var bankSettings = ArrayList<IPopupWindowItem>()
    private var castOutBankLists = ArrayList<BankCardBean>()//已绑定的银行列表

    companion object {
        // Opens without an orderId, so the presenter calls here receive a null orderId.
        fun startPage(context: Activity, requestCode: Int) {
            val intent = Intent(context, AddPayBank::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        // Started with startActivity, so this caller gets no result back.
        fun startPage(context: Activity, orderId: String) {
            val intent = Intent(context, AddPayBank::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("新增银行卡")
        orderId = intent.extras?.getString("orderId")
        findViewById<TextView>(R.id.pay_bank_name).setOnClickListener {
            ChoicePopupWindow(this, bankSettings, bankcardSettingBean, object : ChoicePopupWindow.PopupItemClickListener { override fun onClick(it: IPopupWindowItem) {
                // The cast throws ClassCastException if the popup holds an IPopupWindowItem of
                // another type.
                bankcardSettingBean = it as BankcardSettingBean?
                findViewById<TextView>(R.id.pay_bank_name).text = bankcardSettingBean?.bankName
                cardId = bankcardSettingBean?.id
                refreshBtn()
            } }).showPopupWindow(findViewById<TextView>(R.id.pay_bank_name))
        }

        findViewById<TextView>(R.id.pay_bank_name).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<EditText>(R.id.pay_account_userName).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<EditText>(R.id.pay_bank_no).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<EditText>(R.id.pay_phone).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<EditText>(R.id.pay_code).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<EditText>(R.id.pay_id_card).addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The cardId sent here is the one returned by sendCodeSuccess after a code request,
            // unless the popup or spinner changed it later.
            addPayBankPresenter.confimBindBankCard(cardId, orderId, findViewById<EditText>(R.id.pay_code).getTrimText())
        }


        findViewById<TextView>(R.id.send_captcha).setOnClickListener {
            // Runs whether or not tv_submit is enabled; the values are trimmed but not checked
            // here.
            addPayBankPresenter.addBankCard(cardId, findViewById<EditText>(R.id.pay_id_card).getTrimText(), findViewById<EditText>(R.id.pay_account_userName).getTrimText(), findViewById<EditText>(R.id.pay_bank_no).getTrimText(), findViewById<EditText>(R.id.pay_phone).getTrimText(), orderId)
        }
    }

    override fun initLayout(): View {
        addPayBankPresenter = AddPayBankPresenter(this, this)
        // Inflated with no parent, so the BaseActivity code that receives the view decides where
        // it is attached.
        return layoutInflater.inflate(R.layout.activity_add_pay_bank, null, false)
    }

    fun refreshBtn() {
        // Submit is enabled only when these fields are non-empty and the phone passes
        // NumberUtils.checkPhoneReg. Editing any of these fields, pay_id_card included, re-runs
        // this check.
        findViewById<TextView>(R.id.tv_submit).isEnabled = findViewById<EditText>(R.id.pay_account_userName).isNotEmpty() && findViewById<EditText>(R.id.pay_bank_no).isNotEmpty()
                && findViewById<EditText>(R.id.pay_code).isNotEmpty() && findViewById<EditText>(R.id.pay_id_card).isNotEmpty()
                && findViewById<EditText>(R.id.pay_code).isNotEmpty() && NumberUtils.checkPhoneReg(findViewById<EditText>(R.id.pay_phone).getTrimText())
    }


    override fun initData() {
        addPayBankPresenter.fetchBankSetting()
        addPayBankPresenter.fetchBankList()
    }

    override fun addBankcardSuccess() {
        // A sticky post stays in EventBus, so a subscriber that registers after this screen closes
        // still receives it.
        EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.DELETE))
        finish()
    }

    override fun sendCodeSuccess(cardid: String) {
        cardId = cardid
        // 30000 ms with a 1000 ms step gives thirty ticks on the send_captcha view.
        CountDownTimer(findViewById<TextView>(R.id.send_captcha), 30000, 1000).start()
    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        bankSettings.addAll(list)
    }

    override fun onBankList(o: ArrayList<BankCardBean>) {
        // An empty list leaves the spinner without an adapter, so no bound card can be chosen.
        castOutBankLists = o
        if (castOutBankLists.size > 0) {
            var dataSource = ArrayList<String>()
            dataSource.add("请选择银行卡")
            for (b in castOutBankLists) {
                // Name and number are joined with no separator, so bankName "X" and cardNo "1234"
                // show as "X1234".
                dataSource.add("${b.bankName}${b.cardNo}")
            }
            var spinner = findViewById<Spinner>(R.id.cash_out_bank_list)
            var adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dataSource)
            spinner.adapter = adapter
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // position 0 is the prompt entry, the cards follow it
                    if (position > 0) {
                        // Entries are shifted by one for the prompt, so position 2 reads
                        // castOutBankLists[1].
                        var bankCardBean = castOutBankLists.get(position - 1)
                        findViewById<TextView>(R.id.pay_bank_name).text = bankCardBean.bankName
                        findViewById<EditText>(R.id.pay_bank_no).setText(bankCardBean.cardNo)
                        findViewById<EditText>(R.id.pay_account_userName).setText(bankCardBean.openName)
                        findViewById<EditText>(R.id.pay_phone).setText(bankCardBean.phone)
                        // The card's bankId is what becomes cardId, not an id of the card itself.
                        cardId = bankCardBean.bankId
                    }
                    // Logged for every selection, including the prompt at position 0.
                    println("用户选择的是 " + dataSource[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
        }

    }
}
