/*
 * Collects account data for a personal center screen: payment password status, identity
 * authentication info, credit score and wallet figures. Each comes from a GET request carrying the
 * base parameters and, when the reply code is "200", goes to its own IMyCenterView callback. Only
 * the credit score request shows the progress dialog. Non-200 replies show the server message as a
 * toast, and none of the four methods reports a network failure to the view.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AuthenticationBean;
import com.rensalia.hudongwang.api.bean.MyCreditRatingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.IMyCenterView;
import com.tchhy.toast.ToastUtils;

public class MyCenterPresenter {
    Context context;
    IMyCenterView view;

    public MyCenterPresenter(Context context, IMyCenterView iview){
        this.context = context;
        view = iview;
    }

    //判断支付密码是否设置
    public void isPayPasswordSeted(final boolean jump){
        // jump plays no part in the request; it is passed back unchanged to isPayPasswdSeted
        // together with the result.
        JSONObject jsonObject = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/user/pwd/payment/isSet", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                if(TextUtils.equals(object.getString("code"),"200")){
                    // The data field is itself the boolean answer, with no wrapper object around
                    // it.
                    Boolean hasSetPwd = object.getBoolean("data");
                    view.isPayPasswdSeted(hasSetPwd,jump);

                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    //获取认证信息判断认证状态
    public void fetchIdentityStatus(){
        JSONObject jsonObject = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/user/authenticationInfo", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    // A TypeToken of a non-generic class gives the same Type as
                    // AuthenticationBean.class, so the cast only restores the static type of the
                    // result.
                    AuthenticationBean bean = (AuthenticationBean)new Gson().fromJson(json,new TypeToken<AuthenticationBean>(){}.getType());
                    view.onLoadAuthBean(bean);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    //获取用户信用评级
    public void fetch_user_creditScore(){
        JSONObject jsonObject = CommonInterface.getBaseParams();
        // This is the only method in this class that shows the progress dialog, and it hides the
        // dialog on both success and failure.
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/account/creditScore", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    MyCreditRatingBean bean = new Gson().fromJson(json,MyCreditRatingBean.class);
                    // Concatenating with an empty string turns the score into text whatever its
                    // numeric type, so a score of 85 reaches the view as "85".
                    view.loadCreditRating(""+ bean.getCreditScore());
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    //获取用户钱包数据
    public void fetch_user_wallet(){
        JSONObject jsonObject = CommonInterface.getBaseParams();
        // No progress dialog is shown, and the failure callback is empty, so a network error
        // leaves the view unchanged.
        new DataRequset("http://api.example/api/user/account/wallet", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {

            }

            @Override
            public void onSuccess(JSONObject object) {
                if(TextUtils.equals(object.getString("code"),"200")){
                    // data is read as a nested JSONObject and each field is passed on through
                    // getString, so a balance of 12.5 arrives as "12.5" and a missing field
                    // arrives as null.
                    JSONObject data = object.getJSONObject("data");
                    view.wallet(data.getString("balance"),data.getString("goldCoin"),
                            data.getString("personalScore"));
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
