/*
 * Presenter for an order's message thread, reporting to ICommentView. submitComment POSTs a new
 * comment, and fetchComments GETs a page of existing ones. Neither shows a progress dialog, and
 * neither tells the view about network failures. A non-200 code toasts msg, and a 200 code
 * triggers onSumitSuccess or onLoadComments.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommentSummaryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.module.deal.iview.ICommentView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class OrderMessagePresenter {
    private final Context mContext;
    private final ICommentView mView;

    public OrderMessagePresenter(Context context, ICommentView view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Sends the comment text and order with three notification flags. The view hears only about a
     * 200 response.
     */
    public void submitComment(String type, String content, String orderId, boolean isSendMessage, boolean isSendCollectGoods, boolean isPhone) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("content", content);
        // Long.valueOf throws NumberFormatException for a null or non-numeric orderId before any
        // request is made. Otherwise the id is sent as a number, so "42" becomes 42.
        object.put("orderId", Long.valueOf(orderId));
        // All three flags are sent as the strings "true" or "false", not as JSON booleans.
        object.put("sendPublisherAndTraderIM", Boolean.toString(isSendMessage));
        object.put("sendReceiverIM", Boolean.toString(isSendCollectGoods));
        object.put("sendReceiverPhone", Boolean.toString(isPhone));
        // type is the last path segment, while orderId travels in the body.
        DataRequset requset = new DataRequset("http://api.example/api/details/comment/publish/" + type, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (TextUtils.equals(object.getString("code"), "200")) {
                    object.getString("data");
                    mView.onSumitSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
        requset.runPostRequset();
    }

    /**
     * Uses the same endpoint and parsing as OrderDetailPresenter.fetchComments, except that
     * callers only choose pageNo.
     */
    public void fetchComments(String pageNo, String orderId, String type) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("pageNo", pageNo);
        // The page size is always the string "20" here.
        object.put("pageSize", "20");
        object.put("orderId", orderId);
        object.put("type", type);

        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/comment/list", object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    // The TypeToken subclass carries the CommentSummaryBean element type to Gson
                    // at runtime. The local name shadows the type parameter.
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
}
