/*
 * Handles paid promotion of an order. fetchTuiguangPrice asks the server for the price of a
 * promotion method over a number of days and passes the amount to the view. requestTradeDetail
 * submits the application with the order id and area scope added. Both show a progress dialog,
 * close it in every callback, and toast the server message or raw error on failure.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.ITuiguangView;
import com.tchhy.toast.ToastUtils;

public class TuiguangPresenter {

    private final ITuiguangView mView;
    private final Context mContext;

    public TuiguangPresenter(Context ctx, ITuiguangView view){
        mContext = ctx;
        mView = view;
    }

    /**
     * Despite its name, this submits a promotion application for an order rather than loading
     * trade details.
     */
    public void requestTradeDetail(String marketingWay,String orderId,String dayNum,String scope){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("marketingWay",marketingWay);//推广方式
        params.put("orderId",orderId);//订单编号
        params.put("dayNum",dayNum);//天数
        params.put("scope",scope);//区域范围

        MyProgressUtil.showProgress(mContext);
        DataRequset request = new DataRequset("http://api.example/api/trade/marketing/apply", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();

                if(TextUtils.equals("200",data.getString("code"))){

                    String dataStr = data.getString("data");

                    // The view only learns that the application succeeded; the returned "data" is
                    // not passed on.
                    mView.submitTuiguangSuccess();

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(error);
            }
        });

        request.runPostRequset();
    }

    /**
     * Meant to be called before submitting, with the same marketingWay and dayNum, so the price
     * shown matches the application.
     */
    public void fetchTuiguangPrice(String marketingWay,String dayNum){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("marketingWay",marketingWay);//推广方式
        params.put("dayNum",dayNum);//天数

        MyProgressUtil.showProgress(mContext);
        DataRequset request = new DataRequset("http://api.example/api/trade/marketing/checkPrice", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();

                if(TextUtils.equals("200",data.getString("code"))){

                    // The amount stays an unparsed string, exactly as in the response, so the view
                    // handles any formatting.
                    String amount = data.getString("data");

                    mView.loadAmount(amount);

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(error);
            }
        });

        // Unlike the application request above, the price lookup is sent through runGetRequset.
        request.runGetRequset();
    }
}
