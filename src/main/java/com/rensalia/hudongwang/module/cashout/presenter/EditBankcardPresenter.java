/*
 * Backs a screen that edits an existing bank card: it saves changes, loads the supported banks and
 * deletes the card. Every method starts from CommonInterface's base parameters, shows a progress
 * dialog and fires a DataRequset. The callback hides the dialog first, then forwards a "200" reply
 * to the IEditBankCardView or toasts the server's "msg" otherwise. Network failures only close the
 * dialog, so the view is only ever told of success. Delete reports through its own
 * deleteBankcardSuccess callback.
 */
package com.rensalia.hudongwang.module.cashout.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankcardSettingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.IEditBankCardView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditBankcardPresenter {
    Context context;
    IEditBankCardView view;

    public EditBankcardPresenter(Context context, IEditBankCardView iEditBankCardView) {
        this.context = context;
        this.view = iEditBankCardView;
    }

    /**
     * The card id is sent twice, in the body and at the end of the path, and bankName travels
     * alongside bankId.
     */
    public void editBankcard(String bankId,String bankName, String openBank, String openName, String cardNo,String phone,String def,String id) {
        JSONObject baseParams = CommonInterface.getBaseParams();
        baseParams.put("bankId", bankId);
        baseParams.put("openBank", openBank);
        baseParams.put("bankName", bankName);
        baseParams.put("openName", openName);
        baseParams.put("phone", phone);
        baseParams.put("cardNo", cardNo);
        baseParams.put("id", id);
        baseParams.put("def", def);
        // state is always sent as the number 1, not a string; the method takes no state argument.
        baseParams.put("state", 1);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.example/api/user/bank/edit/" + id, baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                // The code is compared as text, so a numeric 200 in the JSON matches only because
                // getString renders it as "200".
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.changeBankcardSuccess();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }


    public void fetchBankSetting() {
        JSONObject baseParams = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.example/api/sys/banks", baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken carries the List element type, and Gson's default ArrayList
                    // for List targets fits the declared ArrayList.
                    ArrayList<BankcardSettingBean> list = gson.fromJson(data, new TypeToken<List<BankcardSettingBean>>() {
                    }.getType());
                    view.bankcardSetting(list);
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runGetRequset();
    }

    /**
     * POSTs to the delete endpoint with the id in the path and no extra body fields.
     */
    public void deleteBankCard(String id) {
        JSONObject baseParams = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.example/api/user/bank/del/" + id, baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.deleteBankcardSuccess();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }
}
