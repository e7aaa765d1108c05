/*
 * Loads the bank list for the bank card screen with one GET request and gives the parsed list to
 * the view. A failure only hides the progress dialog, and a non-"200" code shows the server's
 * "msg".
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankcardSettingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.login.iview.IBankCardView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonAccountAuthPresenter {
    Context context;
    IBankCardView view;

    public PersonAccountAuthPresenter(Context context, IBankCardView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchBankSetting() {
        JSONObject object = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // Only the base parameters are sent, and the dialog is hidden before the reply is
        // examined.
        new DataRequset("http://api.example/api/sys/banks", object, new DataRequset.QueryCallback() {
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
                    // The TypeToken names List, and Gson builds an ArrayList for a List target,
                    // which the ArrayList variable receives. If "data" is absent or JSON null,
                    // Gson returns null and the view gets null.
                    ArrayList<BankcardSettingBean> list = gson.fromJson(data, new TypeToken<List<BankcardSettingBean>>() {
                    }.getType());
                    view.bankcardSetting(list);
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

}
