/*
 * Opens the promotion style dialog, preselecting the app notification option only when notifyStyle
 * is 0.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.view.View

import com.rensalia.hudongwang.module.deal.dialog.TuiguangStyleDialog

class TuiguangStyleClickListener(private val activity: TuiguangActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        TuiguangStyleDialog.newInstance(activity.notifyStyle == 0, TuiguangStyleConfirmListener(activity)).showDialog(activity.supportFragmentManager, "method")
    }

}
