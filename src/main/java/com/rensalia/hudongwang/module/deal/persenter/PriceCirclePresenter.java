/*
 * Presenter that loads price-circle data for IPriceCirlceView. requestTradeDetail GETs the circles
 * for a product and passes the parsed list to loadCircles. fetchPriceCircleSummaryData GETs a
 * summary by id and parses it into PriceBeanSummary. Both show the progress dialog before the
 * request and hide it in both callbacks, and a non-200 code toasts msg.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.PriceBeanSummary;
import com.rensalia.hudongwang.api.bean.PriceCircleBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IPriceCirlceView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class PriceCirclePresenter {
    private final Context mContext;
    private final IPriceCirlceView mView;

    public PriceCirclePresenter(Context context, IPriceCirlceView view){
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Expects data to be a JSON array, which Gson turns into a List of PriceCircleBean. A null
     * data field gives loadCircles a null list, not an empty one.
     */
    public void requestTradeDetail(String productName, String type) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("productName", productName);
        // The type argument goes out under the key a, while productName keeps its own key.
        object.put("a", type);
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/details/match/parityCircle", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    // The TypeToken subclass keeps the List element type so that Gson builds
                    // PriceCircleBean objects.
                    Type type = new TypeToken<List<PriceCircleBean>>() {
                    }.getType();
                    List<PriceCircleBean> result = new Gson().fromJson(data, type);
                    mView.loadCircles(result);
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

    public void fetchPriceCircleSummaryData(String id, String productName) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("id", id);
        // circleId is left out of the parameters entirely when the second argument is null,
        // instead of being sent empty.
        if (productName != null) {
            object.put("circleId", productName);
        }
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/details/match/parityCircle/merchandise", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // Only a string code of 200 counts as success; any other code, or a missing one,
                // toasts msg.
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    PriceBeanSummary result = new Gson().fromJson(data, PriceBeanSummary.class);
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
