/*
 * Fetches one page of block-trade records filtered by trade type, search type and keyword, and
 * passes the parsed page or a failure signal to an IBigDealListView. The params start from
 * CommonInterface.getBaseParams(), a progress dialog is shown while the GET runs, and each
 * callback hides it before doing anything else.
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
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class BigDealPresenter {
    Context context;
    IBigDealListView view;
    static final String TAG = "FaBuPresenter";

    public BigDealPresenter(Context context,IBigDealListView view){
        this.context = context;
        this.view = view;
    }

    /**
     * Filters go only into baseParams, not into the URL. A tradeType of "-1" and an empty keyword
     * are left out, while searchType is always put in. Example: tradeType "2", searchType "1",
     * keyword "" puts pageNo, pageSize, tradeType=2 and searchType=1. tradeType and keyword must
     * be non-null since equals is called on them.
     */
    public void fetchIntegralList(String pageNo,String pageSize,String tradeType,String searchType,String keyword) {
        JSONObject baseParams = CommonInterface.getBaseParams();

        baseParams.put("pageNo", pageNo);
        baseParams.put("pageSize", pageSize);

        if(tradeType.equals("-1")){

        }else {
            baseParams.put("tradeType", tradeType);

        }
        baseParams.put("searchType", searchType);

        if (keyword.equals("")){

        }else {
            baseParams.put("keyword", keyword);

        }

        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.example/api/trade/blockTrades/page", baseParams, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"),"200") ){

                    String data = result.getString("data");

                    Gson gson = new Gson();
                    // The same page wrapper and item type as the apply-list fetch, so both views
                    // receive a CommonListRes<BigDealApplySummaryBean>.
                    Type type = new TypeToken<CommonListRes<BigDealApplySummaryBean>>() {}.getType();

                    CommonListRes<BigDealApplySummaryBean> tradePage = gson.fromJson(data, type);
                    view.getCashRecordList(tradePage);
                }else {
                    // A code other than "200" shows the msg field as a toast and leaves the view
                    // untouched.
                    ToastUtils.show(result.getString("msg"));

                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // The view gets onError with no detail from the error string.
                view.onError();
            }
        });
        requset.runGetRequset();
    }
}
