/*
 * Verifies a phone number with a one-time code. initLayout creates VerifyPhonePresenter with this
 * activity as its IVerifyPhoneView, and the presenter reports results through the onSendCode* and
 * verifyPhoneSuccess callbacks. Requesting a code disables its button, which is re-enabled on
 * failure or handed to MyCountTimer on success. Submit sends the trimmed phone and code, and is
 * enabled only while both fields have content. On success the phone is saved in LocalConfig under
 * "phone" and the screen closes.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isEmpty
import com.rensalia.hudongwang.module.person.MyCountTimer
import com.rensalia.hudongwang.module.person.iview.IVerifyPhoneView
import com.rensalia.hudongwang.module.person.presenter.VerifyPhonePresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.tchhy.toast.ToastUtils

class VerifyTelephoneActivity : BaseActivity(), View.OnClickListener, IVerifyPhoneView {

    override fun initWidget() {
        setTitle("验证手机号")
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Both values are trimmed before sending; the !! assumes both fields exist in the
            // layout.
            verifyPhonePresenter.verifyPhoneCode(findViewById<EditText>(R.id.tv_un_verify_phone)
                ?.getTrimText()!!, findViewById<EditText>(R.id.et_verifyCode)?.getTrimText()!!)
        }
        findViewById<EditText>(R.id.tv_un_verify_phone)?.addTextChangedListener(SimpleTextWatcher {
            updateSubmitBtnStatus()
        })
        findViewById<EditText>(R.id.et_verifyCode)?.addTextChangedListener(SimpleTextWatcher {
            updateSubmitBtnStatus()
        })
        findViewById<TextView>(R.id.tv_get_verifyCode)?.setOnClickListener {
            // The button is disabled before the request so it cannot be pressed again while the
            // request is pending; onSendCodeFailed re-enables it.
            findViewById<TextView>(R.id.tv_get_verifyCode)?.isEnabled = false
            verifyPhonePresenter.requestSendCode(findViewById<EditText>(R.id.tv_un_verify_phone)?.getTrimText()!!)
        }
    }

    private fun updateSubmitBtnStatus() {
        // Comparing with != true means a field that findViewById cannot find (null) counts as
        // filled in.
        if (findViewById<EditText>(R.id.et_verifyCode)?.isEmpty() != true && findViewById<EditText>(R.id.tv_un_verify_phone)?.isEmpty() != true) {
            findViewById<TextView>(R.id.submit).isEnabled = true
        } else {
            findViewById<TextView>(R.id.submit).isEnabled = false
        }
    }

    /**
     * Click handlers set in initWidget use this, so it must be assigned in initLayout before any
     * click arrives.
     */
    private lateinit var verifyPhonePresenter: VerifyPhonePresenter

    override fun initLayout(): View {
        verifyPhonePresenter = VerifyPhonePresenter(this, this)
        val view = layoutInflater.inflate(R.layout.activity_verify_phone, null, false)
        return view
    }

    override fun initData() {
    }

    override fun onSendCodeSuccess() {
        // 60000 ms total with 1000 ms ticks gives a 60-step countdown on the button.
        MyCountTimer(findViewById<TextView>(R.id.tv_get_verifyCode), 60000, 1000).start()

    }

    override fun onSendCodeFailed() {
        findViewById<TextView>(R.id.tv_get_verifyCode).isEnabled = true
    }

    override fun verifyPhoneSuccess() {
        ToastUtils.show("验证成功")
        // The phone is read from the field when success arrives, not taken from the value that was
        // submitted.
        LocalConfig.putString("phone", findViewById<EditText>(R.id.tv_un_verify_phone)?.getTrimText()!!)
        finish()
    }

    override fun onClick(view: View) {
    }

    companion object {
        fun startPage(mContext: Context) {
            mContext.startActivity(Intent(mContext, VerifyTelephoneActivity::class.java))
        }
    }
}
