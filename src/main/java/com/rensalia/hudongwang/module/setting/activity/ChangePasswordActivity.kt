/*
 * Lets the user change their login password. Each of the four input fields re-runs updateBtnStatus
 * on every edit, so the submit button tracks whether all of them are filled. On click, the button
 * passes the trimmed texts to ChangePayPasswdPresenter.changeLoginPassword. The presenter reports
 * back through the IChangePasswdView callbacks: onSuccessChange closes the screen and onFailed
 * shows the message in a dialog.
 */
package com.rensalia.hudongwang.module.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.module.setting.iviews.IChangePasswdView
import com.rensalia.hudongwang.module.setting.presenter.ChangePayPasswdPresenter
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_change_password.*

/**
 * des:修改密码
 */
class ChangePasswordActivity : BaseActivity(), View.OnClickListener, IChangePasswdView {
    // This is assigned in initLayout, and because it is lateinit, reading it before that throws.
    private lateinit var changePayPasswdPresenter: ChangePayPasswdPresenter
    override fun onClick(v: View) {

    }

    override fun initData() {

    }

    override fun initWidget() {
        setTitle("修改密码")
        et_old_passwd.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })
        et_newPasswd.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })

        et_newPasswd_again.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })

        et_shenfen_id.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()

        })
        submit.setOnClickListener{
            changePayPasswdPresenter.changeLoginPassword(et_old_passwd.getTrimText(),et_newPasswd.getTrimText(),et_newPasswd_again.getTrimText(),et_shenfen_id.getTrimText())
        }
    }

    fun updateBtnStatus() {
        // The button is enabled only while all four fields pass isNotEmpty, so three filled fields
        // with the old password still empty keeps it disabled. This check does not compare the two
        // new-password fields with each other.
        submit.isEnabled =
            et_newPasswd.isNotEmpty() && et_newPasswd_again.isNotEmpty() && et_shenfen_id.isNotEmpty() && et_old_passwd.isNotEmpty()
    }

    override fun initLayout(): View {
        // Both arguments are this activity, which implements IChangePasswdView and so receives
        // onSuccessChange and onFailed.
        changePayPasswdPresenter = ChangePayPasswdPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_change_password, null, false)
    }

    override fun onSuccessChange() {
        finish()
    }

    override fun onFailed(errorMsg: String) {
        // The error text is the dialog's only non-null content argument. Confirm does nothing, and
        // cancel falls back to the listener's default onCancel.
        val dialog = CommonStringDialog.newInstance(errorMsg,
            null,
            null,
            null,
            object : CommonStringDialog.OnClickListener {
                override fun onConfirm() {
                }
                override fun onCancel() {
                    super.onCancel()
                }
            })
        dialog.showDialog(supportFragmentManager, "PayPassword")
    }

    companion object {
         /**
          * This starts the screen with a plain explicit intent that carries no extras.
          */
         fun startPage(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
