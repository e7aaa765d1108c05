/*
 * Requests one page of products for an IProductListAct view. getList copies its six string
 * arguments into the common base parameters, shows the progress dialog, runs a GET request and
 * hides the dialog in either callback. A "200" response has its "data" parsed by Gson into a
 * CommonListRes of ProductListBean; a null result, a non-200 code or a transport failure all end
 * in getListFail.
 */
package com.rensalia.hudongwang.module.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.product.ProductListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.product.iview.IProductListAct;
import com.tchhy.toast.ToastUtils;

public class ProductListPresenter {
    Context context;
    IProductListAct act;

    public ProductListPresenter(Context context, IProductListAct act) {
        this.context = context;
        this.act = act;
    }

    /**
     * Every argument is put into params exactly as given; paging, search condition, catalog id and
     * sort order are interpreted only by the server.
     */
    public void getList(String pageNo, String pageSize, String condition,
                        String productCatalogId, String sortType, String sort) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("condition", condition);
        params.put("productCatalogId", productCatalogId);
        params.put("sortType",sortType);
        params.put("sort",sort);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/product/catalog/product/page", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                act.getListFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String json = data.getString("data");
                    Gson gson = new Gson();
                    // The nested TypeToken keeps both generic levels, so list entries become
                    // ProductListBean objects.
                    CommonListRes<ProductListBean> res = gson.fromJson(json, new TypeToken<CommonListRes<ProductListBean>>() {
                    }.getType());
                    if (res != null) {
                        act.getListSuccess(res);
                    } else {
                        act.getListFail();
                    }
                } else {
                    // Non-200 responses toast the server's message before reporting failure.
                    ToastUtils.show(data.getString("msg"));
                    act.getListFail();
                }
            }
        }).runGetRequset();
    }

}
