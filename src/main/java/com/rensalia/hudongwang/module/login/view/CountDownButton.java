/*
 * Text-view button that runs one CountDownTimer at a time. start stops any running timer, saves
 * the current label, disables the view and ticks once a second. onFinish restores the label and
 * re-enables the view. cancel, which also runs on detach, stops the timer and restores the saved
 * label.
 */
package com.rensalia.hudongwang.module.login.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：start() 后禁用并倒计时 60 秒，结束后恢复原文字并可再次点击
 */
public class CountDownButton extends AppCompatTextView {
    /**
     * 60 000 ms in total, ticking every 1 000 ms.
     */
    private static final long TOTAL = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // This must run before the label is read: on a repeated start it puts the saved label back
        // first, so the countdown text is never saved as the normal label.
        cancel();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated: 59 980 ms left gives 59.
                setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    /**
     * Restores the label only when a timer exists; it does not change the enabled state.
     */
    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window, so no tick writes into a detached view.
        cancel();
    }
}
