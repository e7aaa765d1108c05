/*
 * Handles two server calls for one IVipItemView: fetchVipNames loads the VIP seat entries for a
 * given type, and addAgent submits an agent request. Both share the same flow: base parameters
 * plus call-specific fields, a progress dialog, the request, then a callback that hides the dialog
 * first. Every unsuccessful outcome in both methods ends in act.onError, so the view can reset its
 * state in one place. These outcomes are a non-200 code, a failed request and, for the seat list,
 * a missing list.
 */
package com.rensalia.hudongwang.module.vipnames.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.VipItemBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.vipnames.iview.IVipItemView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VipNamesPresenter {
    Context context;
    IVipItemView act;

    public VipNamesPresenter(Context context, IVipItemView act) {
        this.context = context;
        this.act = act;
    }

    public void fetchVipNames(String vipType) {
        JSONObject params = CommonInterface.getBaseParams();
        // The type value is sent under the key "type"; the endpoint path is under the
        // anonymous-access prefix, unlike the other calls in this class.
        params.put("type", vipType);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/anon/user/vip/seat", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // Gson returns null when data is missing or is the JSON literal null, which
                    // the check below catches.
                    ArrayList<VipItemBean> list = gson.fromJson(data, new TypeToken<List<VipItemBean>>() {
                    }.getType());
                    // A null list is treated as an error rather than passed on, so loadData never
                    // receives null from this method.
                    if (list != null) {
                        act.loadData(list);
                    }else {
                        act.onError();
                    }
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                    // On a rejected reply the view gets both a toast and onError, so any waiting
                    // state can be cleared.
                    act.onError();
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                act.onError();
            }
        });

        dataRequset.runGetRequset();
    }

    /**
     * Sends agentId, def and remark as a POST to add an agent; the reply body is not parsed, only
     * its code is checked.
     */
    public void addAgent(String agentId, String def, String remark) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("agentId", agentId);
        params.put("def", def);
        params.put("remark", remark);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/agent/addAgent", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    // Success carries no data to the view; onSubmitSuccess is called on a "200"
                    // code alone.
                    act.onSubmitSuccess();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                    act.onError();
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // Transport failure and server rejection both end in onError, the same as in
                // fetchVipNames.
                act.onError();
            }
        });

        dataRequset.runPostRequset();
    }
}
