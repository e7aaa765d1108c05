/*
 * Fetches the detail record for one news item by id and delivers it to an INewsDetailView through
 * onLoadComments. The id is added to the base parameters and sent as a GET while a progress dialog
 * is shown, and both callbacks hide the dialog before anything else.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.InformationDetailBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.INewsDetailView;
import com.tchhy.toast.ToastUtils;

public class NewsDetailPresenter {

    INewsDetailView view;
    Context context;

    public NewsDetailPresenter(Context c, INewsDetailView v) {
        context = c;
        view = v;
    }

    public void fetchInvoices(String id) {
        String url = "http://service.example/api/news/details";
        JSONObject map = CommonInterface.getBaseParams();
        map.put("id", id);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            // A transport failure shows no toast; the view only receives onError.
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    // data is parsed as one InformationDetailBean object rather than as a list
                    // page, so the response must carry an object under data.
                    InformationDetailBean information = new Gson().fromJson(data, InformationDetailBean.class);
                    view.onLoadComments(information);
                } else {
                    // For a non-200 code the server's msg is toasted before onError is called.
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
