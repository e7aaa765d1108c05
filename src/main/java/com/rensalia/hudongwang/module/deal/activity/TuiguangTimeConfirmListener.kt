/*
 * Stores the day count picked in TuiguangTimeDialog on TuiguangActivity. For example, index 3
 * shows "3天" and requests a price for 3 days.
 */
package com.rensalia.hudongwang.module.deal.activity

import com.rensalia.hudongwang.module.deal.dialog.TuiguangTimeDialog
import kotlinx.android.synthetic.main.activity_tuiguang.*

class TuiguangTimeConfirmListener(private val activity: TuiguangActivity): TuiguangTimeDialog.OnClickListener {
    override fun onConfirm(index: Int) {
        activity.defalutTime = index
        activity.time.text = "${activity.defalutTime}天"
        activity.complaintProductPresenter.fetchTuiguangPrice("${activity.notifyStyle}","${activity.defalutTime}")
    }
}
