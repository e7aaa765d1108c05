/*
 * Backs a detail screen through IDetailDetailView. It loads an aggregated order, fetches pages of
 * comments, and adds or removes a product favourite. Each method builds the base request
 * parameters plus its own fields and runs one request. A "200" response code triggers the matching
 * view callback, and any other code shows the server message as a toast. Progress dialogs appear
 * only for the detail load and for favouriting.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AggregateOrder;
import com.rensalia.hudongwang.api.bean.CommentSummaryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IDetailDetailView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class TradeDetailPresenter {

    /**
     * Single receiver for all four request results, fixed at construction.
     */
    private final IDetailDetailView mView;
    private final Context mContext;

    public TradeDetailPresenter(Context ctx,IDetailDetailView view){
        mContext = ctx;
        mView = view;
    }

    public void requestTradeDetail(String id,String type){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        params.put("type",type);

        MyProgressUtil.showProgress(mContext);
        // Uses the same endpoint and parameters as the detail load in TradeDetail2Presenter. Here
        // a network failure also shows the error text.
        DataRequset request = new DataRequset("http://api.example/api/trade/aggregation/detail", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();

                if(TextUtils.equals("200",data.getString("code"))){

                    String dataStr = data.getString("data");

                    AggregateOrder bean = new Gson().fromJson(dataStr,AggregateOrder.class);

                    mView.onLoadDataBean(bean);

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // The raw error string from the request layer is shown to the user as is.
                ToastUtils.show(error);
            }
        });

        request.runPostRequset();
    }

    // 收藏品种
    public void requestCollectVariety(String productCode, String productName){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("productCode",productCode);
        params.put("productName",productName);

        // The dialog is opened only for adding a favourite; removing one below runs without it.
        MyProgressUtil.showProgress(mContext);
        DataRequset request = new DataRequset("http://api.example/api/collect/variety", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals("200",data.getString("code"))){

                    mView.onCollectSuccess();

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });

        request.runPostRequset();
    }

    public void fetchComments(String page,String pageSize ,String oderId,String type){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo",page);
        params.put("pageSize",pageSize);
        params.put("orderId",oderId);
        params.put("type",type);

        // Comment pages load without a progress dialog, so paging does not block the screen.
        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/comment/list",params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                if(TextUtils.equals("200",result.getString("code"))){

                    String dataStr  = result.getString("data");

                    Type type = new TypeToken<CommonListRes<CommentSummaryBean>>() {}.getType();
                    CommonListRes<CommentSummaryBean> list = new Gson().fromJson(dataStr, type);

                    mView.onLoadComments(list);

                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }

            // Network failures are ignored here: no toast appears and the view gets no callback.
            @Override
            public void onFail(String error) {

            }
        });

        requset.runGetRequset();
    }

    // 取消收藏
    public void requestCollectDelName(String productCode, String productName){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("productCode",productCode);
        params.put("productName",productName);

        // On success the view is notified with no arguments; rejections show only the server
        // message.
        DataRequset request = new DataRequset("http://api.example/api/collect/variety/del/name", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){
                    mView.onCollectDelSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A network failure shows the raw error text but does not notify the view.
                ToastUtils.show(error);
            }
        });

        request.runPostRequset();
    }
}
