/*
 * Loads a single system notice by id and delivers it to an ISystemPublishDetailView. The id is
 * sent as noticeId alongside the base parameters, and a progress dialog runs for the duration of
 * the request. The data field of a "200" response is parsed with Gson into a PublicDetaiBean.
 */
package com.rensalia.hudongwang.module.publics.preseneter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.PublicDetaiBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.ISystemPublishDetailView;
import com.tchhy.toast.ToastUtils;

public class SystemPublishDetailPresenter {
    Context context;

    ISystemPublishDetailView view;

    public SystemPublishDetailPresenter(Context context, ISystemPublishDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchInvoices(String id) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("noticeId", id);
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset("http://service.example/api/anon/notice/detail", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The dialog is hidden first in both callbacks. TextUtils.equals returns false for
                // a missing code, so that case is handled like any other failure: it shows msg and
                // then calls onError.
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    PublicDetaiBean detail = new Gson().fromJson(data, PublicDetaiBean.class);
                    view.loadComplaintList(detail);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }

}
