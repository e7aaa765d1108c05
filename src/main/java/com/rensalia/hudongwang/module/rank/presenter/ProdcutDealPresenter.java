/*
 * Loads the product deal leaderboard with a fixed set of query values and shows it through the
 * same view interface as the filtered item presenter. getList takes no arguments, so every call
 * sends an identical request built from the base parameters. The dialog is shown before the
 * request and hidden at the start of each callback. The outcome is either loadData with
 * ProductBean rows or onError, with a toast first when the server code is not "200".
 */
package com.rensalia.hudongwang.module.rank.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ProductBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rank.iviews.IProductDealView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProdcutDealPresenter {
    Context context;
    IProductDealView act;

    public ProdcutDealPresenter(Context context, IProductDealView act) {
        this.context = context;
        this.act = act;
    }

    public void getList() {
        JSONObject params = CommonInterface.getBaseParams();
        // These four values are fixed strings. Changing the leaderboard shown from here means
        // editing them, since nothing passed in can override them.
        params.put("sortType", "2");
        params.put("sort", "0");
        params.put("timeType", "1");
        params.put("size", "60");
        MyProgressUtil.showProgress(context);

        new DataRequset("http://api.rank.example/api/anon/leaderboard/product/deal", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                act.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                // Only the text "200" counts as success; a missing code takes the else branch.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");

                    Gson gson = new Gson();
                    ArrayList<ProductBean> infoList = gson.fromJson(dataStr, new TypeToken<List<ProductBean>>() {
                    }.getType());

                    // A null list comes from an absent or empty data field and is treated as an
                    // error.
                    if (infoList != null) {
                        act.loadData(infoList);
                    } else {
                        act.onError();
                    }
                } else {
                    ToastUtils.show(response.getString("msg"));
                    act.onError();

                }

            }
        }).runGetRequset();
    }

}
