/*
 * Lets a user whose phone number was verified on an earlier screen set a password, type it again
 * and add an invite code, then registers and logs in through FreeRegisterPresenter. startPage
 * packs the verify value and phone, plus tradeType and code when a tradeType is given, into the
 * Intent, and the confirm click reads them back. An empty tradeType sends a plain register
 * request; otherwise a third-party register request that also carries tradeType and code. When the
 * presenter reports onLoginRegisterSuccess, the screen logs in with the phone and password, and
 * onLoginSuccess moves on to the main page.
 */
package com.rensalia.hudongwang.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityAccountSetBinding;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.login.iview.ILoginActivity;
import com.rensalia.hudongwang.module.login.presenter.FreeRegisterPresenter;

import org.greenrobot.eventbus.EventBus;

public class AccountSetActivity extends BaseActivity implements ILoginActivity {
    /**
     * These keys match the literal extra names written in startPage, so a rename must change both
     * places.
     */
    public static final String KEY_TRADETYPE = "tradeType";
    public static final String KEY_CODE = "code";
    private ActivityAccountSetBinding binding;
    private FreeRegisterPresenter presenter;

    /**
     * 跳转
     *
     * @param context
     * @param verify
     */
    public static void startPage(Context context, String verify, String phone, String tradeType, String code) {
        Intent intent = new Intent(context, AccountSetActivity.class);
        intent.putExtra("verify", verify);
        intent.putExtra("phone", phone);
        // tradeType and code are written only for a non-empty tradeType. Without them the confirm
        // click finds tradeType empty and takes the plain register path, even if a code was given.
        if (tradeType != null && !tradeType.equals("")) {
            intent.putExtra("tradeType", tradeType);
            intent.putExtra("code", code);
        }
        context.startActivity(intent);
    }

    @Override
    public View initLayout() {
        // The presenter receives this activity both as Context and as the ILoginActivity that gets
        // its result callbacks.
        presenter = new FreeRegisterPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_account_set, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        binding.breakBtn.setOnClickListener(mOnClickListener);
        // The same listener handles the back button and the confirm button, and tells them apart
        // by view id.
        binding.setListener(mOnClickListener);
        // Both watchers run the same check on both fields, because typing in either one can change
        // the result. Example: set field "abc" and confirm field empty leaves confirm disabled;
        // typing "a" in the confirm field enables it. The two texts are not compared here.
        binding.editConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(binding.editConfirmPassword.getText().toString()) && !TextUtils.isEmpty(binding.editSetPassword.getText().toString())) {
                    binding.btnConfirm.setEnabled(true);
                } else {
                    binding.btnConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editSetPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(binding.editConfirmPassword.getText().toString()) && !TextUtils.isEmpty(binding.editSetPassword.getText().toString())) {
                    binding.btnConfirm.setEnabled(true);
                } else {
                    binding.btnConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * click事件
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.break_btn:
                    finish();
                    break;
                case R.id.btn_confirm:
                    // The extras come from the Intent built in startPage, so a screen opened any
                    // other way has a null verify and phone.
                    Intent intent = getIntent();
                    String verify = intent.getStringExtra("verify");
                    String phone = intent.getStringExtra("phone");
                    String code = intent.getStringExtra(KEY_CODE);
                    String tradeType = intent.getStringExtra(KEY_TRADETYPE);
                    if (TextUtils.isEmpty(tradeType)) {
                        // An empty verify or phone makes the click do nothing. The confirm text is
                        // passed before the set-password text, then the phone and the invite code.
                        if (!TextUtils.isEmpty(verify) && !TextUtils.isEmpty(phone)) {
                            // 请求注册,登录
                            presenter.requestLoginRegister(verify, binding.editConfirmPassword.getText().toString(), binding.editSetPassword.getText().toString(), phone, binding.editInviteCode.getText().toString());
                        }
                    } else {
                        if (!TextUtils.isEmpty(verify) && !TextUtils.isEmpty(phone)) {
                            // 请求注册,登录
                            presenter.requestThirdRegister(verify, binding.editConfirmPassword.getText().toString(), binding.editSetPassword.getText().toString(), phone, binding.editInviteCode.getText().toString(), tradeType, code);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * 对应iview --------------------------------------------------------------------------
     */
    @Override
    public void onCodeSendSuccess() {

    }

    @Override
    public void onCheckCodeSuccess() {

    }

    @Override
    public void onLoginSuccess() {
        // 密码登录请求sig
        presenter.requestSig();
        // The activity stays in the back stack after opening the main page, and the LoginEvent
        // lets any subscriber react to the login.
        MainActivity.startPage(this, true);
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @Override
    public void onThirdLogin() {

    }

    @Override
    public void onRepeatRegister() {

    }

    @Override
    public void onRepeatRegisterThird() {

    }

    @Override
    public void onLoginRegisterSuccess() {
        // 注册成功后直接登录
        String phone = getIntent().getStringExtra("phone");
        // Logs in with the text of the set-password field and the phone from the Intent. A success
        // then arrives in onLoginSuccess.
        presenter.requestApiLogin(phone, binding.editSetPassword.getText().toString());
    }

    @Override
    public void onCodeSendFailed() {

    }

    @Override
    public void onGoSetPwd() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
