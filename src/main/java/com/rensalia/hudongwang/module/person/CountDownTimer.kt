/*
 * Runs a countdown on a captcha resend button. Each tick disables the TextView and shows the whole
 * seconds left through a formatted string resource. On finish it re-enables the view and sets the
 * resend text. The view is held weakly, so if the view has been collected, the timer cancels
 * itself instead of updating it.
 */
package com.rensalia.hudongwang.module.person

import android.widget.TextView

import com.rensalia.hudongwang.R

import java.lang.ref.WeakReference

class CountDownTimer(
    textView: TextView?,
    var millisInFuture: Long,
    countDownInterval: Long
) :
    android.os.CountDownTimer(millisInFuture, countDownInterval) {
    var weakReference: WeakReference<TextView>? = WeakReference(textView)
    override fun onTick(millisUntilFinished: Long) {
        // A missing view means there is nothing left to update, so cancelling stops further ticks.
        if (weakReference == null || (weakReference?.get() == null)) {
            cancel()
        } else {
            val textView = weakReference?.get()
            textView?.isEnabled = false
            // Integer division truncates, so 4999 ms left shows as 4.
            textView?.text =
                textView?.context?.getString(
                    R.string.count_down_time,
                    (millisUntilFinished / 1000).toString()
                )
        }
    }

    override fun onFinish() {
        if (weakReference == null || (weakReference?.get() == null)) {
            cancel()
        } else {
            val textView = weakReference?.get()
            textView?.isEnabled = true
            textView?.text = textView?.context?.resources?.getString(R.string.re_send_captcha)
        }
    }
}
