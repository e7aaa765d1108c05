/*
 * Performs two actions on one SMS record: deleting it and resending it. Each puts the record id
 * both in the body and at the end of the request URL, then posts. Each failure callback and
 * non-"200" code reports back through the matching failure method on ISmsFuncView, so every call
 * ends in exactly one success or failure callback. Non-200 responses also show the server's "msg"
 * in a toast.
 */
package com.rensalia.hudongwang.module.sms.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.ISmsFuncView;
import com.tchhy.toast.ToastUtils;

public class SmsFuncPresenter {
    Context context;
    ISmsFuncView view;

    public SmsFuncPresenter(Context mContext, ISmsFuncView iSmsFuncView) {
        context = mContext;
        view = iSmsFuncView;
    }

    /**
     * Posts to the delete endpoint. The id is appended to the path as given, with no encoding.
     */
    public void deleteSms(String id) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("id", id);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/message/user/smsRecord/del/" + id, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                // Unlike the list presenters, a transport failure here reports deleteFailed
                // instead of a generic load error.
                view.deleteFailed();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.deleteSuccess();
                } else {
                    view.deleteFailed();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Posts to the resend endpoint. The outcome is reported through againSendSmsSuccess or
     * againSendSmsFailed.
     */
    public void resendMsg(String id) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("id", id);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/message/user/smsRecord/resend/" + id, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.againSendSmsFailed();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.againSendSmsSuccess();
                } else {
                    view.againSendSmsFailed();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }
}
