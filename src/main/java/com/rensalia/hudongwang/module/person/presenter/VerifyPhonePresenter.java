/*
 * Verifies a phone number with an SMS code and, on success, saves the returned login data.
 * requestSendCode asks for a REGISTER-type code, then verifyPhoneCode posts the phone and code to
 * the old-user check. Both calls show the shared progress dialog and hide it first in either
 * callback.
 */
package com.rensalia.hudongwang.module.person.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.person.iview.IVerifyPhoneView;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

public class VerifyPhonePresenter {
    Context context;
    IVerifyPhoneView view;

    public VerifyPhonePresenter(Context context, IVerifyPhoneView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @des 请求发送验证码
     */
    public void requestSendCode(String phone) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("phone", phone);
        // REGISTER is the code type here, unlike the MODIFY codes used by the phone-change
        // presenters.
        paramsObject.put("type", "REGISTER");

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/sendCode", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    view.onSendCodeSuccess();
                    ToastUtils.show("验证码已发送");
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
                // As in the other presenters, only transport failures reach onSendCodeFailed; a
                // server refusal just toasts msg.
                view.onSendCodeFailed();
            }
        }).runPostRequset();
    }


    /**
     * @des 校验手机号与验证码，成功后保存登录数据
     */
    public void verifyPhoneCode(String phone, String code) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("phone", phone);
        paramsObject.put("code", code);


        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/checkOldUser", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    // The view is notified before saveLogInData runs, so work done synchronously
                    // inside verifyPhoneSuccess happens before that save call.
                    view.verifyPhoneSuccess();
                    // The whole data object is handed to UserAccount, and nothing is read from it
                    // here.
                    UserAccount.saveLogInData(jsonObject);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                // Transport failures only close the dialog; neither the view nor a toast reports
                // them.
                MyProgressUtil.hideProgress();

            }
        }).runPostRequset();
    }
}
