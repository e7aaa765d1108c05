/*
 * Pages through subscription trade records and changes the state of one record. The request and
 * response handling follow the same pattern as the product-list presenter. Paged data is parsed
 * into CommonListRes<PurchaseBean> for getCashRecordList. A successful change calls deleteSuccess.
 * A transport failure or a non-"200" code calls onLoadError, and the non-200 case also shows the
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
import com.rensalia.hudongwang.api.bean.PurchaseBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.IPurchaseBeanView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class PurchaseBeanPresenter {
    Context context;
    IPurchaseBeanView view;

    public PurchaseBeanPresenter(Context mContext, IPurchaseBeanView iPurchaseBeanView) {
        context = mContext;
        view = iPurchaseBeanView;
    }

    /**
     * GETs one page of trade records. The page number and size are sent unchanged as strings.
     */
    public void fetchSystemCategory(final String pageNo, final String pageSize) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/subscription/trade/list", jsonObject, new DataRequset.QueryCallback() {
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
                    // TypeToken keeps the generic type, so the list elements come out as
                    // PurchaseBean instances instead of generic maps.
                    Type type = new TypeToken<CommonListRes<PurchaseBean>>() {
                    }.getType();
                    CommonListRes<PurchaseBean> purchaseBeanCommonListRes = gson.fromJson(infos, type);
                    view.getCashRecordList(purchaseBeanCommonListRes);
                } else {
                    view.onLoadError();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runGetRequset();
    }

    /**
     * Unlike the product presenter's version, the caller supplies the type value, which is posted
     * unchanged with the id. Only the "code" of the response is checked before deleteSuccess is
     * called.
     */
    public void deleteSubscribe(String id,String type) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("id", id);
        jsonObject.put("type", type);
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
