/*
 * Backs a trade detail screen. It loads an aggregated order, lists its comments page by page, and
 * sends reports. It also adds and removes product favourites, subscribes to market notices, pushes
 * likes to the top and adds items to a basket. Every method builds the base request parameters,
 * adds its own fields and runs one request. A "200" response code triggers a matching
 * IDealDetailView callback, and any other code shows the server message as a toast. Only
 * requestTradeDetail, jubao and basketAdd show a progress dialog. The others run with no visible
 * loading state.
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
import com.rensalia.hudongwang.module.deal.iview.IDealDetailView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class TradeDetail2Presenter {

    /**
     * All results of this presenter reach the screen through this one view, set once in the
     * constructor.
     */
    private final IDealDetailView mView;
    private final Context mContext;

    public TradeDetail2Presenter(Context ctx, IDealDetailView view){
        mContext = ctx;
        mView = view;
    }

    public void requestTradeDetail(String id,String type){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        params.put("type",type);

        MyProgressUtil.showProgress(mContext);
        // The id and type pair selects which aggregated record the server returns; its "data" is
        // parsed whole into an AggregateOrder.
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
            }
        });

        request.runPostRequset();
    }

    public void jubao(String orderId, String reportType){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId",orderId);//订单编号

        MyProgressUtil.showProgress(mContext);

        // reportType is concatenated onto the path unchanged, so reportType "2" gives a URL ending
        // in "/submit/2".
        String strUrl = "http://api.example/api/trade/report/submit/" + reportType;
        DataRequset request = new DataRequset(strUrl, params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals("200",data.getString("code"))){
                    mView.jubaoSuccess();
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

    // 收藏品种
    public void requestCollectVariety(String productCode, String productName){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("productCode",productCode);
        params.put("productName",productName);

        // No progress dialog is opened for this request, so a favourite toggle shows no loading
        // state.
        DataRequset request = new DataRequset("http://api.example/api/collect/variety", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){
                    // The view always receives true here; a rejected request only shows a toast
                    // and never calls onCollectSuc.
                    mView.onCollectSuc(true);
                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                ToastUtils.show("收藏失败");
            }
        });

        request.runPostRequset();
    }
    /**
     * 行情通知
     * */

    public void subscribe(String id) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id", id);
        // The subscription type is fixed at "3" for every call; only the id varies.
        params.put("type", "3");
        DataRequset request = new DataRequset("http://api.example/api/subscription/add", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){
                    String dataStr = data.getString("data");
                    mView.onSubscribeSuccess();
                }else{
                    // A rejected subscription both notifies the view and shows the server message,
                    // so the screen can reset its subscribe control.
                    mView.onSubscribeFailed();
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // A network failure also calls onSubscribeFailed, but with no toast, unlike a
                // server rejection.
                mView.onSubscribeFailed();
            }
        });

        request.runPostRequset();
    }

    public void fetchComments(String page,String pageSize ,String oderId,String type){
        JSONObject params = CommonInterface.getBaseParams();
        // Paging values pass through as strings, so the caller formats pageNo and pageSize; with
        // page "1" and pageSize "10" the server gets exactly those strings.
        params.put("pageNo",page);
        params.put("pageSize",pageSize);
        params.put("orderId",oderId);
        params.put("type",type);

        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/comment/list",params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){

                    String dataStr  = data.getString("data");

                    // The TypeToken keeps the generic CommentSummaryBean element type, so the
                    // wrapper's items parse as comment beans.
                    Type type = new TypeToken<CommonListRes<CommentSummaryBean>>() {}.getType();
                    CommonListRes<CommentSummaryBean> list = new Gson().fromJson(dataStr, type);

                    mView.onLoadComments(list);

                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }
        });

        requset.runGetRequset();
    }

    // 取消收藏
    public void requestCollectDelName(String productCode, String productName){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("productCode",productCode);
        params.put("productName",productName);

        DataRequset request = new DataRequset("http://api.example/api/collect/variety/del/name", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){
                    // As with favouriting, the view always gets true, and failure shows only a
                    // toast.
                    mView.onCancelCollectSuc(true);
                }else{
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                ToastUtils.show("取消收藏失败");
            }
        });

        request.runPostRequset();
    }


    public void likesTop(String orderId,String type){

        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId",orderId);
        params.put("type",type);

        DataRequset request = new DataRequset("http://api.example/api/details/likes/top", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if(TextUtils.equals("200",data.getString("code"))){

                    String msg = data.getString("msg");
                    // The server's "msg" is the only thing passed on; the "data" field of the
                    // response is not read.
                    mView.likesTop(msg);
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
    
    // 加入购物车
    public void basketAdd(String orderId,String productIds){
        
        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId",orderId);
        params.put("productIds",productIds);
        
        // Only this favourite or basket action shows a dialog, and both callbacks close it.
        MyProgressUtil.showProgress(mContext);
        DataRequset request = new DataRequset("http://api.example/api/basket/add", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();

                if(TextUtils.equals("200",data.getString("code"))){
                    String msg = data.getString("msg");

                    // The view gets a bare success signal; the server message read above is not
                    // passed along.
                    mView.basketAddSuc();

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
}
