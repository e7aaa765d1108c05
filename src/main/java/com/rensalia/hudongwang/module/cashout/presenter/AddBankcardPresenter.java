/*
 * Talks to the server for the add-bank-card screen: it adds a card, loads the list of supported
 * banks and deletes a card. Each method copies CommonInterface's base parameters, adds its own
 * fields, shows a progress dialog on the stored context, then starts a DataRequset. The request's
 * callback hides the dialog before doing anything else. Only a reply whose "code" field is the
 * string "200" reaches the IAddBankCardView. Any other reply shows its "msg" as a toast, and a
 * transport failure only closes the dialog.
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
import com.rensalia.hudongwang.module.cashout.iview.IAddBankCardView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBankcardPresenter {
    Context context;
    IAddBankCardView view;

    public AddBankcardPresenter(Context context, IAddBankCardView iView) {
        this.context = context;
        this.view = iView;
    }

    /**
     * Sends the new card as a POST. def is passed through unchanged, so the caller decides its
     * string value.
     */
    public void addBankCard(String bankId, String openBank, String openName, String cardNo, String phone, String def) {
        JSONObject baseParams = CommonInterface.getBaseParams();
        baseParams.put("bankId", bankId);
        baseParams.put("openBank", openBank);
        baseParams.put("openName", openName);
        baseParams.put("phone", phone);
        baseParams.put("cardNo", cardNo);
        baseParams.put("def", def);
        // The dialog is shown before the request starts so that every callback path, success or
        // failure, has a dialog to close.
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.example/api/user/bank/add", baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                // A missing code field reads as null, which TextUtils.equals treats as unequal to
                // "200", so such a reply takes the toast branch.
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    view.addBankcardSuccess();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Loads the list of banks with a GET that carries only the base parameters.
     */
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
                    // The anonymous TypeToken subclass keeps the List element type at runtime, so
                    // Gson builds BankcardSettingBean objects. Gson creates an ArrayList for a
                    // List target by default, which is why the result can be held as an ArrayList.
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
     * Deletes the card whose id is appended to the path, as a POST. On success the view gets the
     * same addBankcardSuccess callback used after adding, so the two outcomes cannot be told apart
     * by callback.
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
                    view.addBankcardSuccess();
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }
}
