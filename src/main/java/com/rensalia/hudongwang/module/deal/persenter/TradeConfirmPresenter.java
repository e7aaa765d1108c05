/*
 * Drives the order confirmation screen in two steps. TradeConfirmPage loads the page data for an
 * order and parses it into a SubmitOrderBean for the view. TradeConfirm then submits the caller's
 * parameters and passes the returned "data" string to onSubmitSuc. Both show a progress dialog,
 * close it in every callback, and report network failures through view.onError.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.SubmitOrderBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.ITradeConfirmView;
import com.tchhy.toast.ToastUtils;

/**
 * 下单页
 */
public class TradeConfirmPresenter {
    private Context context;
    private ITradeConfirmView view;

    public TradeConfirmPresenter(Context context, ITradeConfirmView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取下单页基本数据
     * @param orderId
     */
    public void TradeConfirmPage(String orderId) {
        // The order id is not placed in these parameters; it travels in the URL path instead.
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // %1$s puts orderId in as the last path segment, so orderId "A12" yields a URL ending in
        // "/page/A12".
        String strUrl = String.format("http://api.example/api/trade/trader/confirm/page/%1$s", orderId);
        DataRequset request = new DataRequset(strUrl, params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals("200", data.getString("code"))) {
                    String dataStr = data.getString("data");
                    // Gson maps the "data" JSON string directly onto SubmitOrderBean fields.
                    SubmitOrderBean submitOrderBean = new Gson().fromJson(dataStr, SubmitOrderBean.class);
                    view.onSuccess(submitOrderBean);
                } else {
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
        });

        request.runGetRequset();
    }

    /**
     * 提交交易确认
     * @param params
     */
    public void TradeConfirm(JSONObject params) {
        // The caller builds the whole parameter object; base parameters are not added here, so
        // they must already be in params.
        MyProgressUtil.showProgress(context);
        DataRequset request = new DataRequset("http://api.example/api/trade/trader/confirm", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals("200", data.getString("code"))) {
                    String dataStr = data.getString("data");
                    view.onSubmitSuc(dataStr);
                } else {
                    String msg = data.getString("msg");
                    // Server messages containing "不足" ("insufficient") go to view.onFail so the
                    // screen can react. Every other rejection message is only toasted.
                    if (msg.contains("不足")) {
                        view.onFail(data.getString("msg"));
                    } else {
                        ToastUtils.show(data.getString("msg"));
                    }
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
        });

        request.runPostRequset();
    }
}
