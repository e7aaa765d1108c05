/*
 * Sends the requests behind a complaint detail screen: posting a comment, paging through comments
 * and loading the complaint's trade detail. Each method layers its own fields onto
 * CommonInterface.getBaseParams(), gives them to a DataRequset with an anonymous callback and
 * starts it. On a "200" code the callback parses the "data" string with Gson and hands the result
 * to the IComplaintDetailView given at construction; otherwise it shows the server's msg.
 */
package com.rensalia.hudongwang.module.publics.preseneter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommentSummaryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.ComplantStringDetail;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.IComplaintDetailView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class ComplaintDetailPresenter {
    Context context;

    IComplaintDetailView view;

    public ComplaintDetailPresenter(Context context, IComplaintDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Posts a comment on the order. str_sub_notice feeds sendReceiverIM and str_sub_sms feeds
     * sendReceiverPhone, and each is sent as "true" or "false" via Boolean.toString.
     */
    public void submitComment(String content, String orderId,boolean str_sub_sms, boolean str_sub_notice) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("content", content);
        params.put("orderId", orderId);
        params.put("sendReceiverIM", Boolean.toString(str_sub_notice));
        params.put("sendReceiverPhone", Boolean.toString(str_sub_sms));
        DataRequset dataRequset = new DataRequset("http://service.example/api/leaveMessage/complaint/publish", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                // A transport failure only shows the message; the view is not notified.
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // TextUtils.equals accepts a null code, so a response lacking "code" takes the
                // else branch.
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    view.onSumitSuccess();
                } else {
                    ToastUtils.show(response.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }

    public void fetchComments(String pageNo, String id) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        // The page size is fixed at 20 here, whatever the caller wants, and no progress dialog is
        // shown for comments.
        params.put("pageSize", "20");
        params.put("complaintId", id);

        DataRequset dataRequset = new DataRequset("http://service.example/api/anon/complaint/list", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                view.onLoadCommentError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    // The anonymous TypeToken keeps the CommentSummaryBean argument that erasure
                    // would drop, so Gson builds typed entries.
                    Type type = new TypeToken<CommonListRes<CommentSummaryBean>>() {
                    }.getType();
                    CommonListRes<CommentSummaryBean> comments = new Gson().fromJson(data, type);
                    view.onLoadComments(comments);

                } else {
                    // A non-200 code shows msg and signals the error, while a transport failure
                    // signals it without a toast.
                    ToastUtils.show(response.getString("msg"));
                    view.onLoadCommentError();
                }
            }
        });
        dataRequset.runGetRequset();
    }

    public void fetchInvoices(String id) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("complaintId", id);
        // The dialog is shown before the request starts, and each callback hides it first, so it
        // closes on every outcome.
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset("http://service.example/api/complaint/trade/detail", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    ComplantStringDetail detail = new Gson().fromJson(data, ComplantStringDetail.class);
                    view.loadComplaintList(detail);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }

}
