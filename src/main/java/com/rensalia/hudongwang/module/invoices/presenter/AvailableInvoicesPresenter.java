/*
 * Backs the available-invoice screen with two GET calls, and both send their results to the same
 * list view. fetchInvoices builds an optional filter set with a fixed page size of ten and
 * delivers a parsed page. getInvoiceAmount asks for a total over either all items or chosen ids
 * and delivers it as a string. Each call shows the progress dialog before sending and hides it in
 * every callback. Every failure path, whether a network failure or a non-200 code, ends in
 * view.onError.
 */
package com.rensalia.hudongwang.module.invoices.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AvailableBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.TimeUtils;
import com.rensalia.hudongwang.module.invoices.iview.IAvailableListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class AvailableInvoicesPresenter {
    Context context;
    IAvailableListView view;

    public AvailableInvoicesPresenter(Context context, IAvailableListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * An empty string, or "-1" for the type, means "no filter". All arguments must be non-null,
     * since each one is dereferenced. maxPrice and endTime are sent only together with their
     * partner, so a range depends on its lower bound: if minPrice is "", a maxPrice of "500" is
     * dropped.
     */
    public void fetchInvoices(String pageNo, String invoiceType, String minPrice, String maxPrice, String startTime, String endTime) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        if (!invoiceType.equalsIgnoreCase("-1")) {
            params.put("type", invoiceType);
        }
        if (!minPrice.equals("")) {
            params.put("minPrice", minPrice);
            params.put("maxPrice", maxPrice);
        }
        if (!startTime.equals("")) {
            // Both times go through TimeUtils.getTimeStamp before they are sent, instead of being
            // sent as the entered strings.
            params.put("startTime", TimeUtils.getTimeStamp(startTime));
            params.put("endTime", TimeUtils.getTimeStamp(endTime));
        }
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/invoice/available/list", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    Type jsonType = new TypeToken<CommonListRes<AvailableBean>>() {
                    }.getType();
                    CommonListRes<AvailableBean> availableBeans = new Gson().fromJson(data, jsonType);
                    view.fetchAvaiables(availableBeans);
                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onError();
                }
            }
        });
        requset.runGetRequset();
    }

    /**
     * With userType "0" only the type is sent and ids is ignored. Any other type, for example "1",
     * sends ids as well.
     */
    public void getInvoiceAmount(String ids, String userType) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("type", userType);
        if (!userType.equals("0")) {
            params.put("ids", ids);
        }
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/invoice/totalAmount", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // The total is read from the nested data object's totalAmount and passed on as
                    // a string, without parsing.
                    String data = object.getJSONObject("data").getString("totalAmount");
                    view.loadAmount(data);
                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onError();
                }
            }
        });
        requset.runGetRequset();
    }
}
