/*
 * Lets the user type a nickname in activity_change_user_name and keeps the submit button enabled
 * only while that field holds text. startPage launches the screen with no extras, and initData
 * attaches a SimpleTextWatcher that calls updateButtonStatus on every edit.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.view.SimpleTextWatcher

class UserNameAuthActivity : BaseActivity(), View.OnClickListener {
    override fun initWidget() {
    }

    /**
     * The text is not trimmed, so a single space counts as content and enables submit.
     */
    fun updateButtonStatus() {
        if (findViewById<EditText>(R.id.edit_user_nickname).text.toString()!!.length > 0) {
            findViewById<TextView>(R.id.submit).isEnabled = true
        } else {
            findViewById<TextView>(R.id.submit).isEnabled = false
        }
    }

    fun changeUserNickName() {
    }

    override fun onClick(view: View) {

    }

    override fun initLayout(): View {
        val view = layoutInflater.inflate(R.layout.activity_change_user_name, null, false)
        return view

    }


    override fun initData() {
        findViewById<EditText>(R.id.edit_user_nickname).addTextChangedListener(SimpleTextWatcher {
            updateButtonStatus()
        })
        findViewById<TextView>(R.id.submit).setOnClickListener {
        }
    }

    companion object {
        fun startPage(mContext: Context) {
            mContext.startActivity(Intent(mContext, UserNameAuthActivity::class.java))
        }
    }
}
