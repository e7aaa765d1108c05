/*
 * Loads one punishment record by its id and shows it through an IPublicPunishDetailView. The id
 * goes out as punishId on top of the base parameters, a progress dialog covers the request, and
 * the response's data field is parsed with Gson into a single PunishDetailBean.
 */
package com.rensalia.hudongwang.module.publics.preseneter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.PunishDetailBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.IPublicPunishDetailView;
import com.tchhy.toast.ToastUtils;

public class PublicPunishDetailPresenter {
    Context context;

    IPublicPunishDetailView view;

    public PublicPunishDetailPresenter(Context context, IPublicPunishDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchInvoices(String id) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("punishId", id);
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset("http://service.example/api/user/punish/detail", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Hiding the dialog before checking the code means it closes on every outcome. A
                // non-200 or missing code shows the server's msg and then calls onError, just as a
                // transport failure calls onError without the toast.
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    PunishDetailBean detail = new Gson().fromJson(data, PunishDetailBean.class);
                    view.loadComplaintList(detail);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }

}
