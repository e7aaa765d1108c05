/*
 * Loads a user's trade info for an IPurchaseTradeInfoView with one GET whose path ends in the user
 * id. On a "200" reply, the "data" object becomes a TradeInfoBean passed to onLoadComment; any
 * other code toasts the server's "msg". A transport failure only hides the progress dialog, so the
 * view receives nothing and keeps what it already shows.
 */
package com.rensalia.hudongwang.module.ta.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.TradeInfoBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.ta.iview.IPurchaseTradeInfoView;
import com.tchhy.toast.ToastUtils;

public class PurchaseTradeInfoPresenter {
    Context context;
    IPurchaseTradeInfoView view;

    public PurchaseTradeInfoPresenter(Context context, IPurchaseTradeInfoView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends no parameters beyond the base set; the user id travels only in the path.
     */
    public void fetchTradeInfo(String userId) {
        JSONObject param = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/user/home/tradeInfo/" + userId, param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();

            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    TradeInfoBean data = gson.fromJson(dataStr, TradeInfoBean.class);
                    view.onLoadComment(data);
                } else {
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
