/*
 * Loads invoices page by page for the invoice list view. fetchInvoices adds the caller's page
 * number and size to the base parameters, shows the progress dialog and sends a GET. Both
 * callbacks hide the dialog. On code "200" the data is parsed by Gson into a paged list of
 * InvoiceBean and passed to loadComplaintList; every other outcome calls onError, and a non-200
 * code toasts the server message first.
 */
package com.rensalia.hudongwang.module.invoices.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.InvoiceBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class InvoiceListPresenter {
    IinvoiceView view;
    Context context;

    public InvoiceListPresenter(Context context, IinvoiceView invoiceView) {
        this.context = context;
        this.view = invoiceView;
    }

    /**
     * Paging is left to the caller. Both values are sent unchanged as strings, so the caller must
     * track which page comes next.
     */
    public void fetchInvoices(String pageNo, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/invoice/list", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // The code is read with getString, so a numeric 200 in the body also matches the
                // string "200".
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    Type jsonType = new TypeToken<CommonListRes<InvoiceBean>>() {
                    }.getType();

                    CommonListRes<InvoiceBean> invoiceList = new Gson().fromJson(data, jsonType);
                    view.loadComplaintList(invoiceList);
                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onError();
                }
            }
        });
        requset.runGetRequset();
    }
}
