/*
 * Loads one page of trade orders for a list screen. The filter object is merged into the base
 * parameters and posted, with the page number in the URL, and the paged result goes to an
 * IOrderListView. Network failures and non-200 codes both call onError; a non-200 code also shows
 * the server message as a toast.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean;
import com.rensalia.hudongwang.api.bean.OrderSummaryListReq;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.IOrderListView;
import com.tchhy.toast.ToastUtils;

public class LastestTradePresenter {
    Context context;
    IOrderListView view;

    public LastestTradePresenter(Context context, IOrderListView view){
        this.context = context;
        this.view = view;
    }

    /**
     * pageNo is concatenated into the URL with a fixed page size of 20, so "1" gives
     * "?pageNo=1&pageSize=20"; every other filter travels in the body.
     */
    public void fetchTradeList(String pageNo, OrderSummaryListReq req) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        // req is serialized with fastjson and parsed back into a plain JSONObject, and putAll
        // merges its keys over the base parameters, so a req field with the same name as a base
        // parameter replaces it.
        jsonObject.putAll(JSON.parseObject(JSON.toJSON(req).toString()));
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/order/list/?pageNo="+pageNo+"&pageSize=20", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                view.onError();
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    // The generic wrapper type has to be passed through TypeToken so that each
                    // list item becomes a LatestTradeSummaryBean.
                    CommonListRes<LatestTradeSummaryBean> response = new Gson().fromJson(json, new TypeToken<CommonListRes<LatestTradeSummaryBean>>(){}.getType());
                    view.onLoadTradeListBean(response);
                }else{
                    view.onError();
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
