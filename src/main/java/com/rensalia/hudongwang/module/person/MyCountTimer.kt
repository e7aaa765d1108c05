/*
 * Counts down on a captcha resend TextView, disabling it and showing the remaining seconds with
 * the count_time_hint format on each tick. On finish it re-enables the view with resend text. Only
 * a weak reference to the view is kept, and the timer cancels itself once that reference is
 * cleared.
 */
package com.rensalia.hudongwang.module.person

import android.widget.TextView

import com.rensalia.hudongwang.R

import java.lang.ref.WeakReference

class MyCountTimer(
    textView: TextView?,
    var millisInFuture: Long,
    countDownInterval: Long
) :
    android.os.CountDownTimer(millisInFuture, countDownInterval) {
    var weakReference: WeakReference<TextView>?
    init {
        // The reference is always assigned here, even for a null view, so the later null checks
        // rely on get() returning null.
        weakReference = WeakReference(textView)
    }
    override fun onTick(millisUntilFinished: Long) {
        if (weakReference == null || (weakReference?.get() == null)) {
            cancel()
        } else {
            val textView = weakReference?.get()
            textView?.isEnabled = false
            // Truncating division: 59999 ms left gives 59.
            val second = millisUntilFinished / 1000
            textView?.text = textView?.context?.getString(R.string.count_time_hint, second.toString())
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
