/*
 * Submits a block-trade request and loads the category options for its form, reporting to an
 * IBigDealApplyView. The submit flattens the request bean into top-level params merged over the
 * base params and POSTs them behind a progress dialog; the category load is a GET with no dialog.
 * Each hands a result to the view only when the response code is "200", and otherwise shows the
 * server message as a toast.
 */
package com.rensalia.hudongwang.module.bigdeal.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BigDealBeanReq;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealApplyView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubmitBigDealPresenter {
    Context context;
    IBigDealApplyView view;
    static final String TAG = "FaBuPresenter";

    public SubmitBigDealPresenter(Context context,IBigDealApplyView view){
        this.context = context;
        this.view = view;
    }

    public void submitBigDeal(BigDealBeanReq bigDealBeanReq) {
        JSONObject baseParams = CommonInterface.getBaseParams();

       // The bean is serialized with fastjson and reparsed so its fields become a plain map;
       // putAll then replaces any base param that shares a key with a bean field.
       JSONObject reqJson = JSON.parseObject(JSON.toJSON(bigDealBeanReq).toString());
        Map reqMap = JSON.toJavaObject(reqJson,Map.class);

        baseParams.putAll(reqMap);
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.example/api/trade/blockTrades/apply", baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    // The view gets no payload here; onSuccessSubmit only signals that the server
                    // returned "200".
                    view.onSuccessSubmit();
                }else {
                    ToastUtils.show(result.getString("msg"));

                }
            }

            @Override
            public void onFail(String error) {
                // Only the dialog is hidden; the view gets no callback on failure.
                MyProgressUtil.hideProgress();

            }
        });
        requset.runPostRequset();
    }

    /**
     * Same endpoint, parsing and errMsg toast as the category load in the apply-list presenter.
     */
    public void requestCategoryChild(){
        JSONObject params = CommonInterface.getBaseParams();
        DataRequset requset = new DataRequset("http://api.example/api/anon/product/category/child", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CategoryBean>>() {}.getType();

                    // Assigning to ArrayList relies on Gson building an ArrayList when asked for a
                    // List type.
                    ArrayList<CategoryBean> categoryList = gson.fromJson(data, type);
                    view.onLoadCategory(categoryList);
                }else {
                    ToastUtils.show(result.getString("errMsg"));

                }
            }

            @Override
            public void onFail(String error) {
            }
        });
        requset.runGetRequset();
    }
}
