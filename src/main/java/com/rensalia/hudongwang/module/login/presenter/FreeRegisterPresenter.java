/*
 * Handles the account flows behind registration and login: sending and checking SMS codes,
 * password login, phone registration, third-party register and bind, and fetching the IM
 * signature. Each method adds its fields to CommonInterface.getBaseParams, shows the progress
 * dialog, and sends one request. Only requestSig uses GET. The dialog is hidden in both callbacks.
 * A "200" code triggers an ILoginActivity callback; other codes mostly show the server's "msg".
 * The login, register and bind paths store the returned "data" with UserAccount.saveLogInData.
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ImUserBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.im.ImHelper;
import com.rensalia.hudongwang.module.login.iview.ILoginActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

public class FreeRegisterPresenter {
    Context mContext;
    ILoginActivity view;

    public FreeRegisterPresenter(Context context, ILoginActivity view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * isTripartite selects type TRIPARTITE, otherwise REGISTER. thirdRegister only decides which
     * repeat-registration callback runs.
     */
    public void requestSendCode(String phone, boolean isTripartite, boolean thirdRegister) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone", phone);
        if (isTripartite) {
            jsonObject.put("type", "TRIPARTITE");
        } else {
            jsonObject.put("type", "REGISTER");
        }
        MyProgressUtil.showProgress(mContext);
        new DataRequset("https://api.shop.example/api/login/sendCode", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show("验证码已发送");
                    view.onCodeSendSuccess();
                } else if (object.getString("msg").contains("重复注册")) {
                    if (thirdRegister) {
                        view.onRepeatRegisterThird();
                    } else {
                        view.onRepeatRegister();
                    }

                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onCodeSendFailed();
                }

            }

            @Override
            public void onFail(String errMsg) {
                // Unlike the other methods, a network failure here is reported to the view through
                // onCodeSendFailed.
                view.onCodeSendFailed();
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }


    public void requestApiLogin(String account, String password) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("username", account);
        jsonObject.put("password", password);
        MyProgressUtil.showProgress(mContext);
        new DataRequset("https://api.shop.example/api/login", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonData = object.getJSONObject("data");
                    // The view is notified before saveLogInData runs. The register and bind
                    // methods save first and notify afterwards.
                    view.onLoginSuccess();
                    UserAccount.saveLogInData(jsonData);
                    ToastUtils.show("登录成功");
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    public void requestCheckCode(String phone, String code, boolean isTripartite) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone", phone);
        jsonObject.put("code", code);
        if (isTripartite) {
            jsonObject.put("type", "TRIPARTITE");
        } else {
            jsonObject.put("type", "REGISTER");
        }
        MyProgressUtil.showProgress(mContext);
        new DataRequset("https://api.shop.example/api/login/checkCode", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // A correct code moves the view on to password setup; it does not log in.
                    view.onGoSetPwd();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }


    /**
     * Each argument is stored under its own key. The signature puts confirmPwd before password, so
     * callers must follow the parameter order and not the key order.
     */
    public void requestThirdRegister(String code, String confirmPwd, String password, String phone, String invitationCode,String loginType,String thirdCode) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone",phone);
        jsonObject.put("confirmPassword", confirmPwd);
        jsonObject.put("password", password);
        jsonObject.put("invitationCode",invitationCode);
        jsonObject.put("code",code);
        jsonObject.put("loginType",loginType);
        jsonObject.put("thirdCode",thirdCode);
        MyProgressUtil.showProgress(mContext);
        new DataRequset("https://api.shop.example/api/login/third/register", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonData = object.getJSONObject("data");
                    UserAccount.saveLogInData(jsonData);
                    view.onLoginSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    public void requestThirdLogin(String code,String phone, String loginType, String thirdCode) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone",phone);
        jsonObject.put("code",code);
        jsonObject.put("loginType",loginType);
        jsonObject.put("thirdCode",thirdCode);
        MyProgressUtil.showProgress(mContext);
        // Posts to the bind endpoint, which either logs in or asks for password setup.
        new DataRequset("https://api.shop.example/api/login/third/bind", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonData = object.getJSONObject("data");
                    UserAccount.saveLogInData(jsonData);
                    view.onLoginSuccess();
                } else if (TextUtils.equals(object.getString("code"), "-6000")){
                    view.onGoSetPwd();
                }else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * 注册
     */
    public void requestLoginRegister(String code, String confirmPwd, String password, String phone, String invitationCode) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone", phone);
        jsonObject.put("confirmPassword", confirmPwd);
        jsonObject.put("password", password);
        jsonObject.put("invitationCode", invitationCode);
        jsonObject.put("code", code);
        MyProgressUtil.showProgress(mContext);
        // Same as requestThirdRegister without loginType and thirdCode; on success the returned
        // data is saved before the view is told.
        new DataRequset("https://api.shop.example/api/login/register", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonData = object.getJSONObject("data");
                    UserAccount.saveLogInData(jsonData);
                    view.onLoginSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    public void requestSig() {
        JSONObject jsonObject = CommonInterface.getBaseParams();


        MyProgressUtil.showProgress(mContext);

        // Sends only the base parameters.
        new DataRequset("https://api.shop.example/api/im/userSig", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    // The "data" string is parsed by Gson into an ImUserBean. Its userId and
                    // userSig are stored with resetImData before ImHelper's IM login is started,
                    // and the view gets no callback.
                    ImUserBean imUserBean = new Gson().fromJson(data, ImUserBean.class);
                    UserAccount.resetImData(imUserBean.getUserId(), imUserBean.getUserSig());
                    ImHelper.INSTANCE.loginIm();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
            }
        }).runGetRequset();
    }
}
