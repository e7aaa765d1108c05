/*
 * Handles the requests for a gold coin transfer screen: sending coins to another user, searching
 * members by a condition, and fetching a coin cost setting. Each method starts from
 * CommonInterface base parameters, runs one DataRequset and reports results through
 * IGiveGoldcoinView. Only the transfer writes shared state: on success it stores the balance
 * returned by the server in LocalConfig under "goldCoin". Non-200 replies are shown as a toast.
 * Transport failures only hide the progress dialog, so the view hears nothing in that case.
 */
package com.rensalia.hudongwang.module.goldcoin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.GoldCoinCostBean;
import com.rensalia.hudongwang.api.bean.MemberBean;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.goldcoin.iview.IGiveGoldcoinView;
import com.tchhy.toast.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GiveGoldcoinPresenter {
    Context context;
    IGiveGoldcoinView view;

    public GiveGoldcoinPresenter(Context context, IGiveGoldcoinView view){
        this.context=context;
        this.view=view;
    }
    /**
     * The amount, the receiver and the payment password are posted exactly as given. No check is
     * made here, so the server's reply decides whether the transfer is accepted.
     */
    public void giveGoldcoin(String coinNum,String receivingUser,String paymentPwd){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("coinNum", coinNum);
        params.put("receivingUser", receivingUser);
        params.put("paymentPwd", paymentPwd);
        // Both callbacks hide this dialog, so it is dismissed whichever way the request ends.
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/coin/transfer", params,
                new DataRequset.QueryCallback() {

                    @Override
                    public void onFail(String desc) {
                        MyProgressUtil.hideProgress();
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals("200", object.getString("code"))) {

                            String data = object.getString("data");
                            // The cached balance is overwritten only when data is non-empty. The
                            // view is told of success either way, so the screen may read an older
                            // cached balance.
                            if (!TextUtils.isEmpty(data)) {
                                LocalConfig.putString("goldCoin",data);//转币成功后，更新余额
                            }
                            view.onGiveGoldSuccess();
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runPostRequset();
    }

    //转币查询
    public void fetchMembers(String condition){
        // The condition travels in the URL rather than in params, so it is encoded first; for
        // example "a b" becomes "a+b". A null condition makes encode throw before any request is
        // built. UTF-8 is a charset Java must support, so the catch branch is not expected to run.
        try {
            String condition2 = URLEncoder.encode(condition,"utf-8");
            JSONObject params = CommonInterface.getBaseParams();
            DataRequset fu = new DataRequset("http://api.shop.example/api/user/find?condition="+condition2, params,
                    new DataRequset.QueryCallback() {
                        @Override
                        public void onFail(String desc) {
                            MyProgressUtil.hideProgress();
                        }
                        @Override
                        public void onSuccess(JSONObject object) {
                            if (TextUtils.equals("200", object.getString("code"))) {

                                String data=object.getString("data");
                                // Gson builds an ArrayList for a List type, which lets the result
                                // be assigned to ArrayList. If data is absent, fromJson returns
                                // null and the view receives null.
                                ArrayList<MemberBean> lst=new Gson().fromJson(data, new TypeToken<List<MemberBean>>() {}.getType());
                                view.onLoadMembers(lst);

                            } else {
                                ToastUtils.show(object.getString("msg"));
                            }
                        }
                    });
            fu.runGetRequset();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    //转币显示比例
    public void fetchGoldCoinSetting(String data){
        JSONObject params = CommonInterface.getBaseParams();
        // The single input is forwarded under the key "data" along with the base parameters.
        params.put("data",data);
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/coin/payment/coinNumber", params,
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
                            // The data string is decoded as one GoldCoinCostBean object, not a
                            // list. An absent data field yields null.
                            GoldCoinCostBean bean=new Gson().fromJson(data,GoldCoinCostBean.class);
                            view.onLoadGoldCoin(bean);

                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                });
        fu.runGetRequset();
    }
}
