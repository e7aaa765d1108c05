/*
 * Loads the list of news categories and hands it to an INewCategoryView. Only the base parameters
 * are sent, as a GET, while a progress dialog is shown. Neither failure path calls back into the
 * view: a transport failure only hides the dialog, and a non-200 code hides it and toasts the
 * server's msg.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.NewCategoryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.INewCategoryView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsSummaryPresenter {

    INewCategoryView view;
    Context context;

    public NewsSummaryPresenter(Context c, INewCategoryView v) {
        context = c;
        view = v;
    }

    public void fetchNewCategorys() {
        String url = "http://service.example/api/news/categories";
        JSONObject map = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            // Hiding the dialog is the only effect here, so a caller waiting on the view gets no
            // signal that loading stopped.
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    // Gson creates an ArrayList for a List type token by default, which the
                    // assignment to ArrayList depends on.
                    ArrayList<NewCategoryBean> informations = new Gson().fromJson(data, new TypeToken<List<NewCategoryBean>>() {
                    }.getType());
                    view.onLoadNewCategory(informations);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
