/*
 * Shows an entry screen for complaints and punishments, where each of its two rows opens a
 * separate screen, ComplaintActivity or PunishActivity. All of the wiring happens in initWidget,
 * and initData loads nothing.
 */
package com.rensalia.hudongwang.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import kotlinx.android.synthetic.main.activity_complaint_punishment.*

class ComplaintPunishActivity : BaseActivity() {


    companion object {

        fun startPage(context: Context) {
            val intent = Intent(context, ComplaintPunishActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun initWidget() {
        setTitle("投诉/处罚")
        // Each row passes this activity as the Context to the target's startPage.
        rl_complaint.setOnClickListener {
            ComplaintActivity.startPage(this@ComplaintPunishActivity)
        }
        rl_punishment.setOnClickListener {
            PunishActivity.startPage(this@ComplaintPunishActivity)
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_complaint_punishment,null,false)
    }

    override fun initData() {
     }
}
