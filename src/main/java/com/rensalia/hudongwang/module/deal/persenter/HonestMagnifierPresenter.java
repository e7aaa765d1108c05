/*
 * Presenter that loads two kinds of magnifier records by id and passes them to
 * IHonestMagnifierView. requestTradeDetail and requestOrderDetail differ only in endpoint, result
 * class and view callback. Each shows the progress dialog, sends a GET with the base parameters
 * plus id, and hides the dialog in both callbacks. On a 200 code each parses the data field with
 * Gson. Other codes toast msg, and network failures only hide the dialog.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean;
import com.rensalia.hudongwang.api.bean.PurchaseMaginfierBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IHonestMagnifierView;
import com.tchhy.toast.ToastUtils;

public class HonestMagnifierPresenter {
    private final Context mContext;
    private final IHonestMagnifierView mView;

    public HonestMagnifierPresenter(Context context, IHonestMagnifierView view){
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Loads the trade record, and Gson maps data onto PurchaseMaginfierBean. A null data field
     * yields a null result, which is still passed to loadPurchaseHonestBean.
     */
    public void requestTradeDetail(String id) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("id", id);
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/user/magnifier/trade", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    PurchaseMaginfierBean result = new Gson().fromJson(data, PurchaseMaginfierBean.class);
                    mView.loadPurchaseHonestBean(result);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runGetRequset();
    }

    /**
     * Mirrors requestTradeDetail against the order endpoint and delivers an
     * OrderHonestMaginfierBean through loadOrderHonestBean. The two methods keep no shared state
     * and can be called in any order.
     */
    public void requestOrderDetail(String id) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("id", id);
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/user/magnifier/order", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    OrderHonestMaginfierBean result = new Gson().fromJson(data, OrderHonestMaginfierBean.class);
                    mView.loadOrderHonestBean(result);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runGetRequset();
    }
}
