/*
 * Fetches one help-center entry by id and passes it to the view. fetchHelpCenters shows a progress
 * dialog, builds the request from the shared base parameters and starts it with runGetRequset.
 * Each callback first hides the dialog and then branches: a "200" code turns the "data" field into
 * a HelpCenterDetailBean through Gson for loadHelpCenter, another code shows the server's "msg" as
 * a toast, and a request failure calls onError.
 */
package com.rensalia.hudongwang.module.helpercenter.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.HelpCenterDetailBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.helpercenter.iview.IHelpCenterDetailView;
import com.tchhy.toast.ToastUtils;

public class HelpCenterDetailPresenter {
    IHelpCenterDetailView view;
    Context context;

    public HelpCenterDetailPresenter(Context context, IHelpCenterDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchHelpCenters(String id) {
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // The id is appended to the path as given, so the caller has to pass a value the server
        // can match.
        DataRequset dataRequset = new DataRequset("http://api.example/api/anon/helpCenter/detail//" + id, params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Hiding the dialog before any branch means it closes on every outcome,
                        // including when parsing below throws.
                        MyProgressUtil.hideProgress();

                        String code = jsonObject.getString("code");

                        // TextUtils.equals accepts null, so a response without "code" falls
                        // through to the toast branch.
                        if (TextUtils.equals(code, "200")) {
                            String data = jsonObject.getString("data");

                            Gson gson = new Gson();
                            // If "data" is missing, Gson returns null for the null string and the
                            // view gets a null bean.
                            HelpCenterDetailBean jsonBean = gson.fromJson(data, HelpCenterDetailBean.class);
                            view.loadHelpCenter(jsonBean);
                        } else {
                            String msg = jsonObject.getString("msg");

                            // In this branch only a toast appears; neither loadHelpCenter nor
                            // onError is called.
                            ToastUtils.show(msg);
                        }

                    }

                    @Override
                    public void onFail(String errMsg) {
                        MyProgressUtil.hideProgress();

                        view.onError();
                    }
                });

        dataRequset.runGetRequset();
    }
}
