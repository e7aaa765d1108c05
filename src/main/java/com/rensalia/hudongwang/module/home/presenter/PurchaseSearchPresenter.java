/*
 * Runs a filtered search over trade records for an ISearchPurchaseListView, one page at a time.
 * fetchCatalogs merges the request bean into the base parameters, sends a POST with paging in the
 * query string and passes the parsed page to loadData. Failures call onError first and then hide
 * the progress dialog, and a non-200 code also toasts the server's msg.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.OrderSummaryListReq;
import com.rensalia.hudongwang.api.bean.PurchaseSummaryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.ISearchPurchaseListView;
import com.tchhy.toast.ToastUtils;

import java.util.Map;

public class PurchaseSearchPresenter {

    ISearchPurchaseListView view;
    Context context;

    public PurchaseSearchPresenter(Context c, ISearchPurchaseListView v) {
        context = c;
        view = v;
    }

    public void fetchCatalogs(String pageNo, OrderSummaryListReq req) {
        // This search uses a fixed page size of 10 in the URL.
        String url = "http://service.example/api/trade/list" + "?pageNo=" + pageNo + "&pageSize=10";
        JSONObject map = CommonInterface.getBaseParams();
        // state is forced to 1 on the caller's request before it is serialized. This overrides
        // whatever the caller set, and the value stays on that object afterwards.
        req.setState(1);
        // The bean is converted through fastjson into a property map; putAll replaces base
        // parameters that share a key.
        Map<String, Object> tempMap = JSON.parseObject(JSON.toJSON(req).toString());
        map.putAll(tempMap);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                view.onError();
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<PurchaseSummaryBean> purchasePage = new Gson().fromJson(data, new TypeToken<CommonListRes<PurchaseSummaryBean>>() {
                    }.getType());
                    view.loadData(purchasePage);
                } else {
                    view.onError();
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                }
            }
        });
        dataRequset.runPostRequset();
    }
}
