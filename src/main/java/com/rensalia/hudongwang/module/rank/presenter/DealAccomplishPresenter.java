/*
 * Requests a user deal leaderboard and hands the parsed rows to the view. getList starts from the
 * shared base parameters, adds the sort settings, shows the progress dialog and sends a GET
 * through DataRequset. Both callback branches hide the dialog first. The reply is accepted only
 * when its code reads "200", and then loadData receives a list of VipDealBean. A null list or any
 * other code goes to onError, and a bad code also shows the server message as a toast.
 */
package com.rensalia.hudongwang.module.rank.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.VipDealBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rank.iviews.IDealAccmplishView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DealAccomplishPresenter {
    Context context;
    IDealAccmplishView act;

    public DealAccomplishPresenter(Context context, IDealAccmplishView act) {
        this.context = context;
        this.act = act;
    }

    /**
     * size must not be null, because equals is called on it before any check.
     */
    public void getList(String sortType, String sort, String size) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("sortType", sortType);
        params.put("sort", sort);
        // "-1" means no size limit
        if (!size.equals("-1")) {
            params.put("size", size);
        }
        MyProgressUtil.showProgress(context);

        new DataRequset("http://api.rank.example/api/anon/leaderboard/user/deal", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                act.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                // The code is compared as text, so a reply without a code field gives null here
                // and takes the error branch.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");
                    Gson gson = new Gson();
                    ArrayList<VipDealBean> infoList = gson.fromJson(dataStr, new TypeToken<List<VipDealBean>>() {
                    }.getType());

                    // Gson returns null when the data field is absent or empty, so that case is
                    // reported as an error rather than as an empty list.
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
