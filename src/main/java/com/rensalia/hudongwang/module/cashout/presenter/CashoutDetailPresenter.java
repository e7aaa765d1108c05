/*
 * Loads one cash-out record and hands it to an ICashoutDetailView. fetchInvoices shows a progress
 * dialog and sends a GET to the detail endpoint. On a "200" reply it parses the "data" field with
 * Gson into a CashoutDetailBean. Every other outcome, whether a transport failure or a non-200
 * reply, ends in onLoadError, so the view hears back either way.
 */
package com.rensalia.hudongwang.module.cashout.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CashoutDetailBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.ICashoutDetailView;
import com.tchhy.toast.ToastUtils;

public class CashoutDetailPresenter {
    Context context;
    ICashoutDetailView view;

    public CashoutDetailPresenter(Context context, ICashoutDetailView iCashoutView) {
        this.context = context;
        this.view = iCashoutView;
    }

    public void fetchInvoices(String cashoutId) {
        JSONObject baseParams = CommonInterface.getBaseParams();
        // The id goes both into the parameters and into the path, so the request carries it twice.
        baseParams.put("id", cashoutId);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.example/api/user/cash/out/detail/" + cashoutId, baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // If "data" is absent the string is null and Gson returns null, so the view
                    // can receive a null bean.
                    CashoutDetailBean cashoutDetailBean = gson.fromJson(data,CashoutDetailBean.class);
                    view.loadCashoutDetail(cashoutDetailBean);
                } else {
                    // Unlike the failure branch, a rejected reply also shows the server's message
                    // before reporting the error.
                    ToastUtils.show(jsonObject.getString("msg"));
                    view.onLoadError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
