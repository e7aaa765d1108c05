/*
 * Looks up agents by user name and hands the parsed matches to ISearchAgentAct. searchMsg sends
 * one GET with the name added to the shared base parameters. A "200" code with parsable data
 * yields the list, while other codes toast the server's msg and report failure. A transport error
 * reports failure without a toast.
 */
package com.rensalia.hudongwang.module.agent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.agent.SearchAgentBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.agent.iview.ISearchAgentAct;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class SearchAgentPresenter {
    Context context;
    ISearchAgentAct searchAgentAct;

    public SearchAgentPresenter(Context context, ISearchAgentAct searchAgentAct) {
        this.context = context;
        this.searchAgentAct = searchAgentAct;
    }

    /**
     * Each call sends a fresh request; the name is passed as given, including an empty string.
     */
    public void searchMsg(String userName) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("userName", userName);

        DataRequset dataRequset = new DataRequset("https://api.agentapp.example/api/user/agent/list", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String result) {
                searchAgentAct.searchFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                String code = object.getString("code");
                if (TextUtils.equals(code, "200")) {
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    // A TypeToken of List<SearchAgentBean> makes Gson build typed beans instead of
                    // generic maps.
                    Type type = new TypeToken<List<SearchAgentBean>>() {}.getType();

                    List<SearchAgentBean> list = gson.fromJson(data, type);

                    // A missing data field makes Gson return null, reported as searchFail, while
                    // an empty array yields an empty list that goes to getListSuccess.
                    if (list != null) {
                        searchAgentAct.getListSuccess(list);
                    } else {
                        searchAgentAct.searchFail();
                    }

                } else {
                    ToastUtils.show(object.getString("msg"));
                    searchAgentAct.searchFail();
                }
            }
        });
        dataRequset.runGetRequset();


    }
}
