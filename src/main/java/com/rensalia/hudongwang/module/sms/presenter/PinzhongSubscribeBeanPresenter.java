/*
 * Pages through the subscription product list and removes a single subscription. Each method adds
 * its own fields to the base parameters, shows the progress dialog and sends one request. A "200"
 * code is the only success: the list goes to getCashRecordList and a removal calls deleteSuccess.
 * A transport failure or any other code calls onLoadError, and a non-200 response also toasts the
 * server's "msg".
 */
package com.rensalia.hudongwang.module.sms.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.SubscribeItemStatus;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.ISubscribeBeanView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class PinzhongSubscribeBeanPresenter {
    Context context;
    ISubscribeBeanView view;

    public PinzhongSubscribeBeanPresenter(Context mContext, ISubscribeBeanView iSubscribeBeanView) {
        context = mContext;
        view = iSubscribeBeanView;
    }

    /**
     * GETs one page of subscription products. The page number and size are sent as strings.
     */
    public void fetchSystemCategory(final String pageNo, final String pageSize) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/subscription/product/list", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String infos = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // SubscribeItemStatus objects inside CommonListRes rather than maps.
                    Type type = new TypeToken<CommonListRes<SubscribeItemStatus>>() {
                    }.getType();
                    CommonListRes<SubscribeItemStatus> subscribeItemStatusCommonListRes = gson.fromJson(infos, type);
                    view.getCashRecordList(subscribeItemStatusCommonListRes);
                } else {
                    view.onLoadError();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runGetRequset();
    }

    /**
     * Posts the id to the subscription state endpoint with type fixed to "4".
     * PurchaseBeanPresenter calls the same endpoint but lets its caller choose the type.
     */
    public void deleteSubscribe(String id) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("id", id);
        jsonObject.put("type", "4");
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/subscription/state/id", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                // The response body is not read beyond "code". The view is only told that the
                // change succeeded.
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.deleteSuccess();
                } else {
                    view.onLoadError();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }


}
