/*
 * Sends one POST that adds an agent with the given agentId, def and remark, and reports the
 * outcome to an IAddAgentAct. A response counts as successful only when its code string equals
 * "200". Any other code shows the server's msg as a toast and reports failure. A transport failure
 * reports failure without a toast.
 */
package com.rensalia.hudongwang.module.agent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.agent.iview.IAddAgentAct;
import com.tchhy.toast.ToastUtils;

public class AddAgentPresenter {
    Context context;
    IAddAgentAct addAgentAct;

    public AddAgentPresenter(Context context, IAddAgentAct addAgentAct) {
        this.context = context;
        this.addAgentAct = addAgentAct;
    }

    public void addAgent(String agentId,String def,String remark) {

        // Starts from the shared base parameters; the three fields are put afterwards, so a base
        // key with the same name would be overwritten.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("agentId", agentId);
        params.put("def", def);
        params.put("remark", remark);

        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/addAgent", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                addAgentAct.addFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                // TextUtils.equals is null-safe, so a response with no code field falls through to
                // the failure branch.
                if (TextUtils.equals(code, "200")) {
                    addAgentAct.addSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    addAgentAct.addFail();
                }
            }
        });
        // The request is only sent here; the result arrives later through the callback above.
        dataRequset.runPostRequset();



    }
}
