/*
 * Handles the user's own agent list: paged loading with name and state filters, bulk deletion, and
 * resending by id. Each call adds its fields to the shared base parameters, shows the progress
 * indicator, sends one request, and hides the indicator in both callbacks before reporting to
 * IMyAgentAct. Code "200" counts as success, and other codes toast the server's msg. resend
 * reports through the same delSuccess and delFail callbacks as deletion, so the view handles both
 * outcomes alike.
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
import com.rensalia.hudongwang.module.agent.iview.IMyAgentAct;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class MyAgentPresenter {

    Context context;
    IMyAgentAct agentAct;

    public MyAgentPresenter(Context context, IMyAgentAct agentAct) {
        this.context = context;
        this.agentAct = agentAct;
    }

    /**
     * Same paging request as AgentForMePresenter.getMsg but on the myAgent page path; the string
     * arguments pass through unchanged.
     */
    public void getMsg(String pageNo,String pageSize,String userName,String state) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userName", userName);
        params.put("state", state);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/myAgent/page", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentAct.getMsgFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    // data is read back as a string and parsed by Gson into
                    // CommonListRes<MyAgentBean>; the anonymous TypeToken keeps the generic
                    // argument at runtime.
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    Type type = new TypeToken<CommonListRes<MyAgentBean>>() {}.getType();

                    CommonListRes<MyAgentBean> userRes = gson.fromJson(data, type);

                    // Gson yields null when data is missing or empty, which is reported as a
                    // failure, not as an empty page.
                    if (userRes != null) {
                        agentAct.getListSuccess(userRes);
                    } else {
                        agentAct.getMsgFail();
                    }

                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentAct.getMsgFail();
                }

            }
        });
        dataRequset.runGetRequset();


    }

    public void delAgent(List<String> ids) {

        JSONObject params = CommonInterface.getBaseParams();
        // The ids list goes in as a single parameter value; an empty list is still sent.
        params.put("ids", ids);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/delAgent", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentAct.delFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    agentAct.delSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentAct.delFail();
                }
            }
        });
        dataRequset.runPostRequset();



    }

    public void resend(String id) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("id", id);

        MyProgressUtil.showProgress(context);
        // The id travels twice, appended to the path and in the body; for id "42" the POST goes to
        // a path ending in resend/42 and also carries id=42.
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/resend/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentAct.delFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    agentAct.delSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    agentAct.delFail();
                }
            }
        });
        dataRequset.runPostRequset();


    }

}
