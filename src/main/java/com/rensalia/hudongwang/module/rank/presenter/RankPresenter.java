/*
 * Fetches the child categories of a parent category id and passes them to the view for display.
 * fetchCategoryLists adds pid to the shared base parameters, shows the progress dialog and sends a
 * GET. Each callback hides the dialog first. A "200" reply is parsed into CategoryBean objects and
 * handed to onLoadCategory. A non-200 reply only shows the server message as a toast, and a failed
 * request only hides the dialog, so the view is called only on success.
 */
package com.rensalia.hudongwang.module.rank.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rank.iviews.IRankView;
import com.tchhy.toast.ToastUtils;

import java.util.List;

public class RankPresenter {
    Context context;
    IRankView act;

    public RankPresenter(Context context, IRankView act) {
        this.context = context;
        this.act = act;
    }

    public void fetchCategoryLists(String pid) {
        JSONObject params = CommonInterface.getBaseParams();
        // pid is sent only through params, not in the URL.
        params.put("pid", pid);
        MyProgressUtil.showProgress(context);

        new DataRequset("http://api.rank.example/api/anon/product/category/child", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String dataStr = response.getString("data");
                    Gson gson = new Gson();
                    // The result is typed as List rather than ArrayList, so no particular list
                    // class is assumed.
                    List<CategoryBean> infoList = gson.fromJson(dataStr, new TypeToken<List<CategoryBean>>() {
                    }.getType());
                    act.onLoadCategory(infoList);
                } else {
                    ToastUtils.show(response.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
