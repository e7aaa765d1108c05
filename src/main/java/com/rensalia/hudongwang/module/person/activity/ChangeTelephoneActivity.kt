/*
 * Hosts a two-step phone change in a single container. The first step is a verification fragment
 * built from the current phone passed in the intent. bindNewPhone then swaps in the binding
 * fragment with a token under the tag "bind_phone". successUpdate returns RESULT_OK and closes.
 * The back key leaves the screen only while that binding fragment is not attached.
 */
package com.rensalia.hudongwang.module.person.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.person.fragment.BindNewPhoneFragment
import com.rensalia.hudongwang.module.person.fragment.VerifyPhoneFragment

/**
 * <p>
 * 修改手机号
 */
class ChangeTelephoneActivity : BaseActivity(), View.OnClickListener {

    companion object {
        val KEY_PHONE = "key_phone"
        /**
         * The phone number travels as a String extra under KEY_PHONE, which initWidget reads back.
         */
        fun startPage(context: Context, phone: String) {
            val intent = Intent(context, ChangeTelephoneActivity::class.java)
            intent.putExtra(KEY_PHONE, phone)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("修改手机号")
        val intent = intent
        // The first fragment is added only when the phone extra is present; otherwise the
        // container stays empty.
        if (intent != null && intent.extras != null) {
            val phone = intent.extras?.getString(KEY_PHONE)
            phone?.let {
                val verifyPhoneFragment = VerifyPhoneFragment.newInstance(phone)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, verifyPhoneFragment, "send_captcha")
                    .commit()
            }

        }
    }


    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_container, null, false).apply {

        }
    }

    override fun initData() {
        initSendCaptcha()
    }


    fun successUpdate() {
        // The result data is the launching intent, so it still carries the KEY_PHONE extra it was
        // started with.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private fun initSendCaptcha() {
    }


    fun bindNewPhone(token: String) {
        val intent = intent
        // Replacement happens only if the launching intent carried extras, even though the token
        // comes from the argument.
        if (intent != null && intent.extras != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_container,
                    BindNewPhoneFragment.newInstance(token),
                    "bind_phone"
                )
                .commit()
        }
    }

    override fun onClick(v: View) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChangePasswordFragment()) {
                finish()
            } else {
                initSendCaptcha()
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * True when no fragment tagged "bind_phone" exists or it is not currently added.
     */
    private fun isChangePasswordFragment(): Boolean {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("bind_phone")
        return fragment == null || !fragment.isAdded
    }
}
