/*
 * Runs the login screen's server calls: password login, WeChat and Alipay login with a code,
 * fetching the WeChat and Alipay login page URLs, and fetching the IM user signature. Each method
 * starts from the shared base parameters, shows a progress dialog, sends one request and reports
 * through the view. A successful login of any kind stores the returned data in UserAccount and
 * requests the system config before the view is told. The two code-based logins answer a "-6000"
 * reply by handing the code back to the view for third-party registration.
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
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.login.iview.ILoginView;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter {
    Context context;
    ILoginView view;

    public LoginPresenter(Context context, ILoginView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Posts username and password along with the base parameters. On "200" it shows a success
     * toast, saves the "data" object, posts LoginEvent(true) on the default EventBus, requests the
     * system config and then notifies the view. The login data is saved before the event and the
     * view callback, so their handlers run after it is stored.
     */
    public void requestApiLogin(String account, String pwd) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("username", account);
        object.put("password", pwd);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (TextUtils.equals(result.getString("code"), "200")) {
                    ToastUtils.show("登录成功");
                    UserAccount.saveLogInData(result.getJSONObject("data"));
                    EventBus.getDefault().post(new LoginEvent(true));
                    UserAccount.requestSysConfig();
                    view.onLoginSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
                // On a reply the dialog is hidden only after the branch has run; onFail hides it
                // without any toast.
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * Sends the code with "type" set to 1. On "200" it takes the same save-and-config steps as
     * password login, but with no toast and no LoginEvent. Code "-6000" opens third-party
     * registration, where true marks WeChat; loginAlipay passes false.
     */
    public void loginWechat(final String code) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("code", code);
        object.put("type", 1);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/third/wechat/auth", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (TextUtils.equals(result.getString("code"), "200")) {
                    UserAccount.saveLogInData(result.getJSONObject("data"));
                    UserAccount.requestSysConfig();
                    view.onLoginSuccess();
                } else if (TextUtils.equals(result.getString("code"), "-6000")) {
                    // Uses the code this method received; it is declared final so the anonymous
                    // callback can capture it.
                    view.showThirdRegisterActivity(true, code);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * Posts only the base parameters; on "200" it reads "loginUrl" from the "data" object and
     * gives it to the view to load.
     */
    public void fetchWxUrl() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/third/wechat", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (TextUtils.equals(result.getString("code"), "200")) {
                    JSONObject obj = result.getJSONObject("data");
                    String url = obj.getString("loginUrl");
                    view.loadWechatUrl(url);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * Alipay counterpart of loginWechat: the same parameters and branches, but a different
     * endpoint and false as the registration flag.
     */
    public void loginAlipay(final String code) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("code", code);
        object.put("type", 1);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/third/alipay/auth", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (TextUtils.equals(result.getString("code"), "200")) {
                    UserAccount.saveLogInData(result.getJSONObject("data"));
                    UserAccount.requestSysConfig();
                    view.onLoginSuccess();
                } else if (TextUtils.equals(result.getString("code"), "-6000")) {
                    view.showThirdRegisterActivity(false, code);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * Alipay counterpart of fetchWxUrl; the "loginUrl" from "data" goes to loadAlipayUrl.
     */
    public void fetchAlipayInfo() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/login/third/alipay", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (TextUtils.equals(result.getString("code"), "200")) {
                    JSONObject obj = result.getJSONObject("data");
                    String url = obj.getString("loginUrl");
                    view.loadAlipayUrl(url);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * Sends a GET request and hides the dialog before checking the code. On "200" it parses "data"
     * into ImUserBean and stores its user id and signature through UserAccount.resetImData. Only
     * after that does fetchSigSuccess fire, so the view sees values that are already stored.
     */
    public void requestSig() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/im/userSig", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    Gson gson = new Gson();
                    ImUserBean bean = gson.fromJson(data, ImUserBean.class);
                    UserAccount.resetImData(bean.getUserId(), bean.getUserSig());
                    view.fetchSigSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
