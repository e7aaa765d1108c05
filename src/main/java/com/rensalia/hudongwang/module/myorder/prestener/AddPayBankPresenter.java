/*
 * Drives a view through adding a bank card for an order's payment and through managing saved
 * cards. Each method posts a fastjson parameter object through DataRequset and reports to the
 * IAddBankCardView held with the Context. Adding is a three-call chain. addBankCard registers the
 * card, and its success passes the returned card id into bindBankCard. bindBankCard asks the pay
 * endpoint to send a code and hands the id back through sendCodeSuccess. confimBindBankCard then
 * submits that id with the code. The other methods fetch bank settings and saved cards as
 * Gson-parsed lists, or delete a card. Every request shows the shared progress dialog and hides it
 * in both callbacks.
 */
package com.rensalia.hudongwang.module.myorder.prestener;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankCardBean;
import com.rensalia.hudongwang.api.bean.BankcardSettingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.IAddBankCardView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPayBankPresenter {
    /**
     * Used only to show the progress dialog at the start of each request.
     */
    Context context;
    IAddBankCardView view;

    public AddPayBankPresenter(Context context, IAddBankCardView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @des 添加银行卡
     */
    public void addBankCard(String bankId, String idCard, String openName, String cardNo, String phone, String orderID) {
        // Starts from the shared base parameters, so the card fields below are added on top of
        // whatever getBaseParams supplies.
        JSONObject paramsObject = CommonInterface.getBaseParams();
        paramsObject.put("bankId", bankId);//银行卡id
        // The opening bank is always sent as fixed placeholder text rather than taken from a
        // parameter.
        paramsObject.put("openBank", "未知银行");//开户行
        paramsObject.put("openName", openName);//开户名
        paramsObject.put("phone", phone);//银行卡预留手机号
        paramsObject.put("cardNo", cardNo);//银行卡号
        paramsObject.put("idCard", idCard);//证件号码
        // Sent as the string false, not a boolean, so this card is not marked as the default
        // account.
        paramsObject.put("def", "false");//是否默认帐户
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/bank/PayAdd", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // The code is compared as text. fastjson's getString turns a numeric 200 into the
                // string 200, so either form passes. A missing code gives null and falls through
                // to the error toast.
                if (TextUtils.equals(object.getString("code"), "200")) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    // The binding steps need the server's new card id, not the bankId passed in.
                    String bankCardID = jsonObject.getString("id");//银行卡的id
                    // Chains straight into the bind request. The progress dialog was just hidden,
                    // and bindBankCard shows it again.
                    bindBankCard(bankCardID, orderID);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                // Transport failures only dismiss the dialog; the view is not told and no toast is
                // shown.
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * @des 确认绑定银行卡
     */
    public void confimBindBankCard(String cardId, String orderId, String code) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        // This is the second step on the same pay endpoint as bindBankCard: the act value selects
        // confirmation, and the code the user received is added.
        paramsObject.put("act", "confirmBindCard");
        paramsObject.put("cardID", cardId);
        paramsObject.put("code", code);
        paramsObject.put("orderId", orderId);
        // payType is sent as an integer, the same value the apply step uses, together with the
        // same order id.
        paramsObject.put("payType", 10);

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/trade/online/buyer/pay", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show("添加成功");
                    // A confirmed binding is the point where the view learns the card was added.
                    view.addBankcardSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * @des 首先申请绑定银行卡
     */
    public void bindBankCard(String cardId, String orderId) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        // First step on the pay endpoint: applyBindCard asks the server to send a verification
        // code for this card and order.
        paramsObject.put("act", "applyBindCard");
        paramsObject.put("cardID", cardId);
        paramsObject.put("orderId", orderId);
        paramsObject.put("payType", 10);

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/trade/online/buyer/pay", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show("发送成功");
                    // Returns the card id so the view can later pass it, with the entered code, to
                    // confimBindBankCard.
                    view.sendCodeSuccess(cardId);
                } else {
                    // Unlike the other methods, a server error here shows a fixed text instead of
                    // the server's msg.
                    ToastUtils.show("发送失败");
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }

    /**
     * @des 获取银行配置
     */
    public void fetchBankSetting() {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // Read-only requests use GET, while the add, bind and delete calls use POST.
        new DataRequset("http://api.example/api/sys/banks", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // data is read back as a JSON string and parsed by Gson into a typed list.
                    // Gson builds an ArrayList for a List type, which is what makes the assignment
                    // work. An empty array gives an empty list.
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    ArrayList<BankcardSettingBean> bankSettings = gson.fromJson(data, new TypeToken<List<BankcardSettingBean>>() {
                    }.getType());
                    view.bankcardSetting(bankSettings);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
            }
        }).runGetRequset();
    }

    /**
     * @des 银行卡列表
     */
    public void fetchBankList() {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/bank/all", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // Parsed the same way as the bank settings, but into card beans for the
                    // saved-card list.
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    ArrayList<BankCardBean> bankCardBeans = gson.fromJson(data, new TypeToken<List<BankCardBean>>() {
                    }.getType());
                    view.onBankList(bankCardBeans);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
            }
        }).runGetRequset();
    }

    public void deleteBankCard(String cardItemID) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        // The card id goes into the path, not the body, so an empty id leaves the path ending in a
        // slash.
        new DataRequset("http://api.example/api/user/bank/del/" + cardItemID, paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    // Deletion reports success through addBankcardSuccess, the same callback as a
                    // confirmed add, with no toast.
                    view.addBankcardSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
            }
        }).runPostRequset();
    }
}
