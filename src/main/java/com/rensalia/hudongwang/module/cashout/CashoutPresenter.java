/*
 * Drives the cash-out screen. Each method builds the base parameters, shows a progress indicator
 * and sends a DataRequset without passing a token; its callback hides the progress on both failure
 * and success. A response counts as successful only when its code reads "200": the data is then
 * parsed and handed to the ICashoutView, and otherwise the server's msg is toasted. onFail only
 * hides the progress, so the view hears nothing about transport failures. A successful withdrawal
 * also posts UserBalanceChangeView on the default EventBus.
 */
package com.rensalia.hudongwang.module.cashout;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankCardBean;
import com.rensalia.hudongwang.api.bean.CashOutBean;
import com.rensalia.hudongwang.controller.eventbus.UserBalanceChangeView;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.ICashoutView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashoutPresenter {
    Context context;
    ICashoutView view;

    public CashoutPresenter(Context context, ICashoutView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * type goes out as accountType, and amount is sent as the caller's string without parsing or
     * range checks.
     */
    public void applyCashout(int type, String amount, String collectId) {
        JSONObject json = CommonInterface.getBaseParams();
        json.put("accountType", type);
        json.put("amount", amount);
        json.put("collectId", collectId);
        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // fastjson's getString turns a numeric code into text, so both 200 and "200" pass
                // this check.
                if (TextUtils.equals(data.getString("code"), "200")) {
                    // Posted before onApplySuccess, so balance subscribers are told even if that
                    // view callback throws.
                    EventBus.getDefault().post(new UserBalanceChangeView());
                    view.onApplySuccess();
                } else {
                    ToastUtils.show(data.getString("msg"));

                }

            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/cash/out/apply", json, callback);
        tempNet.runPostRequset();
    }


    public void fetchAccounts() {
        JSONObject json = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String result = data.getString("data");
                    // The anonymous TypeToken subclass keeps the List<CashOutBean> generic type
                    // for Gson. Gson builds an ArrayList for a List type, which is what the
                    // assignment below relies on.
                    Type listType = new TypeToken<List<CashOutBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<CashOutBean> itemList = gson.fromJson(result, listType);
                    view.onAccountList(itemList);
                } else {
                    ToastUtils.show(data.getString("msg"));
                }

            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/cash/out/collect/account", json, callback);
        tempNet.runGetRequset();
    }

    public void fetchBankList() {
        JSONObject json = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String result = data.getString("data");
                    // Same parsing as fetchAccounts, for BankCardBean items.
                    Type listType = new TypeToken<List<BankCardBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<BankCardBean> itemList = gson.fromJson(result, listType);
                    view.onBankList(itemList);
                } else {
                    ToastUtils.show(data.getString("msg"));
                }

            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/bank/all", json, callback);
        tempNet.runGetRequset();
    }

    /**
     * Although it calls the shared system config endpoint, this reads three fields from data. The
     * rate string is passed to the view as is, and the pay fee and its discount are combined into
     * the final fee.
     */
    public void applyCashoutRate() {
        JSONObject json = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {

                    // A missing data object or field throws here or in parseDouble below. That
                    // happens after the progress is hidden and before either view callback runs.
                    String result = data.getJSONObject("data").getString("cashOutRate");
                    String payFee = data.getJSONObject("data").getString("cashOutPayFee");
                    // These values feed payFeeFinal below. For example, discount 0.2 and payFee 5
                    // give (1 - 0.2) * 5 = 4.0; discount 0 keeps the full fee and discount 1
                    // waives it.
                    String discount = data.getJSONObject("data").getString("payFeeDiscount");

                    // 手续费按折扣减免后的金额
                    double payFeeFinal = (1 - Double.parseDouble(discount)) * Double.parseDouble(payFee);
                    view.onCashoutRate(result);
                    view.onCashoutPayFee(payFeeFinal);

                } else {
                    ToastUtils.show(data.getString("msg"));
                }

            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/sys/config/", json, callback);
        tempNet.runGetRequset();
    }

}
