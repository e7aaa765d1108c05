/*
 * Fetches the current user's authentication record with a GET request built on the shared base
 * parameters and hands the parsed record to the view. A progress dialog covers the request, and a
 * non-success reply shows the server's message instead. The context is used only for the dialog.
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AuthenticationBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.login.iview.IAuthenticationView;
import com.tchhy.toast.ToastUtils;

public class IdentityPresenter {
    Context context;
    IAuthenticationView view;

    public IdentityPresenter(Context context, IAuthenticationView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchIdentityStatus() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // The dialog is hidden on both failure and success, but a failure shows nothing else, so
        // the view is not told about it.
        new DataRequset("http://api.example/api/user/authenticationInfo", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                // Only the string code "200" counts as success; any other code, or a missing one,
                // falls to the toast of "msg".
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken gives Gson the target type, and the parsed bean goes straight
                    // to the view.
                    AuthenticationBean bean = gson.fromJson(data, new TypeToken<AuthenticationBean>() {
                    }.getType());
                    view.onLoadAuthBean(bean);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
