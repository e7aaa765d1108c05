/*
 * Backs the personal authentication form. It loads the region tree for the address pickers, and it
 * submits new personal authentication data or edits existing data. Each call shows a progress
 * dialog, hides it on either outcome and treats only code "200" as success. Submit and edit differ
 * only in endpoint, and both report through onSubmitSuccess.
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.PersonAuthBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.login.iview.IPersonAuthView;
import com.lljjcoder.bean.ProvinceBean;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonAuthPresenter {
    Context context;
    IPersonAuthView view;

    public PersonAuthPresenter(Context context, IPersonAuthView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * GETs the region tree and parses "data" with Gson into a list of the picker library's
     * ProvinceBean, which goes to loadAddressList.
     */
    public void fetchCityTree() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/areas/tree", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    Gson gson = new Gson();
                    ArrayList<ProvinceBean> list = gson.fromJson(data, new TypeToken<List<ProvinceBean>>() {
                    }.getType());
                    view.loadAddressList(list);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Posts the bean's fields merged into the base parameters; other codes show the server's
     * "msg".
     */
    public void submitCompany(PersonAuthBean bean) {
        JSONObject object = CommonInterface.getBaseParams();
        // The bean goes to a JSON tree, then to a string, is parsed back into a JSONObject and is
        // converted to a Map. putAll then adds its fields as top-level keys next to the base
        // parameters. A bean field with the same name as a base parameter replaces that parameter,
        // since putAll overwrites.
        JSONObject data = JSON.parseObject(JSON.toJSON(bean).toString());
        object.putAll(JSON.toJavaObject(data, Map.class));
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/personalAuthentication", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    view.onSubmitSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }

    /**
     * Has the same body as submitCompany but posts to the edit endpoint, so both end in
     * onSubmitSuccess.
     */
    public void modifyCompany(PersonAuthBean bean) {
        JSONObject object = CommonInterface.getBaseParams();
        JSONObject data = JSON.parseObject(JSON.toJSON(bean).toString());
        object.putAll(JSON.toJavaObject(data, Map.class));
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/personalAuthentication/edit", object, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    view.onSubmitSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
