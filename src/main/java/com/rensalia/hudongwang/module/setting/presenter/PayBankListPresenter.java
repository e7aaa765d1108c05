/*
 * Loads two lists for a PayAccountsView: the payment bank entries and the full list of banks. Each
 * method shows the progress dialog, runs a GET and hides the dialog first in every callback; the
 * two are independent. A "200" reply's data array is parsed by Gson into PayBankBean or
 * BankCardBean items, which go to onBankList or onBankLists. Any other code toasts msg. A
 * transport failure leaves the view without a callback.
 */
package com.rensalia.hudongwang.module.setting.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankCardBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.PayAccountsView;
import com.rensalia.hudongwang.module.myorder.bean.PayBankBean;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayBankListPresenter {

    Context context;
    PayAccountsView view;

    public PayBankListPresenter(Context context, PayAccountsView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Items here are PayBankBean, not BankCardBean as in fetchBankList, and they go to onBankList
     * (singular).
     */
    public void fetchAccounts(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/bank/allPayBank", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    String str = result.getString("data");
                    List<PayBankBean> list = new Gson().fromJson(str, new TypeToken<List<PayBankBean>>(){}.getType());
                    // Gson creates an ArrayList for a List type, so the raw cast holds. If data is
                    // absent, the view receives null.
                    view.onBankList((ArrayList) list);
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
    /**
     * Same request and parsing as BankListPresenter.fetchBankList, but the result goes to
     * PayAccountsView.onBankLists.
     */
    public void fetchBankList(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/bank/all", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    String str = result.getString("data");
                    List<BankCardBean> list = new Gson().fromJson(str, new TypeToken<List<BankCardBean>>(){}.getType());
                    view.onBankLists((ArrayList) list);
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
