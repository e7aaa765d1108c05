/*
 * Loads one page of a user's trade records and hands the parsed page to an IPurchaseTradeView.
 * fetchTradeList adds paging and user parameters to the shared base set, shows a progress dialog
 * and sends a GET request. The callback hides the dialog first, then either delivers the list,
 * toasts the server message, or reports an error.
 */
package com.rensalia.hudongwang.module.ta.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PurchaseTradeBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTradeView;
import com.tchhy.toast.ToastUtils;

public class PurchaseTradePresenter {
    Context context;
    IPurchaseTradeView view;

    public PurchaseTradePresenter(Context context, IPurchaseTradeView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchTradeList(String pageNo, String pageSize, String userId) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        MyProgressUtil.showProgress(context);
        // userId goes into the request twice: it is appended to the path here and was also put
        // into the query parameters above.
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/home/trade/" + userId, params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                // Only a code string equal to "200" counts as success; a missing code reads as
                // null, which TextUtils.equals treats as unequal, so the reply falls to the toast
                // branch.
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds PurchaseTradeBean items instead of generic maps.
                    CommonListRes<PurchaseTradeBean> listRes = gson.fromJson(data, new TypeToken<CommonListRes<PurchaseTradeBean>>() {
                    }.getType());
                    view.onLoadComment(listRes);

                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // A transport failure reaches the view through onError, while a non-200 reply only
                // shows a toast.
                view.onError();
            }
        });

        dataRequset.runGetRequset();
    }
}
