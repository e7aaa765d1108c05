/*
 * Loads system-message categories for an ISystemView by sending a GET for the message-type list
 * and mapping its "data" array to NotificationBean items. Both methods use the same endpoint and
 * handle errors the same way. They hide the progress dialog and call onError, and when the server
 * answers with a code other than "200" they also toast its "msg".
 */
package com.rensalia.hudongwang.module.sms.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.NotificationBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.ISystemView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessagePresenter {

    Context context;
    ISystemView view;

    public SystemMessagePresenter(Context context, ISystemView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Adds pid to the query only when it is non-empty. The list reaches loadData only in that same
     * case of no pid; with a non-empty pid the reply is parsed and then dropped, and the only
     * visible change is the progress dialog closing.
     */
    public void fetchSystemCategory(String pid) {
        JSONObject param = CommonInterface.getBaseParams();
        if (StringUtils.isNotEmpty(pid))
            param.put("pid", pid);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/message/types", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken names List while the variable is an ArrayList. This relies on
                    // Gson building an ArrayList for a List target, which is its default.
                    ArrayList<NotificationBean> data = gson.fromJson(dataStr, new TypeToken<List<NotificationBean>>() {
                    }.getType());
                    if (StringUtils.isEmpty(pid))
                        view.loadData(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Sends the same request as fetchSystemCategory with no pid, and always passes the parsed list
     * to loadData.
     */
    public void fetchSecondSystemCategory() {
        JSONObject param = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/message/types", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    ArrayList<NotificationBean> data = gson.fromJson(dataStr, new TypeToken<List<NotificationBean>>() {
                    }.getType());
                    view.loadData(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
