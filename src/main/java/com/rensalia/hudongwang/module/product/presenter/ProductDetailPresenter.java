/*
 * Fetches one product's detail and its trade list for an IProductDetailAct view. Each of the two
 * methods appends the product id to its endpoint path, sends the common base parameters, shows the
 * progress dialog, and hides it in both callbacks before notifying the view. A body whose code is
 * "200" has its "data" parsed by Gson into the matching bean; a transport failure, any other code,
 * or a bean that Tools.isEmpty rejects ends in that method's failure callback. The two methods
 * share no state beyond the view and context, so they can be called independently for the same id.
 */
package com.rensalia.hudongwang.module.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.product.ProductDetailBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.product.iview.IProductDetailAct;
import com.tchhy.toast.ToastUtils;

public class ProductDetailPresenter {
        Context context;
        IProductDetailAct act;

        public ProductDetailPresenter(Context context, IProductDetailAct act) {
            this.context = context;
            this.act = act;
        }

        /**
         * The id travels only in the URL path; params carries just the base parameters.
         */
        public void getMsg(String id) {
            JSONObject params = CommonInterface.getBaseParams();
            MyProgressUtil.showProgress(context);
            new DataRequset("http://api.shop.example/api/product/catalog/product/details/" + id, params, new DataRequset.QueryCallback() {
                @Override
                public void onFail(String msg) {
                    MyProgressUtil.hideProgress();
                    act.getMsgFail();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    MyProgressUtil.hideProgress();
                    // A missing code is null and fails this string comparison, so it is handled
                    // like a server error.
                    if (TextUtils.equals(data.getString("code"), "200")) {
                        String json = data.getString("data");
                        Gson gson = new Gson();
                        ProductDetailBean bean = gson.fromJson(json, new TypeToken<ProductDetailBean>() {
                        }.getType());
                        // Gson returns null for a missing or JSON-null "data"; that case and
                        // anything else Tools.isEmpty rejects go to getMsgFail.
                        if (!Tools.isEmpty(bean)) {
                            act.getMsgSuccess(bean);
                        } else {
                            act.getMsgFail();
                        }
                    } else {
                        // The server's message is shown as a toast; the view only learns that the
                        // call failed.
                        ToastUtils.show(data.getString("msg"));
                        act.getMsgFail();
                    }
                }
            }).runGetRequset();

        }

        /**
         * Mirrors getMsg against the trade endpoint, routing the outcome to getListMsgSuccess or
         * getListMsgFail.
         */
        public void getListMsg(String id) {
            JSONObject params = CommonInterface.getBaseParams();
            MyProgressUtil.showProgress(context);
            new DataRequset("http://api.shop.example/api/product/catalog/product/trade/" + id, params, new DataRequset.QueryCallback() {
                @Override
                public void onFail(String msg) {
                    MyProgressUtil.hideProgress();
                    act.getListMsgFail();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    MyProgressUtil.hideProgress();
                    if (TextUtils.equals(data.getString("code"), "200")) {
                        String json = data.getString("data");
                        Gson gson = new Gson();
                        // Parsed as a single object, so "data" must hold a JSON object rather than
                        // an array.
                        ProductDetailJiaoyiListBean bean = gson.fromJson(json, new TypeToken<ProductDetailJiaoyiListBean>() {
                        }.getType());
                        if (!Tools.isEmpty(bean)) {
                            act.getListMsgSuccess(bean);
                        } else {
                            act.getListMsgFail();
                        }
                    } else {
                        ToastUtils.show(data.getString("msg"));
                        act.getListMsgFail();
                    }
                }
            }).runGetRequset();

        }
}
