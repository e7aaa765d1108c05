/*
 * Edits or deletes one saved invoice header (the title, tax and bank details used on invoices) and
 * reports a change back to the caller. startPage passes the existing header in the intent, and
 * initData loads it into the form and a working bean. The form listeners set in initWidget write
 * each edit into that same bean and re-check whether submit may be enabled. Saving and deleting go
 * through the presenter, which calls back submitSuccess or deleteInvoiceHeadSuccess to close the
 * screen.
 */
package com.rensalia.hudongwang.module.invoices.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import com.rensalia.hudongwang.api.bean.InvoiceBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventInvoiceHeadChangeView
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.invoices.dialog.ChoiceInvoiceHeaderTypeDialog
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceHeadEditedView
import com.rensalia.hudongwang.module.invoices.presenter.InvoiceHeadEditPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_invoice_add_header.*
import org.greenrobot.eventbus.EventBus

class EditInvoiceHeadActivity : BaseActivity(), IinvoiceHeadEditedView {

    /**
     * Working copy that every listener edits and submit sends; initData swaps in the loaded
     * header, so listeners must read the property each time rather than keep an old reference.
     */
    private var headerInfo = InvoiceBean.HeaderInfoBean()
    /**
     * Set in initLayout; initData and the submit click read it, so initLayout has to run before
     * either or the lateinit access throws.
     */
    private lateinit var invoiceListPresenter: InvoiceHeadEditPresenter
    /**
     * Current bank choice; it is handed to the popup as its selection and replaced by whatever
     * item the user picks.
     */
    var bankcardSettingBean: BankcardSettingBean? = null
    /**
     * Options for the bank popup, filled by bankcardSetting; each click builds a new popup, so it
     * shows whatever has loaded by then.
     */
    private var bankSettings = ArrayList<IPopupWindowItem>()
    override fun initWidget() {
        setTitle("编辑抬头信息")
        no_tv.setOnClickListener {
            val dialog = ChoiceInvoiceHeaderTypeDialog.newInstance(object : ChoiceInvoiceHeaderTypeDialog.OnClickListener {
                override fun onPersonClick() {
                    // Type 0 hides the company block, and updateBtnSubmit then asks only for a
                    // title; type 1 shows it and asks for every company field.
                    headerInfo.type = 0
                    no_tv.text = "个人"
                    ll_company.visibility = View.GONE
                }

                override fun onEnterpriseClick() {
                    headerInfo.type = 1
                    no_tv.text = "企业/非企业"
                    ll_company.visibility = View.VISIBLE
                }

            })
            dialog.showDialog(supportFragmentManager, "editDialog")

        }
        bank_name.setOnClickListener {
            val window = com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow(
                this,
                bankSettings,
                bankcardSettingBean,
                object : com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow.PopupItemClickListener {
                    override fun onClick(value: IPopupWindowItem) {
                        // The popup holds only BankcardSettingBean items, so this cast carries
                        // over the bank name shown in the field and stored in the header.
                        bankcardSettingBean = value as BankcardSettingBean
                        bank_name.text = bankcardSettingBean?.bankName
                        headerInfo.bankName = bankcardSettingBean?.bankName
                        updateBtnSubmit()
                    }
                })
            window.showPopupWindow(bank_name)
        }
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
        submit.setOnClickListener {
            invoiceListPresenter.editInvoiceHead(headerInfo)
        }
        enterprise_taxNumber.addTextChangedListener(SimpleTextWatcher {
            headerInfo.taxNumber = it
            updateBtnSubmit()
        })
        sc_xinyong_info.setOnCheckedChangeListener { _, isChecked ->
            headerInfo.def = isChecked
        }
    }

    /**
     * For type 0, only a non-blank title enables submit. For any other type, all six fields must
     * be non-blank: a header with title, tax number, address, phone and account filled but no bank
     * picked stays disabled until a bank is chosen in the popup.
     */
    private fun updateBtnSubmit() {
        submit.isEnabled = if(headerInfo.type==0){
            !headerInfo.title.isNullOrBlank()
        }else{
            !headerInfo.bankCardNumber.isNullOrBlank() &&
                    !headerInfo.companyAddress.isNullOrBlank() &&
                    !headerInfo.companyTel.isNullOrBlank() &&
                    !headerInfo.taxNumber.isNullOrBlank() &&
                    !headerInfo.title.isNullOrBlank() &&
                    !headerInfo.bankName.isNullOrBlank()
        }
    }

    override fun initLayout(): View {
        invoiceListPresenter = InvoiceHeadEditPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_invoice_add_header, null, false)
    }

    override fun initData() {
        invoiceListPresenter.fetchBankSetting()
        val intent = intent
        // Without a header extra, the form stays blank with the default bean and no delete button.
        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra(KEY_HEAD_INFO)
            if (serializableExtra != null && serializableExtra is InvoiceBean.HeaderInfoBean) {
                // The bean is replaced before the fields are filled, so any watcher fired by these
                // setText calls writes into the loaded header and not into the discarded default.
                headerInfo = serializableExtra
                submit.isEnabled = true
                enterprise_taxNumber.setText(headerInfo.taxNumber ?: "")
                enterprise_address.setText(headerInfo.companyAddress ?: "")
                invoice_header.setText(headerInfo.title)
                bank_name.text = headerInfo.bankName
                enterprise_phone.setText(headerInfo.companyTel)
                bank_account.setText(headerInfo.bankCardNumber)
                if (headerInfo.type == 0) {
                    no_tv.text = "个人"
                    ll_company.visibility = View.GONE
                }else{
                    no_tv.text = "企业/非企业"
                    ll_company.visibility = View.VISIBLE
                }
                delete.visibility = View.VISIBLE
                delete.setOnClickListener {
                    // The extra is known here to be a HeaderInfoBean, so its id names the record
                    // the presenter deletes.
                    invoiceListPresenter.deleteInvoice(serializableExtra.id)
                }
                sc_xinyong_info.isChecked = headerInfo.def
                // Overrides the unconditional enable above with the real rule for the loaded type
                // and fields.
                updateBtnSubmit()
            }
        }
    }

    override fun submitSuccess() {
        setResult(Activity.RESULT_OK)
        // Posted sticky so that screens subscribing after this one closes still receive the
        // change; both success paths send the same result and event.
        EventBus.getDefault().postSticky(EventInvoiceHeadChangeView())
        finish()
    }

    override fun deleteInvoiceHeadSuccess() {
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().postSticky(EventInvoiceHeadChangeView())
        finish()
    }

    override fun submitFailed() {

    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        // Appends rather than replaces, adding to the options the bank popup shows.
        bankSettings.addAll(list)
    }

    companion object {
        val KEY_HEAD_INFO = "head_info"
        /**
         * The header goes in as a Serializable extra under KEY_HEAD_INFO, the key initData reads;
         * the caller gets RESULT_OK under requestCode after a save or a delete.
         */
        fun startPage(context: Activity, requestCode: Int, headerInfoBean: InvoiceBean.HeaderInfoBean) {
            val intent = Intent(context, EditInvoiceHeadActivity::class.java)
            intent.putExtra(KEY_HEAD_INFO, headerInfoBean)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
