/*
 * Loads one page of used credit records and reports it to an IUsedQuotaAct. getList picks between
 * two endpoints by the business argument, shows a progress dialog and runs a GET. Every callback
 * path hides the dialog and ends in exactly one of getListSuccess or getListFail, so the caller
 * can close its refresh or load-more indicator in all cases.
 */
package com.rensalia.hudongwang.module.credit.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.credit.UsedCreditBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.credit.iview.IUsedQuotaAct;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class UsedQuataPresenter {
    Context context;
    IUsedQuotaAct usedQuotaAct;
    public UsedQuataPresenter(Context context,IUsedQuotaAct usedQuotaAct) {
        this.context = context;
        this.usedQuotaAct = usedQuotaAct;
    }

    public void getList(String pageNo, String pageSize,String business) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo",pageNo);
        jsonObject.put("pageSize",pageSize);
        String url = "http://api.service.example/api/creditLine/useList";
        // A null or empty business queries useList with no business parameter; any other value,
        // such as "0" or "1", is sent as business to trade/useList.
        if(!TextUtils.isEmpty(business)) {
            jsonObject.put("business",business);
            url ="http://api.service.example/api/creditLine/trade/useList";
        }
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset(url, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String inf) {
                MyProgressUtil.hideProgress();
                usedQuotaAct.getListFail();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                JSONObject baseResponse = jsonObject;
                if (TextUtils.equals(baseResponse.getString("code"), "200")) {
                    String data= baseResponse.getString("data");
                    Gson gson=new Gson();
                    Type type= new TypeToken<CommonListRes<UsedCreditBean>>(){}.getType();
                    CommonListRes<UsedCreditBean> usedlist =gson.fromJson(data,type);
                    // Gson yields null when data is absent or empty, and that case is reported as
                    // a failure instead of passing null on.
                    if(usedlist!=null)
                        usedQuotaAct.getListSuccess(usedlist);
                    else
                        usedQuotaAct.getListFail();

                }
                else
                {
                    // Toasts the server's msg, then reports the failure so the caller still closes
                    // its indicator.
                    ToastUtils.show(baseResponse.getString("msg"));
                    usedQuotaAct.getListFail();
                }
            }
        });
        requset.runGetRequset();
    }
}
