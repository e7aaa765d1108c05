/*
 * Loads a page of a user's recent transactions for an IPurchaseTransactionView. The request is a
 * GET carrying pageNo, pageSize and userId, and userId is also appended to the path. On a "200"
 * reply, "data" is parsed into a CommonListRes of PurchaseDealBean and passed to onTransactions. A
 * transport failure and any other code both call onError, the latter also toasting the server's
 * "msg". The progress dialog is hidden first on every path.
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
import com.rensalia.hudongwang.api.bean.PurchaseDealBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTransactionView;
import com.tchhy.toast.ToastUtils;

public class PurchaseDealPresenter {
    Context context;
    IPurchaseTransactionView view;

    public PurchaseDealPresenter(Context context, IPurchaseTransactionView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Page values are strings and are forwarded unchanged, so the caller decides how pages are
     * numbered and sized.
     */
    public void fetchUserDealList(String pageNo, String pageSize, String userId) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("userId", userId);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/user/home/latestTransaction/" + userId, param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    // Gson needs the TypeToken to know that the page holds PurchaseDealBean items.
                    CommonListRes<PurchaseDealBean> data = gson.fromJson(dataStr, new TypeToken<CommonListRes<PurchaseDealBean>>() {
                    }.getType());
                    view.onTransactions(data);
                } else {
                    view.onError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
