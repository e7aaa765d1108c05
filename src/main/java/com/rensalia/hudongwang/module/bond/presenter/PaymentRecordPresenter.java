/*
 * Loads one page of deposit payment records by GET and hands the Gson-parsed page to an
 * IPaymentRecordAct view. Paging, payment type and an optional time range extend the shared base
 * parameters, and a progress dialog covers the request and closes first in every callback. Success
 * needs code "200" and a non-null parse result; anything else calls getListFail, with a toast only
 * for a non-200 reply.
 */
package com.rensalia.hudongwang.module.bond.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PaymentRecordListBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bond.iview.IPaymentRecordAct;
import com.tchhy.toast.ToastUtils;

public class PaymentRecordPresenter {
    Context context;
    IPaymentRecordAct paymentRecordAct;

    public PaymentRecordPresenter(Context context, IPaymentRecordAct view) {
        this.context=context;
        this.paymentRecordAct=view;
    }

    public void getList(String curPage,String pageSize, String paymentType, String startTime, String endTime) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("pageNo",curPage);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("paymentType",paymentType);
        // Both startTime and endTime are sent only when startTime is non-empty; an endTime given
        // alone is dropped.
        if(StringUtils.isNotEmpty(startTime)){
            jsonObject.put("startTime",startTime);
            jsonObject.put("endTime",endTime);
        }
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/order/list", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(o.getString("code"),"200")){
                    String data = o.getString("data");
                    Gson gson=new Gson();
                    // Gson yields null when data is absent or empty, which is routed to
                    // getListFail rather than treated as an empty page.
                    CommonListRes<PaymentRecordListBean> commonListRes=gson.fromJson(data,new TypeToken<CommonListRes<PaymentRecordListBean>>(){}.getType());
                    if(commonListRes!=null){
                        paymentRecordAct.getListSuccess(commonListRes);
                    }else {
                        paymentRecordAct.getListFail();
                    }
                }else {
                    ToastUtils.show(o.getString("msg"));
                    paymentRecordAct.getListFail();
                }
            }

            // Transport failures call getListFail without a toast, so the view must show any
            // message itself.
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                paymentRecordAct.getListFail();
            }
        });
        dataRequset.runGetRequset();
    }
}
