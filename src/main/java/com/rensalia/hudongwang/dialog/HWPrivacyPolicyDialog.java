/*
 * Non-cancelable dialog that shows two tabs above an embedded X5WebView and asks the user to agree
 * or quit. Tapping a tab selects it, turns its text white, returns the other tab to the normal
 * colour and loads that tab's page. The privacy tab starts selected with its page already loading.
 * Both buttons dismiss first and then call the listener, if one was given.
 */
package com.rensalia.hudongwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.view.X5WebView;

public class HWPrivacyPolicyDialog extends Dialog {
    /**
     * Receives the user's choice; when null the buttons only close the dialog.
     */
    private HWPrivacyPolicyDialog.OnClickListener mListener;

    public HWPrivacyPolicyDialog(@NonNull Context context, HWPrivacyPolicyDialog.OnClickListener onClickListener) {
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
        setContentView(R.layout.dialog_hw_privacy_policy);

        TextView tvYinSi = findViewById(R.id.tvYinSi);
        TextView tvUserXY = findViewById(R.id.tvUserXY);
        X5WebView webView = findViewById(R.id.webView);

        tvYinSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected state and text colour change together, so exactly one tab looks active
                // after any tap.
                tvYinSi.setSelected(true);
                tvYinSi.setTextColor(Color.WHITE);

                tvUserXY.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvUserXY.setSelected(false);

                webView.loadUrl("https://static.app.example/privatemz.html");
            }
        });

        tvUserXY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvUserXY.setSelected(true);
                tvUserXY.setTextColor(Color.WHITE);

                tvYinSi.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tvYinSi.setSelected(false);

                webView.loadUrl("https://mpage.app.example/mobile/rules.html?code=register_agreement");
            }
        });
        // Applies the same state a tap on the first tab would, so the dialog opens on that page
        // without a click.
        tvYinSi.setSelected(true);
        tvYinSi.setTextColor(Color.WHITE);

        webView.loadUrl("https://static.app.example/privatemz.html");

        TextView btnCancel = (TextView) findViewById(R.id.btnCancel);
        TextView btnAgree = (TextView) findViewById(R.id.btnAgree);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so whatever the listener does next
                // happens with the dialog already closing.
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
        // With both disabled, back presses and outside taps do nothing, leaving the two buttons as
        // the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
