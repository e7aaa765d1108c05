/*
 * Loads one page of news summaries for a category and gives it to an INewSummaryView. The call
 * adds paging and the category to the shared base parameters, shows a progress dialog and sends a
 * GET. The callback hides the dialog in every branch, then either passes the parsed page to the
 * view or toasts the reason and calls onError.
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
import com.rensalia.hudongwang.api.bean.NewSummary;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.INewSummaryView;
import com.tchhy.toast.ToastUtils;

public class NewPresenter {

    INewSummaryView view;
    Context context;

    public NewPresenter(Context c, INewSummaryView v) {
        context = c;
        view = v;
    }

    public void fetchNewSummaryList(String pageNo, String pageSize, String categoryId) {
        String url = "http://service.example/api/news";
        JSONObject map = CommonInterface.getBaseParams();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The category travels under the key typeId, not categoryId.
        map.put("typeId", categoryId);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            // On a transport failure the request layer's error text is toasted before the view is
            // told, so the user sees why nothing loaded.
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(error);
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                // Only the string code 200 counts as success; a missing code reads as null and,
                // like 500, takes the else branch.
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    // The anonymous TypeToken subclass keeps the NewSummary element type that
                    // generic erasure would otherwise drop, so Gson can fill the page's items.
                    CommonListRes<NewSummary> information = new Gson().fromJson(data, new TypeToken<CommonListRes<NewSummary>>() {
                    }.getType());
                    view.onLoadNewDetail(information);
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
