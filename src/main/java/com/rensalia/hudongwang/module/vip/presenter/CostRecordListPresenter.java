/*
 * Requests one page of payment records and delivers them to an IVipCostRecordListView. It follows
 * the same sequence as the other list presenters: base parameters plus paging values, a progress
 * dialog, a GET request, then parsing the data field into a CommonListRes on a "200" code. The
 * view hears of success through onRecordListLoaded and of transport failure through onError.
 */
package com.rensalia.hudongwang.module.vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.CostRecordBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.vip.iviews.IVipCostRecordListView;
import com.tchhy.toast.ToastUtils;

public class CostRecordListPresenter {
    Context context;
    IVipCostRecordListView view;

    public CostRecordListPresenter(Context context, IVipCostRecordListView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchCostRecordList(String pageNo, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Showing the dialog here pairs with the hideProgress call at the top of both callbacks
        // below.
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/annual/paymentList", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                // The code field is compared as a string, so a numeric 200 from fastjson still
                // matches after getString converts it.
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // The data field is re-serialised text taken from the fastjson object and
                    // handed to Gson, so two JSON libraries handle each reply.
                    CommonListRes<CostRecordBean> listRes = gson.fromJson(data, new TypeToken<CommonListRes<CostRecordBean>>() {
                    }.getType());
                    view.onRecordListLoaded(listRes);

                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // A server reply with a non-200 code never reaches this path; it only produces a
                // toast.
                view.onError();
            }
        });

        dataRequset.runGetRequset();
    }

}
