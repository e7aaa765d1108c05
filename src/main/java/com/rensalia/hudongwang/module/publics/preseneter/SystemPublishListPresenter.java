/*
 * Fetches a page of system notices with no filters and hands the parsed page to an
 * ISystemPublishView. Only pageNo and pageSize are added to the base parameters, so the caller
 * controls paging entirely. The request runs behind a progress dialog, and each callback closes it
 * before doing anything else.
 */
package com.rensalia.hudongwang.module.publics.preseneter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.SystemPublish;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.ISystemPublishView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class SystemPublishListPresenter {
    Context context;

    ISystemPublishView view;

    public SystemPublishListPresenter(Context context, ISystemPublishView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Both arguments are passed through as strings without validation; for example, ("3", "15")
     * sends pageNo=3 and pageSize=15 unchanged.
     */
    public void fetchInvoices(String pageNo, String pageSize) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);


        DataRequset dataRequset = new DataRequset("http://service.example/api/anon/notice/page", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    // A TypeToken is needed because CommonListRes<SystemPublish> would otherwise
                    // lose its element type to erasure, and the parsed entries would not be
                    // SystemPublish objects.
                    Type type = new TypeToken<CommonListRes<SystemPublish>>() {
                    }.getType();
                    CommonListRes<SystemPublish> notices = new Gson().fromJson(data, type);
                    view.loadComplaintList(notices);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
