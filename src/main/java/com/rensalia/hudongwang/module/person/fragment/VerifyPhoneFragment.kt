/*
 * Shows the phone number given to newInstance, requests an SMS code for it and submits it with the
 * typed code through VerifyOldPhonePresenter. The presenter is built in initLayout, before
 * onViewCreated wires up the listeners that call it. Its IVerifyOldPhoneView callbacks drive the
 * rest: a sent code starts a countdown, a failed send re-enables the send button, and a verified
 * number passes its token to ChangeTelephoneActivity.
 */
package com.rensalia.hudongwang.module.person.fragment

import android.os.Bundle
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.person.MyCountTimer
import com.rensalia.hudongwang.module.person.activity.ChangeTelephoneActivity
import com.rensalia.hudongwang.module.person.iview.IVerifyOldPhoneView
import com.rensalia.hudongwang.module.person.presenter.VerifyOldPhonePresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_verify_phone.*

class VerifyPhoneFragment: BaseFragment(), IVerifyOldPhoneView {

    private lateinit var  verifyOldPhonePresenter:VerifyOldPhonePresenter

    companion object {

        private const val KEY_PHONE = "tel"

        @JvmStatic
        fun newInstance(phone: String) = VerifyPhoneFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PHONE, phone)
            }
        }
    }

    override fun initLayout(): View {
        verifyOldPhonePresenter =  VerifyOldPhonePresenter(activity,this)
        return layoutInflater.inflate(R.layout.fragment_verify_phone, null,false)
    }

    // Set only from the arguments, and sent by both the send-code and submit requests.
    private var phoneText:String?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = arguments
        if (extras != null) {
            val phone = extras.getString(KEY_PHONE)
            if (phone != null) {
                phoneText = phone
                userPhone.setText(phone)
            }
        }

        // 去掉输入中的空格
        userPhone.addTextChangedListener(SimpleTextWatcher {
            // Calling setText runs this watcher again, but the cleaned text has no spaces, so it
            // stops there; for example "138 0013" becomes "1380013" and the cursor moves to
            // position 7.
            if (it.contains(" ")) {
                val newPhone = it.replace(" ", "")
                userPhone.setText(newPhone)
                userPhone.setSelection(newPhone.length)
            }
            updateBtnStatus()
        })

        et_captcha.addTextChangedListener(SimpleTextWatcher { updateBtnStatus() })

        send_captcha.setOnClickListener {
            // 检测手机号码格式，不符合合规的，提示
            if (!NumberUtils.checkPhoneReg(userPhone.getTrimText())){
                ToastUtils.show("手机号格式不对")
                return@setOnClickListener
            }
            verifyOldPhonePresenter.requestSendCode(phoneText)
        }
        submit.setOnClickListener {
            verifyOldPhonePresenter.verifyPhoneCode(phoneText, et_captcha.getTrimText())
        }
    }

    override fun initWidget() {}

    override fun initData() {}

    // Only the code field decides whether submit is enabled; the phone field is not checked here.
    fun updateBtnStatus() {
        submit.isEnabled = et_captcha.isNotEmpty()
    }

    // Casts the host activity, so hosting this fragment in any other activity throws
    // ClassCastException.
    override fun onVerifyOldPhoneSuccess(token: String) {
        (activity as ChangeTelephoneActivity).bindNewPhone(token)
    }

    override fun onSendCodeSuccess() {
        // 60000 ms in total with 1000 ms steps gives 60 ticks on send_captcha.
        val myCountTimer = MyCountTimer(send_captcha, 60000, 1000)
        myCountTimer.start()
    }

    override fun onSendCodeFailed() {
        send_captcha.isEnabled = true
    }

}
