/*
 * Non-cancelable consent dialog whose message holds two tappable links and whose agree button
 * follows a checkbox. The message is one spannable string with a click span and a colour span over
 * each bracketed title. Each link opens WebViewActivity on its page with a title. Checking the box
 * enables agree and unchecking disables it. Agree and cancel both dismiss first and then notify
 * the listener, if one was given.
 */
package com.rensalia.hudongwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.webview.WebViewActivity;
import com.rensalia.hudongwang.view.NoLineClickableSpan;

public class PrivacyPolicyDialog extends Dialog {

    private OnClickListener mListener;

    public PrivacyPolicyDialog(@NonNull Context context, OnClickListener onClickListener) {
        super(context, R.style.CustomDialog);
        mListener = onClickListener;
    }

    public interface OnClickListener {
        /** 同意按钮 */
        void onAgreeClick();
        /** 退出按钮 */
        void onCancelClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);

        CheckBox mCboxView = findViewById(R.id.cboxView);
        TextView mTvContent = findViewById(R.id.tvContent);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // The span offsets below depend on this exact text: 《 at index 5 through 》 at 10 form the
        // first title, 及 sits at 11, and indices 12 to 17 form the second. The end offsets 11 and
        // 18 are therefore exclusive bounds.
        String string = "查看并同意《隐私政策》及《服务协议》";
        stringBuilder.append(string);

        // 隐私政策
        ClickableSpan ysClickSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("test", "ysClickSpan ------>"  );
                // Passes the page title shown by WebViewActivity along with the address; the
                // boolean's meaning lives in that activity.
                WebViewActivity.startPage(getContext(), "https://static.app.example/privatemz.html", true, "隐私政策");
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at either edge
        // of the range 5 to 11.
        stringBuilder.setSpan(ysClickSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 服务协议
        ClickableSpan xyClickSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("test", "xyClickSpan ------>"  );
                WebViewActivity.startPage(getContext(), "https://mpage.app.example/mobile/rules.html?code=register_agreement", true, "服务协议");
            }
        };
        stringBuilder.setSpan(xyClickSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate colour span objects are required because a span instance can sit on a
        // Spannable only once; setting it again would move it to the second range.
        ForegroundColorSpan ysColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_4493FE));
        ForegroundColorSpan xyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_4493FE));
        stringBuilder.setSpan(ysColorSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(xyColorSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView可点击
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置文本
        mTvContent.setText(stringBuilder);

        TextView btnCancel = (TextView) findViewById(R.id.btnCancel);
        TextView btnAgree = (TextView) findViewById(R.id.btnAgree);
        mCboxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener is what ties agree to the checkbox; the button's state before the
                // first change comes from the layout.
                btnAgree.setEnabled(isChecked);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener acts after the dialog is already
                // going away.
                dismiss();
                if (mListener != null) {
                    mListener.onCancelClick();
                }
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onAgreeClick();
                }
            }
        });
        // Back presses and outside taps are ignored, so the user must choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
