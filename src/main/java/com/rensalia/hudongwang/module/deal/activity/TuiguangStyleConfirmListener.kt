/*
 * Applies the style chosen in TuiguangStyleDialog to TuiguangActivity, requests a new price and
 * updates the hint and label.
 */
package com.rensalia.hudongwang.module.deal.activity

import com.rensalia.hudongwang.module.deal.dialog.TuiguangStyleDialog
import kotlinx.android.synthetic.main.activity_tuiguang.*

class TuiguangStyleConfirmListener(private val activity: TuiguangActivity): TuiguangStyleDialog.OnClickListener {
    override fun onConfirm(isRedFireChoiced: Boolean) {
        // A true flag maps to style 0 (app notification), and false maps to 1 (SMS).
        activity.notifyStyle = if (!isRedFireChoiced) 1 else 0
        activity.complaintProductPresenter.fetchTuiguangPrice("${activity.notifyStyle}","${activity.defalutTime}")
        if (isRedFireChoiced) {
            activity.method_hint.text = "（APP通知，推送一天一次）"
            activity.tv_method.text = "App通知"
        } else {
            activity.method_hint.text = "（短信通知，全平台发送一次）"
            activity.tv_method.text = "短信通知"
        }
    }

}
