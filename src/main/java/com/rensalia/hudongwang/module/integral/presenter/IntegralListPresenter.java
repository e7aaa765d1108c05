/*
 * Loads one page of the user's score log and hands it to the record view. fetchIntegralList copies
 * the page and filter arguments onto the shared base parameters, shows a blocking progress dialog
 * and sends a GET. Both callbacks hide the dialog. On code "200" the data field is parsed with
 * Gson into a paged list of records and passed to the view.
 */
package com.rensalia.hudongwang.module.integral.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.IntegralRecordBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.integral.iview.IIntegralRecordView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class IntegralListPresenter {
    IIntegralRecordView view;
    Context context;
    public IntegralListPresenter(Context context, IIntegralRecordView view) {
        this.context=context;
        this.view=view;
    }

    /**
     * All five arguments are put in unchanged. Nothing here fills in defaults or drops empty or
     * null values.
     */
    public void fetchIntegralList(String pageNo,String pageSize,String operate,String startTime,String endTime){
        JSONObject params= CommonInterface.getBaseParams();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("operate",operate);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/user/account/personalScore/log/page",params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // The code is read with getString, so a numeric 200 in the body still matches the
                // string "200". On any other code only the server message is toasted and the view
                // gets no callback, whereas onFail calls onError.
                if (TextUtils.equals(object.getString("code"),"200")){
                    String data=object.getString("data");
                    Type jsonType = new TypeToken<CommonListRes<IntegralRecordBean>>() {}.getType();
                    CommonListRes<IntegralRecordBean> integralList= new Gson().fromJson(data,jsonType);
                    view.getIntegralRecordList(integralList);
                }else {
                    ToastUtils.show(object.getString("msg"));
                }
            }
        });
        requset.runGetRequset();
    }
}
