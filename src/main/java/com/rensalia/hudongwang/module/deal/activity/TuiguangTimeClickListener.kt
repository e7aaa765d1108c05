/*
 * Opens TuiguangTimeDialog with the activity's current day count, and confirmation is handled by
 * TuiguangTimeConfirmListener.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.view.View

import com.rensalia.hudongwang.module.deal.dialog.TuiguangTimeDialog

class TuiguangTimeClickListener(private val activity: TuiguangActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        TuiguangTimeDialog.newInstance(activity.defalutTime, TuiguangTimeConfirmListener(activity)).showDialog(activity.supportFragmentManager, "time")
    }

}
