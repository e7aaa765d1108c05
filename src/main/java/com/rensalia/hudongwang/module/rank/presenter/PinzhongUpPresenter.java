/*
 * Fetches a transaction leaderboard and passes the rows to the view as ProductRankBean objects.
 * getList writes all six filters into the query string of the request URL, while params holds only
 * the shared base parameters. The progress dialog is shown before the request and hidden first in
 * both callbacks. A "200" code with a non-null list goes to loadData. Every other outcome calls
 * onError, and a non-200 code first shows the server message as a toast.
 */
package com.rensalia.hudongwang.module.rank.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ProductRankBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rank.iviews.IPinzhongUpView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PinzhongUpPresenter {
    Context context;
    IPinzhongUpView act;

    public PinzhongUpPresenter(Context context, IPinzhongUpView act) {
        this.context = context;
        this.act = act;
    }

    /**
     * Arguments are appended as given, so a null argument becomes the text "null" in the query.
     * The startTimer argument fills the startTime key.
     */
    public void getList(String category, String size, String type, String startTimer, String endTime, String timeType) {
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);

        new DataRequset("http://api.rank.example/api/anon/leaderboard/transaction"+"?category=" + category + "&size=" + size + "&type=" + type + "&startTime=" + startTimer + "&endTime=" + endTime + "&timeType=" + timeType, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                act.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                // Any code other than "200", including a missing one, skips parsing and takes the
                // toast-and-error branch.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");
                    Gson gson = new Gson();
                    ArrayList<ProductRankBean> infoList = gson.fromJson(dataStr, new TypeToken<List<ProductRankBean>>() {
                    }.getType());
                    // A null result here means the data field was absent or empty.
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
