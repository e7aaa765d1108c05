/*
 * Loads the agent statistics summary and submits the current user's application to become an
 * agent, reporting each result to IAgentAct. Both calls show the progress indicator, send one
 * request, and hide the indicator in either callback. Code "200" means success. Other codes show
 * the server's msg through a toast helper that takes the context, unlike the toast calls in the
 * other presenters.
 */
package com.rensalia.hudongwang.module.agent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.agent.iview.IAgentAct;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class AgentPresenter {

    Context context;
    IAgentAct agentAct;

    public AgentPresenter(Context context, IAgentAct agentAct) {
        this.context = context;
        this.agentAct = agentAct;
    }

    public void getMsg() {

        // Statistics need nothing beyond the shared base parameters.
        JSONObject params = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/statistics", params, new DataRequset.QueryCallback() {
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
                    // The data object is handed over unparsed, so the view must know its field
                    // names; a response without data gives the view null.
                    JSONObject data = object.getJSONObject("data");
                    agentAct.getListSuccess(data);

                } else {
                    ToastUtils.showShortToast(context,object.getString("msg"));
                    agentAct.getMsgFail();
                }

            }
        });
        dataRequset.runGetRequset();


    }


    /**
     * No empty check happens here; the remark is sent by POST exactly as given.
     */
    public void applyAgent(String remark) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("remark", remark);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/applyAgent", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                MyProgressUtil.hideProgress();
                agentAct.applyFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    object.getJSONObject("data");
                    agentAct.applySuccess();
                } else {
                    ToastUtils.showShortToast(context,object.getString("msg"));
                    agentAct.applyFail();
                }

            }
        });
        dataRequset.runPostRequset();


    }

}
