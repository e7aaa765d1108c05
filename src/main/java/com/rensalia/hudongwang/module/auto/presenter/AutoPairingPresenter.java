/*
 * Loads one page of automatic pairing results for a list screen. getMsg merges the paging values,
 * name filter and sort order into the common base parameters, shows a progress dialog and runs a
 * GET request. On success the dialog is hidden. A response code of "200" leads to the data field
 * being parsed with Gson into a CommonListRes of AutoPairingBean for getListSuccess. Any other
 * code only toasts the server's msg and leaves the view uncalled.
 */
package com.rensalia.hudongwang.module.auto.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingAct;
import com.tchhy.toast.ToastUtils;

/**
 * 自动配对 P层
 */
public class AutoPairingPresenter {
    IAutoPairingAct autoPairingAct;
    /**
     * Used only for the progress dialog.
     */
    Context context;

    public AutoPairingPresenter(IAutoPairingAct autoPairingAct, Context context) {
        this.autoPairingAct = autoPairingAct;
        this.context = context;
    }

    //获取自动配对的数据
    public void getMsg(String pageNo, String pageSize, String productName, String sort) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("productName", productName);
        jsonObject.put("sort", sort);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.app.example/api/automatic/pairing/page", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // A missing code fails TextUtils.equals and falls into the toast branch.
                String code = data.getString("code");
                if (TextUtils.equals(code, "200")) {
                    String content = data.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic argument, so Gson builds the list
                    // items as AutoPairingBean rather than generic maps.
                    java.lang.reflect.Type typeone = new TypeToken<CommonListRes<AutoPairingBean>>() {
                    }.getType();
                    CommonListRes<AutoPairingBean> bean = gson.fromJson(content, typeone);
                    // On a 200 response, getMsgFail is reached only when data parses to null.
                    if (bean != null) {
                        autoPairingAct.getListSuccess(bean);
                    } else {
                        autoPairingAct.getMsgFail();
                    }
                } else {
                    ToastUtils.show(data.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                // The view is told through getMsgFail, so the list's refresh or load-more indicator
                // is finished by this path.
                MyProgressUtil.hideProgress();
                autoPairingAct.getMsgFail();
            }
        });
        dataRequset.runGetRequset();

    }
}
