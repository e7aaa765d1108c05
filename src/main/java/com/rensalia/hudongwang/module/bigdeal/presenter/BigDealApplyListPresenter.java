/*
 * Presenter behind a list of block-trade apply records: it loads category options, fetches a
 * filtered page of records, and deletes records by id, reporting each outcome to the IBigDealList
 * view given in the constructor. Each public method starts from CommonInterface.getBaseParams(),
 * hands the params, an endpoint URL and an anonymous callback to a DataRequset, then starts the
 * request, so results arrive after the method has returned. A code of "200" leads to the data
 * being parsed with Gson or acted on and passed to the view, and any other code shows the server
 * message as a toast. The page fetch and the delete show a progress dialog before the request and
 * hide it in both callbacks.
 */
package com.rensalia.hudongwang.module.bigdeal.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealList;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class BigDealApplyListPresenter {
    Context context;
    /**
     * Receives parsed results, deleted ids and failure signals from the callbacks below.
     */
    IBigDealList view;
    static final String TAG = "FaBuPresenter";

    public BigDealApplyListPresenter(Context context, IBigDealList view){
        this.context = context;
        this.view = view;
    }
     /**
      * Fetches child categories with a GET and, on code "200", turns the data field into a list of
      * CategoryBean for view.onLoadCategory; no progress dialog is shown for this request.
      */
     public void requestCategoryChild(){
        JSONObject params = CommonInterface.getBaseParams();
        DataRequset requset = new DataRequset("http://api.example/api/anon/product/category/child", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // getString turns a numeric code into text, so both 200 and "200" match; a missing
                // code gives null and falls to the else branch.
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<CategoryBean> type
                    // that erasure would drop, so Gson builds CategoryBean elements rather than
                    // maps.
                    Type type = new TypeToken<List<CategoryBean>>() {}.getType();

                    List<CategoryBean> categoryList = gson.fromJson(data, type);
                    view.onLoadCategory(categoryList);
                }else {
                    // This endpoint's message is read from the errMsg key.
                    ToastUtils.show(result.getString("errMsg"));

                }
            }

            @Override
            public void onFail(String error) {
            }
        });
        requset.runGetRequset();
    }

    /**
     * Each filter goes both into the JSON params and into a query string appended to the URL. A
     * tradeType, category or state of "-1" means no filter and is left out, and an empty startTime
     * leaves out both times, so endTime is sent only alongside a startTime. Example: pageNo "1",
     * pageSize "10", tradeType "-1", category "3", state "-1", startTime "" gives
     * "?pageNo=1&pageSize=10&category=3". tradeType, category, state and startTime must be
     * non-null because equals or isEmpty is called on them.
     */
    public void fetchIntegralList(String pageNo, String pageSize, String tradeType,String category, String state, String startTime,String endTime) {
        StringBuilder params = new StringBuilder();
        // The query string always begins with pageNo, so every later filter can start with "&".
        params.append("?");
        JSONObject baseParams = CommonInterface.getBaseParams();

        baseParams.put("pageNo", pageNo);
        params.append("pageNo=" + pageNo);

        baseParams.put("pageSize", pageSize);
        params.append("&pageSize=" + pageSize);

        if(tradeType.equals("-1")){

        }else {
            baseParams.put("tradeType", tradeType);
            params.append("&tradeType=" + tradeType);
        }

        if (category.equals("-1")){

        }else {
            baseParams.put("category", category);
            params.append("&category=" + category);
        }

        if(startTime.isEmpty()){
        }else {
            baseParams.put("startTime", startTime);
            baseParams.put("endTime", endTime);

            params.append("&startTime=" + startTime);
            params.append("&endTime=" + endTime);
        }


        if (state.equals("-1")){

        }else {
            baseParams.put("state", state);

            params.append("&state=" + state);
        }
        // Hidden again in both onSuccess and onFail, so a completed request always closes it.
        MyProgressUtil.showProgress(context);
        // Values are placed into the URL as given, with no encoding applied here.
        DataRequset requset = new DataRequset("http://api.example/api/trade/blockTrades/apply/page" + params.toString(), baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    Gson gson = new Gson();
                    // The data is read as a CommonListRes page wrapping BigDealApplySummaryBean
                    // items.
                    Type type = new TypeToken<CommonListRes<BigDealApplySummaryBean>>() {}.getType();

                    CommonListRes<BigDealApplySummaryBean> applyPage = gson.fromJson(data, type);
                    view.getCashRecordList(applyPage);
                }else {
                    ToastUtils.show(result.getString("msg"));

                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // The view only learns that the request failed; the error string is not passed on.
                view.onError();
            }
        });
        requset.runGetRequset();
    }

    /**
     * Posts the ids list under the "ids" key and, on code "200", hands the same list back to
     * view.onDeleteMessage rather than anything from the response body.
     */
    public void deleteMessage(List<Long> ids) {
        JSONObject baseParams = CommonInterface.getBaseParams();
        baseParams.put("ids",ids);

        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.example/api/trade/blockTrades/del", baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    // The callback reads ids from the enclosing call, so changing that list before
                    // the response arrives changes what the view receives.
                    view.onDeleteMessage(ids);
                }else {
                    ToastUtils.show(result.getString("msg"));

                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
        });
        // Sent as a POST, unlike the two GET requests above.
        requset.runPostRequset();
    }
}
