/*
 * Lets the user change their pay password. Each of the four input fields re-runs updateBtnStatus
 * on every edit, and the submit button sends their trimmed texts to
 * ChangePayPasswdPresenter.changePayPassword. The presenter answers through the IChangePasswdView
 * callbacks, and onSuccessChange closes the screen.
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
import com.rensalia.hudongwang.view.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_set_pay_password.*

/**
 * des:修改（设置）
 */
class ChangePayPasswordActivity : BaseActivity(), View.OnClickListener, IChangePasswdView {
    // This is assigned in initLayout, and because it is lateinit, reading it before that throws.
    private lateinit var changePayPasswdPresenter: ChangePayPasswdPresenter

    override fun onClick(v: View) {

    }

    override fun initData() {

    }

    override fun initWidget() {

        setTitle("修改支付密码")
        et_old_passwd.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })
        et_newPasswd.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })
        et_passwd_again.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })
        et_shenfen_id.addTextChangedListener(SimpleTextWatcher {
            updateBtnStatus()
        })
        submit.setOnClickListener{
            //调用presenter来处理数据
            changePayPasswdPresenter.changePayPassword(et_old_passwd.getTrimText(), et_newPasswd.getTrimText(), et_passwd_again.getTrimText(), et_shenfen_id.getTrimText())
        }
    }

    fun updateBtnStatus() {
        // The button is enabled only when the old, new, repeat and identity fields are all
        // non-empty. Clearing any one of them disables it again, since its watcher calls this.
        submit.isEnabled =
            et_newPasswd.isNotEmpty() && et_passwd_again.isNotEmpty() && et_shenfen_id.isNotEmpty() && et_old_passwd.isNotEmpty()
    }

    override fun initLayout(): View {
        // Both arguments are this activity, so the presenter's results come back to
        // onSuccessChange and onFailed here.
        changePayPasswdPresenter = ChangePayPasswdPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_set_pay_password, null, false)

    }

    override fun onSuccessChange() {
        finish()
    }

    override fun onFailed(errorMsg: String) {

    }

    companion object {
        fun startPage(context: Context) {
            // This starts the screen with a plain explicit intent that carries no extras.
            context.startActivity(
                Intent(
                    context
                    , ChangePayPasswordActivity::class.java
                )
            )
        }
    }
}
