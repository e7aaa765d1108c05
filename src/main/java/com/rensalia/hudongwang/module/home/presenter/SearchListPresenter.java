/*
 * Searches user records by name, a page at a time, for an ISearchVipListView. fetchCatalogs sends
 * pageNo, a fixed page size of 20 and the name as GET parameters while a progress dialog is shown.
 * It then hands the parsed VipInfoBean page to loadData, or toasts the failure and calls onError.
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
import com.rensalia.hudongwang.api.bean.VipInfoBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.ISearchVipListView;
import com.tchhy.toast.ToastUtils;

public class SearchListPresenter {

    ISearchVipListView view;
    Context context;

    public SearchListPresenter(Context c, ISearchVipListView v) {
        context = c;
        view = v;
    }

    public void fetchCatalogs(String pageNo, String userName) {
        // An empty name returns before any dialog or request, so the view gets no callback at all.
        // userName must not be null, since isEmpty is called on it.
        if (userName.isEmpty()) return;
        String url = "http://service.example/api/search/user/page";
        JSONObject map = CommonInterface.getBaseParams();
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        if (!userName.isEmpty()) {
            map.put("userName", userName);
        }
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                // Transport errors are toasted with the request layer's text before onError is
                // called.
                MyProgressUtil.hideProgress();
                ToastUtils.show(error);
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                // Only code 200 is success; any other code, or a missing one, shows the server's
                // msg.
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<VipInfoBean> searchResults = new Gson().fromJson(data, new TypeToken<CommonListRes<VipInfoBean>>() {
                    }.getType());
                    view.loadData(searchResults);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
