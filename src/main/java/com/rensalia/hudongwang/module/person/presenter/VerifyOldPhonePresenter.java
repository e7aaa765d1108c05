/*
 * Checks that the user still controls the current phone before a number change. requestSendCode
 * asks for a MODIFY code. verifyPhoneCode posts phone and code to the check endpoint and hands the
 * token from its data to onVerifyOldPhoneSuccess. That token is what ChangeTelephonePresenter
 * sends as checkToken with the new number.
 */
package com.rensalia.hudongwang.module.person.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.person.iview.IVerifyOldPhoneView;
import com.tchhy.toast.ToastUtils;

public class VerifyOldPhonePresenter {
    Context context;
    IVerifyOldPhoneView view;

    public VerifyOldPhonePresenter(Context context, IVerifyOldPhoneView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @des 请求发送验证码
     */
    public void requestSendCode(String phone) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("phone", phone);
        paramsObject.put("type", "MODIFY");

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
                // Only transport failures reach onSendCodeFailed; a non-200 code just toasts.
                view.onSendCodeFailed();
            }
        }).runPostRequset();
    }

    /**
     * @des 请求校验旧手机
     */
    public void verifyPhoneCode(String phone, String code) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("phone", phone);
        paramsObject.put("code", code);


        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/userinfo/checkModifyPhone", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // The token is nested under data and is passed on as-is without being stored
                    // here.
                    String data = object.getJSONObject("data").getString("token");
                    view.onVerifyOldPhoneSuccess(data);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                // A transport failure here only closes the dialog; the view gets no callback and
                // no toast.
                MyProgressUtil.hideProgress();

            }
        }).runPostRequset();
    }
}
