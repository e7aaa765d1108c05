/*
 * Sends a text message to another user and reports the outcome to the screen. sendMessage builds
 * the base parameters, adds the content and the receiving user id, and shows a progress dialog.
 * The request result then drives exactly one of the view's two callbacks.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.ISendMsgView;
import com.tchhy.toast.ToastUtils;

public class SendMessagePresenter {
    Context context;
    /**
     * Despite its name, this holds the ISendMsgView passed to the constructor and receives every
     * success and failure callback.
     */
    ISendMsgView paymentRecordAct;

    public SendMessagePresenter(Context context, ISendMsgView sendMsgView) {
        this.context = context;
        paymentRecordAct = sendMsgView;
    }

    /**
     * 发送短信
     *
     * @param content
     * @param receiveUserId
     */
    public void sendMessage(String content, String receiveUserId) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("content", content);
        params.put("receiveUserId", receiveUserId);

        MyProgressUtil.showProgress(context);
        DataRequset request = new DataRequset("http://api.example/api/message/user/smsRecord/send", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // On success the server's "msg" is shown as a toast before sendMsgSuccess, so the
                // view gets no text of its own to display.
                if (TextUtils.equals("200", data.getString("code"))) {
                    String str = data.getString("data");
                    ToastUtils.show(data.getString("msg"));
                    paymentRecordAct.sendMsgSuccess();
                } else {
                    ToastUtils.show(data.getString("msg"));
                    // Both a non-200 code and a failed request end in sendMsgFailed, so the view
                    // cannot tell a rejection from a network error.
                    paymentRecordAct.sendMsgFailed();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                paymentRecordAct.sendMsgFailed();
            }
        });

        request.runPostRequset();
    }
}
