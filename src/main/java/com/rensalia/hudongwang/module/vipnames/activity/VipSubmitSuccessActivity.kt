/*
 * Shows a result screen with two buttons, and both of them close it. The go-home button first
 * posts a FinishEvent before finishing.
 */
package com.rensalia.hudongwang.module.vipnames.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.FinishEvent
import org.greenrobot.eventbus.EventBus

/**
 * 申请成为vip成功
 */
class VipSubmitSuccessActivity :BaseActivity(){
    override fun initWidget() {
        findViewById<TextView>(R.id.back_vip).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.go_home).setOnClickListener {
            // The event is posted as sticky, so EventBus keeps it until it is removed, and a
            // subscriber that registers after this call still receives it.
            EventBus.getDefault().postSticky(FinishEvent())
            finish()
        }
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_vip_submit_success,null,false)
    }

    override fun initData() {
    }

    companion object {
        fun startPage(context: Context){
            context.startActivity(Intent(context,VipSubmitSuccessActivity::class.java))
        }
    }
}
