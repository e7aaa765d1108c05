/*
 * Submits a VIP purchase as a POST carrying a remark, a level id and a payment type on top of the
 * base parameters. On a "200" reply the server message is toasted, and the data field is parsed
 * into one PurchaseVipBean and passed to the ICostRecordListView. Any other code shows only the
 * toast; a transport failure closes the dialog and calls onError on the view.
 */
package com.rensalia.hudongwang.module.vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.PurchaseVipBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.vip.iviews.ICostRecordListView;
import com.tchhy.toast.ToastUtils;

public class PurchaseVipPresenter {

    Context context;
    ICostRecordListView view;

    public PurchaseVipPresenter(Context context, ICostRecordListView view) {
        this.context = context;
        this.view = view;
    }

    public void purchaseVip(String applyRemark, String levelId, String token, String paymentType) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("applyRemark", applyRemark);
        params.put("levelId", levelId);
        params.put("paymentType", paymentType);
        // The progress dialog stays up until one of the two callbacks runs.
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/annual/payment", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    // The server's msg is shown on success as well, so the user sees a
                    // confirmation before the view is updated.
                    ToastUtils.show(jsonObject.getString("msg"));
                    Gson gson = new Gson();
                    // The data field is a single object here, so the plain class is enough and no
                    // TypeToken is needed.
                    PurchaseVipBean bean = gson.fromJson(data,PurchaseVipBean.class);
                    view.onRecordListLoaded(bean);
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
        });

        // Unlike the list presenters, this call is sent with runPostRequset because it creates a
        // payment.
        dataRequset.runPostRequset();
    }

}
