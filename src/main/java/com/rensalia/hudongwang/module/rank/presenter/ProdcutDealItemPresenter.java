/*
 * Loads a product deal leaderboard filtered by category and time range, and delivers ProductBean
 * rows to the view. getList puts size, category, startTime and endTime into the query string,
 * while params carries only the shared base parameters. The progress dialog is shown before the
 * request and hidden first in both callbacks. A "200" code with a parsed list goes to loadData. A
 * failed request, a null list or any other code calls onError, and a bad code also shows a toast
 * with the server message.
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

public class ProdcutDealItemPresenter {
    Context context;
    IProductDealView act;

    public ProdcutDealItemPresenter(Context context, IProductDealView act) {
        this.context = context;
        this.act = act;
    }

    /**
     * Arguments are concatenated unchanged, so a null one appears in the URL as "null".
     */
    public void getList(String category,String startTime,String endTime,String size) {
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);


        new DataRequset("http://api.rank.example/api/anon/leaderboard/product/deal"+"?size="+size+"&category="+category+"&startTime="+startTime+"&endTime="+endTime, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                act.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                // The code is compared as text, so a missing code counts as failure.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");
                    Gson gson = new Gson();
                    ArrayList<ProductBean> infoList = gson.fromJson(dataStr, new TypeToken<List<ProductBean>>() {
                    }.getType());
                    // This guards against Gson returning null when the data field is absent or
                    // empty.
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
