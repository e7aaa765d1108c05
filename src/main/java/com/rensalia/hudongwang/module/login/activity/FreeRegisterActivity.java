/*
 * Takes a phone number and a verification code to log in or register, either plainly or as a
 * third-party login when the Intent carries loginType and code. The phone watcher, the code
 * watcher and the agreement checkbox each set one flag, and any change re-checks all three to
 * enable the next button. The next click checks the code, or starts a third-party login. Presenter
 * callbacks then open the main page, offer the login screen for a phone that is already
 * registered, resend a code for a repeat third-party registration, or go to AccountSetActivity to
 * set a password.
 */
package com.rensalia.hudongwang.module.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivityFreeRegisterBinding;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.login.iview.ILoginActivity;
import com.rensalia.hudongwang.module.login.presenter.FreeRegisterPresenter;
import com.rensalia.hudongwang.module.webview.WebViewActivity;
import com.rensalia.hudongwang.view.CommonStringDialog;
import com.tchhy.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FreeRegisterActivity extends BaseActivity implements ILoginActivity {
    private ActivityFreeRegisterBinding binding;
    String loginType;
    String code;
    /**
     * These three flags are written only by the listeners below. The next button is enabled only
     * while all three are true.
     */
    private boolean isAgreeChecked;
    private boolean isPhoneInput;
    private boolean isCodeInput;
    private FreeRegisterPresenter presenter;

    @Override
    public View initLayout() {
        setTitleDisplay(false);
        presenter = new FreeRegisterPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_free_register, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // An empty or missing loginType selects the plain phone path throughout this screen. code
        // is passed on unchanged to the third-party requests and to AccountSetActivity.
        loginType = getIntent().getStringExtra("loginType");
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void initWidget() {
        binding.setListener(mOnClickListener);
        binding.editPhone.addTextChangedListener(phoneTextWatcher);
        binding.editVerifyCode.addTextChangedListener(codeTextWatcher);
        binding.checkAgree.setOnCheckedChangeListener(checkedChangeListener);
        binding.btnGetCode.setOnClickListener(mOnClickListener);
        binding.btnPhoneClear.setOnClickListener(mOnClickListener);
    }

    /**
     * click事件
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_phone_clear:
                    binding.editPhone.setText("");
                    break;
                case R.id.break_btn:
                    finish();
                    break;
                // 去首页
                case R.id.btn_next:
                    // 如果当前不是第三方登录
                    if (TextUtils.isEmpty(loginType)) {
                        // Plain path: checks the phone and code. Success comes back as
                        // onCheckCodeSuccess or onGoSetPwd.
                        presenter.requestCheckCode(binding.editPhone.getText().toString(), binding.editVerifyCode.getText().toString(),false);
                    } else {
                        // The code text comes before the phone text here, the reverse of
                        // requestCheckCode.
                        presenter.requestThirdLogin(binding.editVerifyCode.getText().toString(), binding.editPhone.getText().toString(), loginType, code);
                    }
                    break;
                // 验证获取
                case R.id.btn_get_code:
                    // Only emptiness is checked before sending, so a number shorter than 11 digits
                    // can still request a code.
                    if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                        ToastUtils.show(R.string.input_phone_num);
                        return;
                    }
                    // Both boolean arguments use the same test, true only when loginType is
                    // non-empty.
                    presenter.requestSendCode(binding.editPhone.getText().toString(), loginType != null && !loginType.equals(""), loginType != null && !loginType.equals(""));
                    break;
                // 用户协议
                case R.id.btn_agreement:
                    WebViewActivity.startPage(FreeRegisterActivity.this, "https://pages.example/mobile/rules.html?code=register_agreement", true, "注册协议");
                    break;
            }
        }
    };
    // 手机输入框的相应的监听

    private final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button shows for any input, but the phone counts as entered only at
            // exactly 11 characters. Example: 10 digits show the button, set isPhoneInput false
            // and disable next.
            if (!TextUtils.isEmpty(s) && s.length() > 0) {
                if (s.length() == 11) {
                    isPhoneInput = true;
                } else isPhoneInput = false;
                binding.btnPhoneClear.setVisibility(View.VISIBLE);
            } else {
                isPhoneInput = false;
                binding.btnPhoneClear.setVisibility(View.INVISIBLE);
            }
            if (isAgreeChecked && isPhoneInput && isCodeInput) {
                binding.btnNext.setEnabled(true);
            } else binding.btnNext.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // 输入框相应的监听
    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty code counts as entered, whatever its length.
            isCodeInput = !TextUtils.isEmpty(s) && s.length() > 0;
            if (isAgreeChecked && isPhoneInput && isCodeInput) {
                binding.btnNext.setEnabled(true);
            } else binding.btnNext.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    // 复选框 相应的监听
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isAgreeChecked = isChecked;

            if (isAgreeChecked && isPhoneInput && isCodeInput) {
                binding.btnNext.setEnabled(true);
            } else binding.btnNext.setEnabled(false);
        }
    };

    /**
     * 对应iview
     */

    @Override
    public void onLoginSuccess() {
        goMain();
    }

    /**
     * Shared by both success paths. It stores the typed phone under "phone_number" in LocalConfig
     * before finishing this screen, so it reads the field while it still exists.
     */
    private void goMain() {
        presenter.requestSig();
        EventBus.getDefault().post(new LoginEvent(true));
        LocalConfig.putString("phone_number", binding.editPhone.getText().toString());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onThirdLogin() {

    }

    @Override
    public void onRepeatRegister() {
        showHintDialog();

    }

    private boolean isBinding=false;

    @Override
    public void onRepeatRegisterThird() {
        isBinding=true;
        // Sends a new code with the second flag forced to true. The third flag still follows
        // whether loginType is set.
        presenter.requestSendCode(binding.editPhone.getText().toString(), true, loginType != null && !loginType.equals(""));
    }

    @Override
    public void onLoginRegisterSuccess() {

    }
    public void showHintDialog() {
        // The dialog says the number is already registered. Confirm opens LoginActivity with the
        // trimmed phone, cancel only closes it. It is shown under the tag "telephone".
        CommonStringDialog.Companion.newInstance(
                "该手机号已注册，可直接登录",
                "确定",
                "提示",
                "取消",
                new CommonStringDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        LoginActivity.startPage(FreeRegisterActivity.this, binding.editPhone.getText().toString().trim());
                    }

                    @Override
                    public void onCancel() {

                    }
                }, true
        ).showDialog(getSupportFragmentManager(), "telephone");
    }

    @Override
    public void onCheckCodeSuccess() {
        goMain();
    }

    @Override
    public void onCodeSendSuccess() {
        // The get-code button's own start() runs only after the send succeeded. A failed send
        // re-enables the button so the user can request again.
        binding.btnGetCode.start();
    }

    @Override
    public void onCodeSendFailed() {
        binding.btnGetCode.setEnabled(true);
    }

    @Override
    public void onGoSetPwd() {
        // The typed verification code is passed as the verify value, along with loginType and
        // code, which drive AccountSetActivity's register choice.
        AccountSetActivity.startPage(this, binding.editVerifyCode.getText().toString(), binding.editPhone.getText().toString(), loginType, code);
    }
}
