/*
 * Edits the user's nickname and sends it through ModifyUserNamePresenter, with this activity
 * acting as the view callback. The presenter is created in initLayout, so the submit listener set
 * in initData relies on initLayout having run first. A cost hint comes from the locally cached
 * system config JSON. On success, the trimmed name is saved locally and a sticky update event is
 * broadcast before closing. On failure, the error is shown in a dialog.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.module.person.iview.IModifyUserNameView
import com.rensalia.hudongwang.module.person.presenter.ModifyUserNamePresenter
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher

import org.greenrobot.eventbus.EventBus

/**
 * <p>
 * 修改用户昵称
 */
class ChangeUserNickNameActivity : BaseActivity(), View.OnClickListener, IModifyUserNameView {
    private lateinit var modifyUserNamePresenter: ModifyUserNamePresenter

    override fun initWidget() {
        setTitle("用户名")
    }

    override fun initLayout(): View {
        modifyUserNamePresenter = ModifyUserNamePresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_change_user_name, null, false).apply {
        }
    }

    override fun initData() {
        // Submit is enabled only while the field holds non-blank text. The check and submit both
        // use the trimmed text.
        findViewById<EditText>(R.id.edit_user_nickname).addTextChangedListener(SimpleTextWatcher {
            updateButtonStatus()
        })
        findViewById<TextView>(R.id.submit).setOnClickListener {
            modifyUserNamePresenter.modifyNickName(findViewById<EditText>(R.id.edit_user_nickname).getTrimText())
        }

        // With no cached config, the hint keeps whatever text the layout defines.
        var configStr = LocalConfig.getString("configData", "")
        if (!TextUtils.isEmpty(configStr)) {
            val type = object : TypeToken<SysConfigBean>() {}.type
            val gs = Gson()
            // Gson throws on malformed JSON, so a corrupt cached string fails here.
            val data: SysConfigBean = gs.fromJson(configStr, type)
            var list = data.goldPaymentItem
            // Every item is checked; if several have code "p_mun", the last one's coinNumbers sets
            // the hint.
            for (item in list) {
                if (item.code == "p_mun")
                    findViewById<TextView>(R.id.tv_change_name_hint).text = resources.getString(R.string.change_nickname_hint,item.coinNumbers.toString())
            }
        }

    }

    companion object {
        fun startPage(context: Context) {
            val intent = Intent(context, ChangeUserNickNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Called only from the text watcher, so submit keeps its layout-defined enabled state until
     * the first edit.
     */
    fun updateButtonStatus() {
        findViewById<TextView>(R.id.submit).isEnabled = findViewById<EditText>(R.id.edit_user_nickname).text.toString().trim().isNotEmpty()
    }

    override fun onSuccess() {
        // The stored name is re-read from the field, so it matches what was submitted only if the
        // text was not edited meanwhile.
        LocalConfig.putString("userName", findViewById<EditText>(R.id.edit_user_nickname).getTrimText())
        // Sticky posting keeps the event for subscribers that register later, so screens created
        // after this one still refresh user data.
        EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA))
        finish()
    }

    /**
     * The dialog gets the error message and only an empty confirm handler, so confirming just
     * dismisses it while this screen stays open.
     */
    override fun onFailed(errorMsg: String) {
        val dialog = CommonStringDialog.newInstance(errorMsg, null, null, null,
            object : CommonStringDialog.OnClickListener {
                override fun onConfirm() {
                }
            }
        )
        dialog.showDialog(supportFragmentManager, "errorDialog")
    }
}
