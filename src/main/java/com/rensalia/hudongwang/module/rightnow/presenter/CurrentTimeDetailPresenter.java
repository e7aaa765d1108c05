/*
 * Fetches detail data for one timestamp and category and passes it to an IRightNowView. getList
 * shows the progress dialog, runs a GET and hides the dialog first in every callback. Only a "200"
 * reply whose data parses to a non-null CurrentTimeDetailBean reaches loadData. A transport
 * failure, missing data or another code all end in onError, and another code also toasts msg.
 */
package com.rensalia.hudongwang.module.rightnow.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CurrentTimeDetailBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.rightnow.iview.IRightNowView;
import com.tchhy.toast.ToastUtils;

public class CurrentTimeDetailPresenter {
    Context context;
    IRightNowView act;

    public CurrentTimeDetailPresenter(Context context, IRightNowView act) {
        this.context = context;
        this.act = act;
    }

    public void getList(String currenTime, String categoryId){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("currentTimestamp", currenTime);
        params.put("categoryId", categoryId);
        MyProgressUtil.showProgress(context);
        // Both values are put into params and are also appended to the query string exactly as
        // passed. For example, "123" and "3" give ?currentTimestamp=123&categoryId=3.
        new DataRequset("http://api.shop.example/api/immediateQuotes"+"?currentTimestamp="+currenTime+"&categoryId="+categoryId, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                act.onError();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    String str = result.getString("data");
                    CurrentTimeDetailBean bean = new Gson().fromJson(str, CurrentTimeDetailBean.class);
                    // Gson turns missing or empty data into null. In that case the view gets
                    // onError rather than loadData.
                    if(bean != null){
                        act.loadData(bean);
                    }else{
                        act.onError();
                    }
                }else{
                    ToastUtils.show(result.getString("msg"));
                    act.onError();
                }
            }
        }).runGetRequset();
    }
}
