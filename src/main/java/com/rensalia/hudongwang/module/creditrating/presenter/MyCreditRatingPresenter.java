/*
 * Fetches the signed-in user's credit score summary with a GET request that carries only the base
 * parameters, and shows a progress dialog while it runs. On code "200" the data field is parsed
 * into one MyCreditRatingBean and handed to the view. Any other code shows the server's msg as a
 * toast. On a transport failure the dialog is hidden and the view is not called, so it keeps
 * whatever it showed before.
 */
package com.rensalia.hudongwang.module.creditrating.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.MyCreditRatingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.creditrating.iview.IMyCreditRatingView;
import com.tchhy.toast.ToastUtils;

/**
 * 我的信用积分
 */

public class MyCreditRatingPresenter {

    Context context;
    IMyCreditRatingView view;
    public MyCreditRatingPresenter(Context context, IMyCreditRatingView view){
        this.context = context;
        this.view = view;
    }

    /**
     * 用户信用积分
     */
    public void fetch_user_creditScore() {
        // No parameters beyond the shared base set are added.
        JSONObject map = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/account/creditScore", map,
                new DataRequset.QueryCallback() {

                    @Override
                    public void onFail(String erro) {
                        MyProgressUtil.hideProgress();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        MyProgressUtil.hideProgress();
                        String code = jsonObject.getString("code");
                        if(TextUtils.equals(code,"200")){
                            String data = jsonObject.getString("data");
                            // Here data is a single object, not a paged list, so a plain class
                            // token is enough for Gson.
                            MyCreditRatingBean myCreditRatingBean =new Gson().fromJson(data,MyCreditRatingBean.class);
                            view.loadCreditRating(myCreditRatingBean);
                        }else{
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                }).runGetRequset();
    }

}
