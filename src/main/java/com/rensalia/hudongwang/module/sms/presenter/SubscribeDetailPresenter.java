/*
 * Reads and changes subscription settings for an ISubscribeStatusView. The no-argument fetch loads
 * the full status set with a GET and passes it to loadSUbscribeStatusAll. The two-argument fetch
 * and changeSubscribeStatus both POST an id and type and deliver a single SubscribeStatus through
 * loadSubscribeStatus, so the view updates the same way after a read or a change. Every request
 * shows the progress dialog first and hides it in both callbacks. A transport failure or a code
 * other than "200" calls onError, and a bad code also toasts the server's "msg".
 */
package com.rensalia.hudongwang.module.sms.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.SubscribeStatus;
import com.rensalia.hudongwang.api.bean.SubscribeStatusBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.ISubscribeStatusView;
import com.tchhy.toast.ToastUtils;

public class SubscribeDetailPresenter {
    Context context;
    ISubscribeStatusView view;

    public SubscribeDetailPresenter(Context context, ISubscribeStatusView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends only the base parameters. The reply's "data" object is mapped to one
     * SubscribeStatusBean rather than to a list.
     */
    public void fetchSubscribeStatus() {
        JSONObject param = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/subscription/list", param, new DataRequset.QueryCallback() {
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
                    SubscribeStatusBean data = gson.fromJson(dataStr, SubscribeStatusBean.class);
                    view.loadSUbscribeStatusAll(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }


    /**
     * Overload of the no-argument fetch that asks, with a POST, for the state of one subscription
     * selected by id and type.
     */
    public void fetchSubscribeStatus(String id, String type) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("id", id);
        param.put("type", type);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/subscription/state/id", param, new DataRequset.QueryCallback() {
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
                    SubscribeStatus data = gson.fromJson(dataStr, SubscribeStatus.class);
                    view.loadSubscribeStatus(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runPostRequset();
    }

    /**
     * id must be non-null, because isEmpty is called on it. An empty id is left out of the body,
     * so only type is posted; a non-empty id is sent along with type.
     */
    public void changeSubscribeStatus(String id, String type) {

        JSONObject param = CommonInterface.getBaseParams();
        if (!id.isEmpty()) {
            param.put("id", id);
        }
        param.put("type", type);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/subscription/state", param, new DataRequset.QueryCallback() {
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
                    // The reply is parsed exactly as in the single-status fetch and goes to the
                    // same loadSubscribeStatus callback.
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    SubscribeStatus data = gson.fromJson(dataStr, SubscribeStatus.class);
                    view.loadSubscribeStatus(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
