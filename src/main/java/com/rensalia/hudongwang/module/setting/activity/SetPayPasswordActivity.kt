/*
 * Screen for setting a payment password for the first time: the old-password row is hidden and the
 * presenter is always sent an empty old password. Typing in any of the three inputs rechecks
 * whether submit may be enabled, and submit passes their trimmed text to the presenter. The
 * presenter reports back through onSuccessChange or onFailed. Success stores a local flag, posts a
 * sticky event and finishes, setting a result first only when the launching intent carried the
 * order-payment tag.
 */
package com.rensalia.hudongwang.module.setting.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.SetPasswdSuccess
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPayActivity
import com.rensalia.hudongwang.module.setting.iviews.IChangePasswdView
import com.rensalia.hudongwang.module.setting.presenter.ChangePayPasswdPresenter
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher

import kotlinx.android.synthetic.main.activity_set_pay_password.*

import org.greenrobot.eventbus.EventBus

class SetPayPasswordActivity : BaseActivity(),View.OnClickListener,IChangePasswdView {
    /**
     * Created in initLayout; a submit click before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var changePayPasswdPresenter: ChangePayPasswdPresenter
    /**
     * Stays empty unless the launching intent carries an "activityTag" extra.
     */
    private var activityTag: String = ""

    override fun initWidget() {
        setTitle("设置支付密码")
        val rl_old_passwd = findViewById<RelativeLayout>(R.id.rl_old_passwd)
        // Hidden because no old password is asked for here.
        rl_old_passwd.visibility = View.GONE
        et_newPasswd.addTextChangedListener(SimpleTextWatcher{
            updateBtnStatus()
        })
        et_passwd_again.addTextChangedListener(SimpleTextWatcher{
            updateBtnStatus()
        })
        et_shenfen_id.addTextChangedListener(SimpleTextWatcher{
            updateBtnStatus()
        })
        submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The empty first argument stands for the old password.
                changePayPasswdPresenter.changePayPassword("",et_newPasswd.getTrimText(),et_passwd_again.getTrimText(),et_shenfen_id.getTrimText())
            }
        })
        intent?.let {
            it.getStringExtra("activityTag")?.let { tag -> activityTag = tag }
        }
    }

    fun updateBtnStatus(){
        // Example: new password and repeat filled but identity number empty gives a disabled
        // button.
        submit.isEnabled = et_newPasswd.isNotEmpty() && et_passwd_again.isNotEmpty() && et_shenfen_id.isNotEmpty()
    }
    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initLayout(): View {
        changePayPasswdPresenter = ChangePayPasswdPresenter(this,this)
        return layoutInflater.inflate(R.layout.activity_set_pay_password, null, false)
    }

    override fun onSuccessChange() {
        LocalConfig.putString("isSetPaymentPwd","True")
        // Posted as sticky, so subscribers that register after this activity finishes still
        // receive it.
        EventBus.getDefault().postSticky(SetPasswdSuccess())
        // When opened from the order payment screen, report the new password back to it
        if(activityTag.length > 0 && activityTag.equals("OrderPayActivity")){
            val intent = Intent(this, OrderPayActivity::class.java)
            intent.putExtra("setTag","ok")
            // The caller gets result code 201 with extra "setTag" set to "ok".
            setResult(201,intent)
        }
        finish()
    }

    override fun onFailed(errorMsg: String) {
        var dialog = CommonStringDialog.newInstance(errorMsg, null, null, null, object : CommonStringDialog.OnClickListener {
            // Confirm does nothing, so the dialog only shows the message.
            override fun onConfirm() {

            }
        })
        val fm: FragmentManager = supportFragmentManager
        dialog.showDialog(fm, "PayPassword")
    }

    companion object{
        fun startActivityResult(context: Activity, requestCode: Int){
            // No "activityTag" extra is added here, so success finishes without setting result
            // 201.
            context.startActivityForResult(Intent(context, SetPayPasswordActivity::class.java),requestCode)
        }
    }
}
