/*
 * Loads all saved invoice headers for the header list view in one unpaged GET that carries only
 * the base parameters. The progress dialog is shown before sending and hidden in both callbacks.
 * On code "200" the data array is parsed with Gson into HeaderInfoBean objects and passed to
 * loadInvoiceHeads. A network failure ends in onError, and any other code toasts the server
 * message and then calls onError.
 */
package com.rensalia.hudongwang.module.invoices.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.InvoiceBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceHeadView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InvoiceHeadListPresenter {
    IinvoiceHeadView view;
    Context context;

    public InvoiceHeadListPresenter(Context context, IinvoiceHeadView iinvoiceHeadView) {
        this.context = context;
        this.view = iinvoiceHeadView;
    }

    public void fetchInvoices() {
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/invoice/header/list", params, new DataRequset.QueryCallback() {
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
                    Type jsonType = new TypeToken<List<InvoiceBean.HeaderInfoBean>>() {
                    }.getType();
                    // Gson yields an ArrayList for the List type token, so the assignment holds.
                    // An empty array gives an empty list rather than null.
                    ArrayList<InvoiceBean.HeaderInfoBean> invoiceList = new Gson().fromJson(data, jsonType);
                    view.loadInvoiceHeads(invoiceList);
                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onError();
                }
            }
        });
        requset.runGetRequset();
    }
}
