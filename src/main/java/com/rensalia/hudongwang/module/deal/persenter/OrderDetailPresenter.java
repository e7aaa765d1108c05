/*
 * Presenter behind an order detail screen that sends its requests and reports to IDealDetailView.
 * requestTradeDetail and jubao show the progress dialog and POST an orderId. The collect,
 * uncollect, subscribe and comment-list calls run without the dialog. Each success path checks for
 * the string code 200 before calling the view, and most error paths toast the server's msg. The
 * only state kept is the context and the view.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AggregateOrder;
import com.rensalia.hudongwang.api.bean.CommentSummaryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IDealDetailView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class OrderDetailPresenter {

    private final Context mContext;
    private final IDealDetailView mView;

    public OrderDetailPresenter(Context context, IDealDetailView view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * POSTs the orderId and, on a 200 code, parses data into an AggregateOrder for onLoadDataBean.
     * A failure only hides the dialog.
     */
    public void requestTradeDetail(String orderId) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("orderId", orderId);
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/detail", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    AggregateOrder result = new Gson().fromJson(data, AggregateOrder.class);
                    mView.onLoadDataBean(result);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runPostRequset();
    }

    /**
     * POSTs a report against the order and calls jubaoSuccess only on a 200 code. The response
     * data is not read.
     */
    public void jubao(String orderId) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("orderId", orderId);
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/trade/report/submit/order", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    mView.jubaoSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runPostRequset();
    }

    /**
     * 收藏品种
     */
    public void requestCollectVariety(String productCode, String productName) {
        // Success gives the view no callback, and only a non-200 code produces feedback, as a
        // toast of msg. Network failures produce nothing.
        JSONObject object = CommonInterface.getBaseParams();
        object.put("productCode", productCode);
        object.put("productName", productName);
        DataRequset request = new DataRequset("http://api.example/api/collect/variety", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (!TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
        request.runPostRequset();
    }

    /**
     * Subscribes to id with a fixed type of "3". Unlike the collect calls, both outcomes reach the
     * view: onSubscribeSuccess on 200, and onSubscribeFailed on a non-200 code (along with a
     * toast) or on a network failure. So the view hears back on every path.
     */
    public void subscribe(String id) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("id", id);
        object.put("type", "3");
        DataRequset request = new DataRequset("http://api.example/api/subscription/add", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (TextUtils.equals(object.getString("code"), "200")) {
                    object.getString("data");
                    mView.onSubscribeSuccess();
                } else {
                    mView.onSubscribeFailed();
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.onSubscribeFailed();
            }
        });
        request.runPostRequset();
    }

    /**
     * GETs one page of comments, with pageNo and pageSize passed through as the caller's strings.
     * The data field is parsed as a CommonListRes of CommentSummaryBean for onLoadComments. No
     * progress dialog is shown, and failures produce nothing.
     */
    public void fetchComments(String pageNo, String pageSize, String orderId, String type) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("pageNo", pageNo);
        object.put("pageSize", pageSize);
        object.put("orderId", orderId);
        object.put("type", type);
        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/comment/list", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    // This local Type shadows the type parameter. The TypeToken subclass keeps the
                    // generic argument that Gson needs at runtime.
                    Type type = new TypeToken<CommonListRes<CommentSummaryBean>>() {
                    }.getType();
                    CommonListRes<CommentSummaryBean> result = new Gson().fromJson(data, type);
                    mView.onLoadComments(result);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
        requset.runGetRequset();
    }

    /**
     * Counterpart of requestCollectVariety: it sends the same productCode and productName to the
     * delete-by-name endpoint, with the same toast-only error handling.
     */
    public void requestCollectDelName(String productCode, String productName) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("productCode", productCode);
        object.put("productName", productName);
        DataRequset request = new DataRequset("http://api.example/api/collect/variety/del/name", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (!TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
        request.runPostRequset();
    }
}
