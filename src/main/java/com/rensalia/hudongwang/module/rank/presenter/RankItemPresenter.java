/*
 * Loads rise-and-fall rankings for a product category and feeds RiseUpBean rows to the view. Both
 * methods share one flow: build parameters, show the progress dialog, send a GET, hide the dialog
 * in either callback, then parse the data field when the code is "200". fetchCategoryLists also
 * filters by riseFallType and sends fixed sort values. fetchCategoryList sends only category and
 * size. In both, a failed request only hides the dialog and a non-200 reply only shows a toast, so
 * the view hears nothing in those cases.
 */
package com.rensalia.hudongwang.module.rank.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.RiseUpBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rank.iviews.IRankRiseDownView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RankItemPresenter {
    Context context;
    IRankRiseDownView act;

    public RankItemPresenter(Context context, IRankRiseDownView act) {
        this.context = context;
        this.act = act;
    }

    /**
     * category, riseFallType and size go into both params and the URL query. sort and sortType go
     * only into params, as integers, so they reach the server only if DataRequset sends params.
     */
    public void fetchCategoryLists(String catgory, String riseFallType,
                                   String size) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("category", catgory);
        params.put("riseFallType", riseFallType);
        params.put("size", size);
        params.put("sort", 0);
        params.put("sortType", 4);
        MyProgressUtil.showProgress(context);

        // Values are concatenated as given, so a null argument appears in the query as "null".
        new DataRequset("http://api.rank.example/api/anon/leaderboard/product/riseAndFall"+"?category="+catgory+"&riseFallType="+riseFallType+"&size="+size, params, new DataRequset.QueryCallback() {

            // Only the dialog is hidden here; the view has no error callback in this presenter.
            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();

            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();

                // Comparing as text means a missing code lands in the toast branch.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");

                    Gson gson = new Gson();
                    ArrayList<RiseUpBean> infoList = gson.fromJson(dataStr, new TypeToken<List<RiseUpBean>>() {
                    }.getType());
                    act.loadData(infoList);

                } else {
                    ToastUtils.show(response.getString("msg"));
                }

            }
        }).runGetRequset();
    }

    /**
     * This variant omits riseFallType and the sort values, so the server receives only category
     * and size.
     */
    public void fetchCategoryList(String catgory,String size) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("category", catgory);
        params.put("size", size);
        MyProgressUtil.showProgress(context);

        // category and size appear both in this query string and in params.
        new DataRequset("http://api.rank.example/api/anon/leaderboard/product/riseAndFall"+"?category="+catgory+"&size="+size, params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();

            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();

                // Success handling matches fetchCategoryLists; only the request sent differs.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");

                    Gson gson = new Gson();
                    ArrayList<RiseUpBean> infoList = gson.fromJson(dataStr, new TypeToken<List<RiseUpBean>>() {
                    }.getType());
                    act.loadData(infoList);

                } else {
                    ToastUtils.show(response.getString("msg"));
                }

            }
        }).runGetRequset();
    }
}
