package com.rensalia.hudongwang.module.home.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.dialog.PrivacyPolicyDialog;

/**
 * Launch screen. On the first launch it asks for consent to the privacy policy and the service
 * agreement; after consent (now or earlier) it opens MainActivity. Declining closes the app.
 */
public class WelcomeActivity extends AppCompatActivity {
    /** LocalConfig key that records the consent. */
    public static final String KEY_AGREE_PRIVACY = "agreePrivacyPolicy";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_welcom_layout);
        if (LocalConfig.getBoolean(KEY_AGREE_PRIVACY, false)) {
            goMain();
            return;
        }
        new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.OnClickListener() {
            @Override
            public void onAgreeClick() {
                LocalConfig.putBoolean(KEY_AGREE_PRIVACY, true);
                goMain();
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        }).show();
    }

    private void goMain() {
        MainActivity.startPage(this, false);
        finish();
    }
}
