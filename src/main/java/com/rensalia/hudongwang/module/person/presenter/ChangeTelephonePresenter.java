/*
 * Handles the new-phone half of changing a user's phone number. requestSendCode asks for a MODIFY
 * code for a number. changeUserNewPhone or modifyPhone then posts the new number, that code and
 * the check token to the same modify endpoint. The two submit methods send identical parameters;
 * only changeUserNewPhone adds a success toast before notifying the view. Each call shows the
 * shared progress dialog and hides it in both callbacks before touching the view.
 */
package com.rensalia.hudongwang.module.person.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.person.iview.IChangePhoneView;
import com.tchhy.toast.ToastUtils;

public class ChangeTelephonePresenter {
    Context context;
    IChangePhoneView view;

    public ChangeTelephonePresenter(Context context, IChangePhoneView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @des 请求发送验证码
     */
    public void requestSendCode(String phone) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("phone", phone);
        // MODIFY selects the code type; VerifyPhonePresenter asks for REGISTER on the same
        // endpoint.
        paramsObject.put("type", "MODIFY");

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/sendCode", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // A server-side refusal only toasts the server msg. onSendCodeFailed is reached
                // only on transport failure, so the view hears nothing when the server refuses.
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
                view.onSendCodeFailed();
            }
        }).runPostRequset();
    }

    /**
     * @des 修改用户新手机
     *
     * @param latestPhone 新手机
     * @param code        验证码
     * @param token       校验旧手机返回TOKEN
     */

    public void changeUserNewPhone(String latestPhone, String code, String token) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("latestPhone", latestPhone);
        paramsObject.put("code", code);
        // The token goes out under the key checkToken, whatever the parameter is called.
        paramsObject.put("checkToken", token);


        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/userinfo/modifyPhone2", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show("修改手机号成功");
                    view.onChangePhoneSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
                // An empty or null tip falls back to a fixed failure text, so this branch always
                // shows a toast.
                ToastUtils.show(TextUtils.isEmpty(serverTip) ? "修改手机号失败" : serverTip);
            }
        }).runPostRequset();
    }

    /**
     * @des 修改手机号
     * @param latestPhone 新手机
     * @param code        验证码
     * @param checkToken  校验旧手机返回TOKEN
     */

    public void modifyPhone(String latestPhone, String code, String checkToken) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("latestPhone", latestPhone);
        paramsObject.put("code", code);
        paramsObject.put("checkToken", checkToken);


        MyProgressUtil.showProgress(context);
        // Same endpoint and parameters as changeUserNewPhone; the only difference is that success
        // here notifies the view without a toast.
        new DataRequset("http://api.example/api/userinfo/modifyPhone2", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    view.onChangePhoneSuccess();
                } else {
                    // Server errors toast msg here, while onFail below uses the transport tip.
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(TextUtils.isEmpty(serverTip) ? "修改手机号失败" : serverTip);
            }
        }).runPostRequset();
    }
}
