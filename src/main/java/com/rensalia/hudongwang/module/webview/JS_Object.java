/*
 * Exposes a few app services to page JavaScript once an instance is registered on a WebView: the
 * shared base request parameters as a JSON string, the login state, a toast, and closing the
 * hosting screen, which requires the context to be an Activity.
 */
package com.rensalia.hudongwang.module.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.controller.util.LOG;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

public class JS_Object {

    private static final String TAG = "JS_Object";

    protected Context context_act;

    JS_Object(Context context) {

        this.context_act = context;
    }

    //用于js端调用
    @JavascriptInterface
    public String getBaseParams() {


        // Copies the app-wide base parameters into a JSON object; if that throws, the error is
        // only printed and the page gets whatever was copied, possibly just {}.
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.putAll(CommonInterface.getBaseParams());
        } catch (Exception e1) {

            e1.printStackTrace();
        }

        LOG.debug(TAG, jsobj.toJSONString() + " parame : " + jsobj.toJSONString());
        return jsobj.toJSONString();
    }


    //判断用户是否登录
    @JavascriptInterface
    public boolean isLogin() {

        return UserAccount.isLogIn();

    }

    //Toast 提示
    @JavascriptInterface
    public void toastShow(String msg) {

        ToastUtils.show(msg);
    }

    //Finish 当前页面
    @JavascriptInterface
    public void firstGoBack() {

        ((Activity)context_act).finish();
    }
}
