/*
 * Collects one bank account for the person verification flow by editing a single
 * PersonAuthBean.BanksBean that initData appends to the activity's shared PersonAuthBean. Bank
 * choices come from PersonAccountAuthPresenter through bankcardSetting and fill bankSettings,
 * which the bank-name popup lists. Each form field writes straight into that shared bean as it
 * changes, and most edits then call PersonVerifyActivity.setEnable(2). The presenter is built in
 * initLayout, so initLayout has to run before initData.
 */
package com.rensalia.hudongwang.module.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import com.rensalia.hudongwang.api.bean.PersonAuthBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.cashout.popupwindow.ChoicePopupWindow
import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import com.rensalia.hudongwang.module.login.activity.PersonVerifyActivity
import com.rensalia.hudongwang.module.login.iview.IBankCardView
import com.rensalia.hudongwang.module.login.presenter.PersonAccountAuthPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher

class PersonAuthThreeFragment : BaseFragment(), IBankCardView {

    var personInfoBean: PersonAuthBean? = null
    /**
     * Created empty with the fragment; once it sits in the activity's banks list, the watchers
     * below fill in the very entry the activity holds.
     */
    var receiptsBean = PersonAuthBean.BanksBean()
    /**
     * Assigned in initLayout and read in initData, so calling initData first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountAuthPresenter: PersonAccountAuthPresenter
    /**
     * Stays empty until bankcardSetting first runs, and is handed to every new popup as its item
     * list.
     */
    var bankSettings = ArrayList<IPopupWindowItem>()
    /**
     * Null until the user picks a bank; it is passed back to each new popup together with the
     * list.
     */
    var bankcardSettingBean: BankcardSettingBean? = null

    override fun initData() {
        personInfoBean = (activity as PersonVerifyActivity).personInfo
        // The safe calls skip the add when personInfo or its banks list is null, and edits then
        // reach only this fragment's bean; a repeated initData adds the same object again.
        personInfoBean?.banks?.add(receiptsBean)

        accountAuthPresenter.fetchBankSetting()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonAuthThreeFragment {
            // The bundle is empty because the fragment reads its data from PersonVerifyActivity
            // rather than from arguments.
            val fragment = PersonAuthThreeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_bank_name).setOnClickListener {
            // A new popup is built on every tap, so it always gets the current bankSettings and
            // selection.
            val bankPopupWindow = ChoicePopupWindow(
                requireActivity(),
                bankSettings,
                bankcardSettingBean,
                object : ChoicePopupWindow.PopupItemClickListener {
                    override fun onClick(value: IPopupWindowItem) {
                        // The cast accepts null, but a non-null item that is not a
                        // BankcardSettingBean throws ClassCastException.
                        bankcardSettingBean = value as BankcardSettingBean?
                        requireView().findViewById<TextView>(R.id.tv_bank_name).text =
                            bankcardSettingBean?.bankName

                        // Only the id goes into the bean; the bank name is kept in the view alone.
                        receiptsBean.bankId=bankcardSettingBean?.id
                        (activity as PersonVerifyActivity).setEnable(2)
                    }
                })
            bankPopupWindow.showPopupWindow(requireView().findViewById<TextView>(R.id.tv_bank_name))
        }

        requireView().findViewById<EditText>(R.id.et_open_bank).addTextChangedListener(
            SimpleTextWatcher {
                // Keeps openBank equal to the field's full current text on every change.
                receiptsBean.openBank=it
            }
        )

        requireView().findViewById<EditText>(R.id.edit_detailed_account_name)
            .addTextChangedListener(
                SimpleTextWatcher {
                    receiptsBean.openName=it
                    (activity as PersonVerifyActivity).setEnable(2)
                })

        requireView().findViewById<EditText>(R.id.edit_bank_card_number).addTextChangedListener(
            SimpleTextWatcher {
                receiptsBean.cardNo=it
                (activity as PersonVerifyActivity).setEnable(2)
            })

        requireView().findViewById<EditText>(R.id.edit_phone_number)
            .addTextChangedListener(
                SimpleTextWatcher {
                    receiptsBean.phone=it
                    (activity as PersonVerifyActivity).setEnable(2)
                })
    }

    override fun initWidget() {
    }

    override fun initLayout(): View {
        accountAuthPresenter = PersonAccountAuthPresenter(
            requireContext(),
            this
        )
        // Inflated with no parent, so the root's XML layout params are not applied until the
        // fragment container attaches the view.
        return layoutInflater.inflate(R.layout.activity_person_verify_bank_account_add, null, false)
    }

    override fun bankcardSetting(list: ArrayList<BankcardSettingBean>) {
        // Appends rather than replaces, so a second response adds its banks after those from the
        // first.
        bankSettings.addAll(list)
    }


}
