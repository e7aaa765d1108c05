/*
 * Fetches one page of help-center summaries and passes it to the view. fetchHelpCenters adds the
 * page number and size to the shared base parameters, shows a progress dialog and starts the
 * request. Each callback hides the dialog first, then a "200" code makes Gson turn "data" into a
 * CommonListRes of HelpCenterSummary for loadHelpCenters. Another code shows "msg" as a toast, and
 * a request failure calls onError.
 */
package com.rensalia.hudongwang.module.helpercenter.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.HelpCenterSummary;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.helpercenter.iview.IHelpCenterView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class HelpCenterListPresenter {
    IHelpCenterView view;
    Context context;

    public HelpCenterListPresenter(Context context, IHelpCenterView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchHelpCenters(String currentPage, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();

        // Both values are sent as the strings the caller passes in, with no check, so asking for
        // page "2" with size "10" sends exactly those texts.
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/anon/helpCenter/page", params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Closing the dialog first keeps it from staying open on any branch,
                        // whether the data loads, a toast shows or parsing throws.
                        MyProgressUtil.hideProgress();

                        String code = jsonObject.getString("code");

                        if (TextUtils.equals(code, "200")) {
                            String data = jsonObject.getString("data");

                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the full generic type through
                            // erasure, so Gson builds HelpCenterSummary elements instead of
                            // generic maps.
                            Type type = new TypeToken<CommonListRes<HelpCenterSummary>>() {
                            }.getType();
                            CommonListRes<HelpCenterSummary> jsonBean = gson.fromJson(data, type);
                            view.loadHelpCenters(jsonBean);
                        } else {
                            String msg = jsonObject.getString("msg");

                            // A non-200 code only shows a toast, so the view's loading state is
                            // left as it was.
                            ToastUtils.show(msg);
                        }

                    }

                    @Override
                    public void onFail(String errMsg) {
                        MyProgressUtil.hideProgress();

                        // The error text is dropped; the view learns only that the request failed.
                        view.onError();
                    }
                });

        dataRequset.runGetRequset();
    }
}
