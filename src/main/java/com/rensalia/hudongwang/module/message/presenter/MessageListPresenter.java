/*
 * Requests a user's message list and message deletions from a remote API and passes the outcome to
 * an IMessageView. Each request starts from CommonInterface.getBaseParams() and adds its own
 * fields. It shows a progress indicator through MyProgressUtil before the request runs, and hides
 * it first in both the success and the failure callback. A reply counts as a success only when its
 * "code" field equals the string "200". Any other code puts the server's "msg" in a toast. The
 * context and view given to the constructor are kept for the presenter's lifetime and are used
 * inside the callbacks.
 */
package com.rensalia.hudongwang.module.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.MessageSummaryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.message.iviews.IMessageView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class MessageListPresenter {
    Context context;
    IMessageView view;

    public MessageListPresenter(Context context, IMessageView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends a GET for one page of messages and hands the parsed page to
     * view.getIntegralRecordList. The time range is optional and is sent only as a pair. For
     * example, a startTime of "" sends neither startTime nor endTime. A startTime of "2" sends
     * both, even if endTime is empty.
     */
    public void fetchIntegralList(final String pageNo, final String pageSize, String index,
                                  String leaveMember, String startTime, String endTime){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("index", index);
        params.put("leaveMember", leaveMember);
        // startTime must not be null, because isEmpty is called on it directly. Only startTime
        // decides whether endTime is added.
        if(!startTime.isEmpty()) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/leaveMessage/user/list", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String listStr = object.getString("data");
                    // The anonymous TypeToken subclass keeps the full generic type
                    // CommonListRes<MessageSummaryBean> at runtime. Gson needs that type to build
                    // typed list elements from the "data" string.
                    Type type = new TypeToken<CommonListRes<MessageSummaryBean>>(){}.getType();
                    CommonListRes<MessageSummaryBean> messageList = new Gson().fromJson(listStr,type);
                    view.getIntegralRecordList(messageList);
                }
                else{
                    // A non-200 reply calls view.onError before the toast, so the view can leave
                    // its loading state.
                    view.onError();
                    ToastUtils.show(object.getString("msg"));
                }
            }
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onError();

            }
        }).runGetRequset();
    }

    /**
     * Sends a POST to delete one message. On a "200" reply the view gets back the same id that was
     * passed in, not a value read from the response. A non-200 reply only shows the toast and does
     * not call view.onError; only a transport failure does.
     */
    public void deleteMessage(final String id, String index){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id", id);
        params.put("index", index);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/leaveMessage/del", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String listStr = object.getString("data");
                    view.onDeleteMessage(id);
                }
                else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
        }).runPostRequset();

    }

}
