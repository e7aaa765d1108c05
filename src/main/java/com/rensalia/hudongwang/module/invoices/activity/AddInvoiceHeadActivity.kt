/*
 * Screen for entering an invoice header; every input writes straight into the shared headerInfo.
 * The header type comes from a dialog, text fields come from watchers, the bank name comes from a
 * popup and the default flag comes from a switch. After each change, updateBtnSubmit recomputes
 * whether submit is enabled. The presenter is created in initLayout and then loads the bank
 * choices that fill bankSettings. A successful submit posts a sticky event, returns RESULT_OK and
 * closes the screen.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventInvoiceHeadChangeView
import com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.invoices.dialog.ChoiceInvoiceHeaderTypeDialog
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceHeadAddedView
import com.rensalia.hudongwang.module.invoices.presenter.InvoiceHeadAddedPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_invoice_add_header.*
import org.greenrobot.eventbus.EventBus

class AddInvoiceHeadActivity : BaseActivity(),IinvoiceHeadAddedView {
    /**
     * Assigned in initLayout; if it is read before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var invoiceListPresenter: InvoiceHeadAddedPresenter
    /**
     * The one header object edited by all inputs and passed whole to submitInvoice.
     */
    var headerInfo : InvoiceBean.HeaderInfoBean = InvoiceBean.HeaderInfoBean()
    /**
     * The last bank chosen, given back to the popup as its current selection.
     */
    var bankcardSettingBean: BankcardSettingBean? =null
    lateinit var bankSettings :ArrayList<IPopupWindowItem>
    /**
     * Starts empty, so the bank popup can open before bankcardSetting has delivered any banks.
     */
    init {
        bankSettings = arrayListOf()
    }

    override fun initWidget() {
        setTitle("添加抬头信息")
        no_tv.setOnClickListener {
            ChoiceInvoiceHeaderTypeDialog.newInstance(object :ChoiceInvoiceHeaderTypeDialog.OnClickListener{
                override fun onPersonClick() {
                    // Type 0 hides the company section, but the company values already typed stay
                    // in headerInfo.
                    headerInfo.type = 0
                    no_tv.text = "个人"
                    ll_company.visibility = View.GONE
                }

                override fun onEnterpriseClick() {
                    headerInfo.type = 1
                    no_tv.text = "企业/非企业"
                    ll_company.visibility = View.VISIBLE
                }

            }).showDialog(this.supportFragmentManager, "headerType")
        }

    // Each watcher copies the new text into its headerInfo field and then re-checks the submit
    // rule.
    enterprise_taxNumber.addTextChangedListener(SimpleTextWatcher {
            headerInfo.taxNumber = it
            updateBtnSubmit()
        })
    enterprise_address.addTextChangedListener(SimpleTextWatcher {
        headerInfo.companyAddress = it
        updateBtnSubmit()
    })
        invoice_header.addTextChangedListener(SimpleTextWatcher {
            headerInfo.title = it
            updateBtnSubmit()
        })
        enterprise_phone.addTextChangedListener(SimpleTextWatcher {
            headerInfo.companyTel = it
            updateBtnSubmit()
        })
        bank_account.addTextChangedListener(SimpleTextWatcher {
            headerInfo.bankCardNumber = it
            updateBtnSubmit()
        })

        submit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                    invoiceListPresenter.submitInvoice(headerInfo)
            }
        })

        enterprise_taxNumber.addTextChangedListener(SimpleTextWatcher {
            headerInfo.taxNumber = it
            updateBtnSubmit()
        })

        // The switch sets only def, which plays no part in enabling submit.
        sc_xinyong_info.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                headerInfo.def = isChecked
            }

        })
        bank_name.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val window =
                    ChoicePopupWindow(
                        this@AddInvoiceHeadActivity,
                        bankSettings,bankcardSettingBean,
                        object : ChoicePopupWindow.PopupItemClickListener {
                            override fun onClick(value: IPopupWindowItem) {
                                // The cast holds because bankSettings is filled only with
                                // BankcardSettingBean items from bankcardSetting.
                                bankcardSettingBean = value as BankcardSettingBean
                                bank_name.text = bankcardSettingBean?.bankName
                                headerInfo.bankName = bankcardSettingBean?.bankName
                                updateBtnSubmit()
                            }
                        })
                window.showPopupWindow(bank_name)
            }
        })
    }

    /**
     * For type 0, only the title must be non-blank; for any other type, all six fields must be.
     * Example: type 1 with every field filled except bankName leaves submit disabled.
     */
    fun updateBtnSubmit(){
        submit.isEnabled = if(headerInfo.type==0){
            //个人
            !headerInfo.title.isNullOrBlank()
        }else{
            !headerInfo.bankCardNumber.isNullOrBlank() && !headerInfo.companyAddress.isNullOrBlank() && !headerInfo.companyTel.isNullOrBlank() && !headerInfo.taxNumber.isNullOrBlank() && !headerInfo.title.isNullOrBlank() && !headerInfo.bankName.isNullOrBlank()
        }
    }

    companion object {
        /**
         * Opened for a result, so the caller receives RESULT_OK only after a successful submit.
         */
        fun startPage(context: Activity, requestCode: Int) {
            val intent = Intent(context, AddInvoiceHeadActivity::class.java)
            context.startActivityForResult(intent,requestCode)
        }
    }


    override fun initLayout(): View {
        // Created here because initData and the submit click both call the presenter.
        invoiceListPresenter = InvoiceHeadAddedPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_invoice_add_header, null, false)
    }

    override fun initData() {
        // The fetched banks arrive through bankcardSetting.
        invoiceListPresenter.fetchBankSetting()
        // Starts as a personal header, and the widgets below are set to match before the rule is
        // evaluated once.
        headerInfo.apply {
            type = 0
            state = false
        }
        no_tv.text = "个人"
        ll_company.visibility = View.GONE
        updateBtnSubmit()
    }

    override fun submitSuccess() {
        // Sent as a sticky event, so a subscriber that registers after this screen finishes still
        // receives it.
        EventBus.getDefault().postSticky(EventInvoiceHeadChangeView())
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Does nothing, so after a failure the screen stays open with the entered data intact.
     */
    override fun submitFailed() {

    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        // Appends the banks to the list the popup reads.
        bankSettings.addAll(list)
    }
}
