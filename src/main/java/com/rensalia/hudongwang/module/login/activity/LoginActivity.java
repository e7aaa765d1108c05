/*
 * Runs the password login screen and its WeChat and Alipay sign-in entry points. initLayout
 * creates the presenter and the data binding; initWidget and initData then dereference that
 * binding, so they depend on initLayout running first. Two text watchers share the isAccountInput
 * and isPasswordInput flags to enable the login button, and the click handler checks both fields
 * again before calling presenter.requestApiLogin. Third-party sign-in returns through
 * onWeChatLoginInSuccess or openAuthCallback, which pass the code to the presenter. Presenter
 * results come back through the ILoginView callbacks; onLoginSuccess opens MainActivity and then
 * requests the IM signature.
 */
package com.rensalia.hudongwang.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.OpenAuthTask;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivityPasswordLoginBinding;
import com.rensalia.hudongwang.im.ImHelper;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.login.iview.ILoginView;
import com.rensalia.hudongwang.module.login.presenter.LoginPresenter;
import com.rensalia.hudongwang.module.share.WeChatUtil;
import com.rensalia.hudongwang.utils.AppUtils;
import com.tchhy.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements ILoginView, WeChatUtil.WeChatListener {
    public static final String KEY_PHONE_NO = "phone_no";

    private ActivityPasswordLoginBinding binding;
    private LoginPresenter presenter;

    /**
     * phoneNo is stored under KEY_PHONE_NO; initData only uses it when it is non-empty, so passing
     * null or "" keeps the number saved under "phone_number".
     */
    public static void startPage(Context mContext, String phoneNo) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(KEY_PHONE_NO, phoneNo);
        mContext.startActivity(intent);
    }


    @Override
    public View initLayout() {
        // The presenter receives this activity as both its context and its view. The binding is
        // inflated without a parent and returned, so the caller attaches the root view.
        presenter = new LoginPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_password_login, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        // Registers with the WeChatUtil singleton so WeChat results reach onWeChatLoginInSuccess;
        // onDestroy clears the registration.
        WeChatUtil.getInstance().setWeChatListener(this);
        setTitleDisplay(false);
        // The same listener handles the layout's data-bound clicks and btnLogin, so every button
        // id is routed through the one switch below.
        binding.setListener(mOnClickListener);
        binding.editAccount.addTextChangedListener(accountTextWatcher);
        binding.editPassword.addTextChangedListener(passwordTextWatcher);
        binding.checkPasswordHide.setOnCheckedChangeListener(checkedChangeListener);
        binding.btnLogin.setOnClickListener(mOnClickListener);
    }

    @Override
    public void initData() {
        binding.editAccount.setText(LocalConfig.getString("phone_number", ""));
        String phoneNo = getIntent().getStringExtra(KEY_PHONE_NO);
        // Keep the saved number unless a number was passed in
        if (!TextUtils.isEmpty(phoneNo)) {
            binding.editAccount.setText(phoneNo);
        }
    }

    @Override
    public void onLoginSuccess() {
        // The phone number saved here is what initData pre-fills on the next launch. finish() does
        // not end this method, so requestSig still runs after MainActivity is started.
        EventBus.getDefault().post(new LoginEvent(true));
        LocalConfig.putString("phone_number", binding.editAccount.getText().toString());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isLogin", true);
        startActivity(intent);
        finish();
        presenter.requestSig();
    }

    @Override
    public void fetchSigSuccess() {
        // Starts the IM login after the presenter reports that the signature was fetched.
        ImHelper.INSTANCE.loginIm();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void loadAlipayUrl(String url) {

    }

    @Override
    public void loadWechatUrl(String url) {

    }

    @Override
    public void wechatNoRegister() {

    }

    @Override
    public void alipayNoRegister() {

    }

    @Override
    public void showThirdRegisterActivity(boolean isWeChat, String thirdCode) {
        // FreeRegisterActivity receives loginType "wechat" or "alipay", plus the third-party code
        // under "code".
        Intent intent = new Intent(this, FreeRegisterActivity.class);
        if (isWeChat) {
            intent.putExtra("loginType", "wechat");
        } else {
            intent.putExtra("loginType", "alipay");
        }
        intent.putExtra("code", thirdCode);
        startActivity(intent);
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_forgot_password:
                    Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_account_clear:
                    binding.editAccount.setText("");
                    break;
                case R.id.btn_free_register:
                    Intent intent1 = new Intent(LoginActivity.this, FreeRegisterActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.btn_login:
                    // Validation is repeated here although the watchers already disable the
                    // button. isEmpty only checks length, so an account made of spaces passes. For
                    // example, account "138" with an empty password shows the password toast and
                    // sends no request.
                    if (TextUtils.isEmpty(binding.editAccount.getText().toString())) {
                        ToastUtils.show(getString(R.string.username_phone));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.editPassword.getText().toString())) {
                        ToastUtils.show("请输入密码");
                        return;
                    }
                    presenter.requestApiLogin(binding.editAccount.getText().toString(),binding.editPassword.getText().toString());
                    break;
                case R.id.btn_login_wx:
                    // WeChatUtil.login is called only when WeChat is installed; otherwise a toast
                    // is shown and nothing else happens.
                    if (AppUtils.isInstallWeChat(LoginActivity.this)) {
                        WeChatUtil.getInstance().login();
                    } else {
                        ToastUtils.show("未安装微信，请下载安装");
                    }
                    break;
                case R.id.btn_login_zfb:
                    openAuthScheme();
                    break;
                case R.id.break_btn:
                    finish();
                    break;
            }
        }
    };

    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Checked masks the password and unchecked shows it in plain text.
            binding.editPassword.setTransformationMethod(isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            // Moves the cursor to the end of the text after the transformation is swapped.
            binding.editPassword.setSelection(binding.editPassword.length());
        }
    };


    /**
     * These flags are shared by the two watchers below, so each watcher can decide whether the
     * button is enabled from both fields.
     */
    private boolean isAccountInput = false;
    private boolean isPasswordInput = false;
    private final TextWatcher accountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Besides setting the flag, this shows the clear button only while the account field
            // has text. INVISIBLE keeps the button's layout space, so the row does not shift.
            if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
                isAccountInput = true;
                binding.btnAccountClear.setVisibility(View.VISIBLE);
            } else {
                isAccountInput = false;
                binding.btnAccountClear.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button is enabled from both flags. Example: with account "138" and no password
            // it is disabled; typing one password character enables it, and deleting that
            // character disables it again.
            binding.btnLogin.setEnabled(isAccountInput && isPasswordInput);
        }
    };

    private final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
                isPasswordInput = true;
            } else {
                isPasswordInput = false;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            binding.btnLogin.setEnabled(isAccountInput && isPasswordInput);
        }
    };

    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String memo, Bundle bundle) {
            // 解析 bundle
            if (resultCode == 9000) {
                String authCode = bundle.getString("auth_code");
                presenter.loginAlipay(authCode);
            } else {
                ToastUtils.show("支付宝授权失败");
            }
        }
    };

    /**
     * Wraps the authorization URL under the key "url" and starts an OpenAuthTask for AccountAuth.
     * The result arrives in openAuthCallback.
     */
    public void openAuthScheme() {
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("url", url);
        new OpenAuthTask(this).execute("__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth,
                authInfoMap, openAuthCallback, true);

    }

    @Override
    public void onWeChatLoginInSuccess(String code) {
        // The code from the WeChat callback goes straight to the presenter, which completes the
        // login.
        presenter.loginWechat(code);
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's listener so WeChat results no longer reach this destroyed
        // activity.
        WeChatUtil.getInstance().setWeChatListener(null);
        super.onDestroy();
    }

}
