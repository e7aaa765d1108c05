/*
 * Registers a subscription for a list of phone numbers on one product and trade. The three
 * arguments go into the base request parameters behind a progress dialog. A "200" response passes
 * the server message to the view, another code only shows that message as a toast, and a failed
 * request calls the view's error handler.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.ISubscriptionNotifyView;
import com.tchhy.toast.ToastUtils;

public class SubscriptionNotifyPrenstener {
    private Context context;
    private ISubscriptionNotifyView view;

    public SubscriptionNotifyPrenstener(Context context, ISubscriptionNotifyView view) {
        this.context = context;
        this.view = view;
    }

    public void requestSubscriptionAppAdd(String phones, String productId, String tradeId) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("phones", phones);
        params.put("productId", productId);
        params.put("tradeId", tradeId);
        MyProgressUtil.showProgress(context);
        DataRequset request = new DataRequset("http://api.example/api/subscription/app/add", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // Only this branch calls view.onSuccess, with the server's own "msg" text as its
                // argument.
                if (TextUtils.equals("200", data.getString("code"))) {
                    String msg = data.getString("msg");
                    view.onSuccess(msg);
                } else {
                    // A server rejection reaches the user only as a toast; the view gets no
                    // callback here, unlike the onFail path below.
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // Network failures call onError with no detail; the error string is dropped.
                view.onError();
            }
        });

        request.runPostRequset();
    }
}
