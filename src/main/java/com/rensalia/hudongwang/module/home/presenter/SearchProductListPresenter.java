/*
 * Searches products by name, a page at a time, for an ISearchProductListView. fetchCatalogs adds
 * pageNo and a fixed page size of 20 to the base parameters, sends a GET while a progress dialog
 * is shown and passes the parsed SearchPurchase page to loadData. Failures call onError before the
 * dialog is hidden.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.SearchPurchase;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.ISearchProductListView;
import com.tchhy.toast.ToastUtils;

public class SearchProductListPresenter {

    ISearchProductListView view;
    Context context;

    public SearchProductListPresenter(Context c, ISearchProductListView v) {
        context = c;
        view = v;
    }

    public void fetchCatalogs(String pageNo, String productName) {
        String url = "http://service.example/api/search/product/page";
        JSONObject map = CommonInterface.getBaseParams();
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        // An empty name does not stop the call: the productName key is left out and the request
        // goes out with paging only. productName must not be null, since isEmpty is called on it.
        if (!productName.isEmpty()) {
            map.put("productName", productName);
        }
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                // A transport failure shows no toast; only onError is called.
                view.onError();
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<SearchPurchase> searchResults = new Gson().fromJson(data, new TypeToken<CommonListRes<SearchPurchase>>() {
                    }.getType());
                    view.loadData(searchResults);
                } else {
                    // A non-200 code calls onError, then toasts the server's msg.
                    view.onError();
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
