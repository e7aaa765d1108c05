/*
 * Handles the list of users under the current agent: paged loading with name and state filters,
 * bulk deletion, and approving or rejecting a user. Each call builds on the shared base
 * parameters, shows the progress indicator, sends one request, and hides the indicator in both
 * callbacks before reporting to IAgentForMeAct. A response succeeds only when its code string is
 * "200"; other codes toast the server's msg. agree and cancel hit the same review endpoint and
 * differ only in the state value, so the view cannot tell from the callback which one finished.
 */
package com.rensalia.hudongwang.module.agent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.agent.MyAgentBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.agent.iview.IAgentForMeAct;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class AgentForMePresenter {

    Context context;
    IAgentForMeAct agentForMeAct;

    public AgentForMePresenter(Context context, IAgentForMeAct agentForMeAct) {
        this.context = context;
        this.agentForMeAct = agentForMeAct;
    }

    /**
     * All four arguments are strings and go into the parameters unchanged; no paging arithmetic
     * happens here.
     */
    public void getMsg(String pageNo,String pageSize,String userName,String state) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userName", userName);
        params.put("state", state);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/myUser/page", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentForMeAct.getMsgFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    // The data field is read back as a JSON string and parsed again with Gson,
                    // moving from fastjson's object to the CommonListRes bean type.
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the MyAgentBean type argument at
                    // runtime, which a plain class literal would erase.
                    Type type = new TypeToken<CommonListRes<MyAgentBean>>() {}.getType();

                    CommonListRes<MyAgentBean> userRes = gson.fromJson(data, type);

                    // Gson returns null for null or empty input, so a missing data field is
                    // reported as a load failure rather than as an empty page.
                    if (userRes != null) {
                        agentForMeAct.getListSuccess(userRes);
                    } else {
                        agentForMeAct.getMsgFail();
                    }

                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentForMeAct.getMsgFail();
                }

            }
        });
        // The list is fetched with GET, while delete, agree and cancel use POST.
        dataRequset.runGetRequset();


    }


    public void delAgent(List<String> ids) {

        JSONObject params = CommonInterface.getBaseParams();
        // The whole id list is put in as one parameter value; an empty list is still sent as a
        // request.
        params.put("ids", ids);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/delUser", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentForMeAct.delFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    agentForMeAct.delSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentForMeAct.delFail();
                }
            }
        });
        dataRequset.runPostRequset();



    }

    public void agree(String userId) {

        JSONObject params = CommonInterface.getBaseParams();
        // agree sends state "1" and cancel sends "2" with the same userId key; that value alone
        // tells the review endpoint which action is meant.
        params.put("state", "1");
        params.put("userId", userId);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/agentReview", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentForMeAct.agentFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    agentForMeAct.agentSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentForMeAct.agentFail();
                }
            }
        });
        dataRequset.runPostRequset();


    }

    public void cancel(String userId) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("state", "2");
        params.put("userId", userId);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/agentReview", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentForMeAct.agentFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    agentForMeAct.agentSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentForMeAct.agentFail();
                }
            }
        });
        dataRequset.runPostRequset();


    }

}
