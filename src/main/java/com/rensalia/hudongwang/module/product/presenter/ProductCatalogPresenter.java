/*
 * Fetches product catalogs from one GET endpoint and reports them to an IProductCatalogAct view.
 * Both methods follow the same sequence: take the common base parameters, add a pid, show the
 * progress dialog, run the request, hide the dialog in either callback, then parse the "data"
 * field with Gson into a List of CatalogBean. They differ only in the pid sent and the callback
 * pair that receives the outcome, so the view can tell tab-level results from child-level results.
 */
package com.rensalia.hudongwang.module.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.product.CatalogBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.product.iview.IProductCatalogAct;
import com.tchhy.toast.ToastUtils;

import java.util.List;

public class ProductCatalogPresenter {
    IProductCatalogAct act;
    Context context;

    public ProductCatalogPresenter(IProductCatalogAct act, Context context) {
        this.act = act;
        this.context = context;
    }

    /**
     * Loads the top tab row: pid is fixed to "0" and the outcome goes to the getBasePidList
     * callbacks.
     */
    public void getBasePidList() {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pid","0");
        // Both onFail and onSuccess hide the dialog before notifying the view, so the view never
        // has to dismiss it.
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/anon/product/catalogs", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                act.getBasePidListFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // The code is compared as a string; a missing code is null, fails the comparison
                // and takes the toast-and-fail branch.
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String json = data.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type so Gson builds CatalogBean
                    // objects rather than maps; an empty JSON array gives an empty, non-null list,
                    // which still counts as success.
                    List<CatalogBean> list = gson.fromJson(json, new TypeToken<List<CatalogBean>>() {
                    }.getType());
                    // Gson returns null when "data" is absent or JSON null, and that is reported
                    // as failure.
                    if (list != null) {
                        act.getBasePidListSuccess(list);
                    } else {
                        act.getBasePidListFail();
                    }
                } else {
                    ToastUtils.show(data.getString("msg"));
                    act.getBasePidListFail();
                }
            }
        }).runGetRequset();

    }

    /**
     * Same flow as getBasePidList but with the caller's pid and the getPidList callbacks, so
     * children at any depth arrive at getPidListSuccess.
     */
    public void getPidList(String pid) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pid", pid);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/anon/product/catalogs", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                act.getPidListFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String json = data.getString("data");
                    Gson gson = new Gson();
                    List<CatalogBean> list = gson.fromJson(json, new TypeToken<List<CatalogBean>>() {
                    }.getType());
                    if (list != null) {
                        act.getPidListSuccess(list);
                    } else {
                        act.getPidListFail();
                    }
                } else {
                    ToastUtils.show(data.getString("msg"));
                    act.getPidListFail();
                }
            }
        }).runGetRequset();

    }
}
