/*
 * Fetches the orders related to a given order and hands the parsed list to the screen, in two
 * variants that differ only in endpoint. Both methods take the same path: they build the base
 * request parameters, add the order id and show a progress dialog. They then run the request and,
 * on a response code of "200", parse the "data" field into a list of RelationTradeBean for the
 * view. Other codes show the server message as a toast, and a failed request only closes the
 * dialog.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.RelationTradeBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IRelationTradeView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class RelationTradePresenter {

    /**
     * The only receiver of results; it is set once in the constructor and shared by both fetch
     * methods.
     */
    private final IRelationTradeView mView;
    private final Context mContext;

    public RelationTradePresenter(Context context, IRelationTradeView view){
        mContext = context;
        mView = view;
    }

    // 获取未售出的关联交易列表
    public void fetchUnDealTrade(String orderId){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId",orderId);

        // The dialog opened here is closed as the first step of both callbacks, so every way the
        // request can finish dismisses it.
        MyProgressUtil.showProgress(mContext);

        DataRequset request = new DataRequset("http://api.example/api/details/related/unsoldOrder", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // TextUtils.equals compares null safely, so a response with no "code" field falls
                // into the else branch instead of throwing.
                if(TextUtils.equals("200",data.getString("code"))){
                    String dataStr  = data.getString("data");

                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds RelationTradeBean objects instead of plain maps.
                    Type type = new TypeToken<List<RelationTradeBean>>() {}.getType();
                    List<RelationTradeBean> list = new Gson().fromJson(dataStr, type);


                    // 接下来设置页面
                    mView.loadCircles(list);

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });

        request.runGetRequset();
    }

    // 获取关联交易列表
    public void fetchDealTrade(String orderId){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId",orderId);

        MyProgressUtil.showProgress(mContext);

        // Parsing and view handling match fetchUnDealTrade exactly; only the endpoint differs.
        DataRequset request = new DataRequset("http://api.example/api/details/related", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals("200",data.getString("code"))){
                    String dataStr  = data.getString("data");

                    Type type = new TypeToken<List<RelationTradeBean>>() {}.getType();
                    List<RelationTradeBean> list = new Gson().fromJson(dataStr, type);


                    // 接下来设置页面
                    mView.loadCircles(list);

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });

        request.runGetRequset();
    }
}
