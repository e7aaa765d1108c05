/*
 * Builds the parameter object shared by requests: client version, platform "ANDROID" and the
 * current time in milliseconds as a string, plus the stored token when UserAccount reports a
 * login.
 */
package com.rensalia.hudongwang.api;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.usercenter.UserAccount;

public class CommonInterface {
    private static final  String TAG = "CommonInterface";

    //公共请求参数的接口
    public static JSONObject getBaseParams() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", "1.7.3");
        jsonObject.put("x-platform", "ANDROID");
        jsonObject.put("x-timestamp", timestamp);
        // A logged-out call carries no token key at all, while a logged-in user with nothing
        // stored sends an empty token.
        if (UserAccount.isLogIn()) {
            jsonObject.put("token", LocalConfig.getString("token", ""));
        }
        return jsonObject;
    }

    public static String getPayParam() {
        return "";
    }
}
