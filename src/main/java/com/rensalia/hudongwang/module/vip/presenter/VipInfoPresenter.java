/*
 * Fetches the list of VIP level descriptions and hands it to an IFetchVipInfo view. Only the
 * shared base parameters are sent, with a progress dialog shown during the GET request. On a "200"
 * code the data array is parsed into VipLevelIntro items. Any other code shows a toast, and a
 * transport failure only closes the dialog.
 */
package com.rensalia.hudongwang.module.vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.VipLevelIntro;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.vip.iviews.IFetchVipInfo;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VipInfoPresenter {
    Context context;
    IFetchVipInfo view;

    public VipInfoPresenter(Context context, IFetchVipInfo view) {
        this.context = context;
        this.view = view;
    }

    public void fetchVipIntro() {
        // No paging values are added, so the whole level list comes back in one reply.
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/annual/vipList", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // Gson returns an ArrayList for a List type token, matching the declared
                    // variable type.
                    ArrayList<VipLevelIntro> introList = gson.fromJson(data, new TypeToken<List<VipLevelIntro>>() {
                    }.getType());
                    // If data is absent, Gson yields null for a null string and that null is
                    // passed on to onVipInfo unchanged.
                    view.onVipInfo(introList);
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                // The view is not told about failures here; only the dialog is closed.
                MyProgressUtil.hideProgress();
            }
        });

        dataRequset.runGetRequset();
    }
}
