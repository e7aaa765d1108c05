/*
 * Handles the requests behind the gold bean recharge screen: checking whether a payment password
 * is set, listing recharge options, listing all recharge items, and placing a recharge order. Each
 * of the four request methods shows the progress dialog, sends one request with CommonInterface
 * base parameters, hides the dialog in both callbacks and passes the parsed data field to
 * IGoldBeanChargeView. They share only the context and view, so they can be called in any order
 * and in parallel. Non-200 replies become toasts, and only charge also reports the failure to the
 * view.
 */
package com.rensalia.hudongwang.module.goldcoin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ChargeGoldBean;
import com.rensalia.hudongwang.api.bean.ChargeResultRes;
import com.rensalia.hudongwang.api.bean.GoldBeanDisposeBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.goldcoin.iview.IGoldBeanChargeView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值金豆相关的异步请求
 */
public class GoldBeanChargePresenter {
    Context context;
    IGoldBeanChargeView view;
    public GoldBeanChargePresenter(Context context,IGoldBeanChargeView view){
        this.context=context;
        this.view=view;
    }
    //查询是否设置支付密码
    public void isPayPasswordSeted(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/user/pwd/payment/isSet", params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String desc) {
                        MyProgressUtil.hideProgress();
                    }
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals("200", object.getString("code"))) {

                            // getBoolean returns a boxed value. It is null when data is absent, so
                            // the view may receive null rather than false. Text such as "true" is
                            // also converted.
                            Boolean isSet=object.getBoolean("data");
                            view.isPayPasswdSeted(isSet);

                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runGetRequset();
    }
    //金币充值列表查询
    public void fetchGoldcoinchargeList(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/coin", params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String desc) {
                        MyProgressUtil.hideProgress();
                    }
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals("200", object.getString("code"))) {

                            String data=object.getString("data");
                            // The data field must be a JSON array of ChargeGoldBean. If the field
                            // is missing, Gson returns null, which is passed to the view as is.
                            ArrayList<ChargeGoldBean> lst=new Gson().fromJson(data, new TypeToken<List<ChargeGoldBean>>() {}.getType());
                            view.onLoadChargeList(lst);

                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runGetRequset();
    }
    //获取全部充值项目
    public void fetchAllGoldBeanDispose(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/coin/paymentItem/all", params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String desc) {
                        MyProgressUtil.hideProgress();
                    }
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals("200", object.getString("code"))) {

                            String data=object.getString("data");
                            // The parsing rules match the charge list above, but this list is
                            // decoded as GoldBeanDisposeBean items.
                            ArrayList<GoldBeanDisposeBean> lst=new Gson().fromJson(data, new TypeToken<List<GoldBeanDisposeBean>>() {}.getType());

                            view.onLoadGoldBeanDispose(lst);

                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runGetRequset();
    }
    //充值金豆
    public void charge(String coinId,String paymentPwd,String paymentType){
        // The three values are posted as given. This is the only request in this class sent by
        // POST; the three queries use GET.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("coinId", coinId);
        params.put("paymentPwd", paymentPwd);
        params.put("paymentType", paymentType);
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/coin/unifiedOrder", params,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String desc) {
                        // On a transport failure the view gets no onChargeSuccess call, so the
                        // screen is not told that the order failed.
                        MyProgressUtil.hideProgress();
                    }
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals("200", object.getString("code"))) {

                            String data=object.getString("data");
                            ChargeResultRes res=new Gson().fromJson(data,ChargeResultRes.class);
                            // On success the decoded ChargeResultRes goes to the view together
                            // with true.
                            view.onChargeSuccess(true,res);

                        } else {
                            // A rejected order reports false with a null result before the toast,
                            // so the view must not read the result when the flag is false.
                            view.onChargeSuccess(false,null);
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runPostRequset();
    }
    public void fetchGoldCoinSetting(String data){}
}
