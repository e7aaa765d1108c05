/*
 * Backs another user's home page through an ITAMainView. It loads that user's profile, adds them
 * as an agent, and adds them to or removes them from the collected users. Every call shows the
 * progress dialog, sends one DataRequset built on the base parameters, and hides the dialog in
 * both callbacks before telling the view. A reply succeeds only when its "code" is "200";
 * otherwise the server's "msg" is toasted. Collecting and removing have their own success and
 * failure view methods, while profile loading and agent adding share onError.
 */
package com.rensalia.hudongwang.module.ta.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.TAMainBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.ta.iview.ITAMainView;
import com.tchhy.toast.ToastUtils;

public class HisMainPresenter {
    Context context;
    ITAMainView view;

    public HisMainPresenter(Context context, ITAMainView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Only the path carries the user id, and the body holds just the base parameters. The "data"
     * object is mapped to a TAMainBean for onUserInfo. A reply with a code other than "200" only
     * shows a toast, so onError here comes from transport failures alone.
     */
    public void fetchVipIntro(String userId) {
        JSONObject param = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/user/home/info/" + userId, param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    TAMainBean data = gson.fromJson(dataStr, TAMainBean.class);
                    view.onUserInfo(data);
                } else {
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Posts the agent request. isDefault is sent under the key "def", and agentId, isDefault and
     * remark are passed through as given.
     */
    public void addAgent(String agentId, String isDefault, String remark) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("agentId", agentId);
        param.put("def", isDefault);
        param.put("remark", remark);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/user/agent/addAgent", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    view.onSubmitSuccess();
                } else {
                    ToastUtils.show(jsonRet.getString("msg"));
                    view.onError();
                }
            }
        }).runPostRequset();

    }

    /**
     * Collects a user by name with a POST. The outcome goes to collectUserSuccess or
     * collectUserFailed, and a failure code also toasts "msg".
     */
    public void collectUser(String userName) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("userName", userName);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/collect/user/add", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.collectUserFailed();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    view.collectUserSuccess();
                } else {
                    view.collectUserFailed();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runPostRequset();
    }

    /**
     * Removes a collected user, identified by name rather than by id, with a POST. The result goes
     * to delSuccess or delFail.
     */
    public void delete(String userName) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("userName", userName);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/collect/user/del/name", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.delFail();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    view.delSuccess();
                } else {
                    ToastUtils.show(jsonRet.getString("msg"));
                    view.delFail();
                }
            }
        }).runPostRequset();

    }
}
