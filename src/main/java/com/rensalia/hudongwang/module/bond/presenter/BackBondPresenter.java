/*
 * Loads one page of back-bond records with a GET request and hands the Gson-parsed page to an
 * IBackBondAct view. Paging, state and an optional apply-time range are added to the shared base
 * parameters, and a progress dialog spans the request and closes first in every callback. Success
 * requires code "200" and a non-null parsed result; any other outcome ends in getListFail.
 */
package com.rensalia.hudongwang.module.bond.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BackBondBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bond.iview.IBackBondAct;
import com.tchhy.toast.ToastUtils;

public class BackBondPresenter {
    Context context;
    IBackBondAct backBondAct;

    public BackBondPresenter(Context context, IBackBondAct view) {
        this.context=context;
        this.backBondAct=view;
    }

    /**
     * All arguments are strings passed straight into the request, e.g. curPage "1" and pageSize
     * "10" become pageNo "1" and pageSize "10".
     */
    public void getList(String curPage,String pageSize, String state, String startTime, String endTime) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("pageNo",curPage);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("state",state);
        // The range is keyed on startTime alone: when it is empty, neither bound is sent, even if
        // endTime is set.
        if(StringUtils.isNotEmpty(startTime)){
            jsonObject.put("applyEndTime",endTime);
            jsonObject.put("applyStartTime",startTime);
        }
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/surrender/list", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(o.getString("code"),"200")){
                    String data = o.getString("data");
                    Gson gson=new Gson();
                    // The TypeToken keeps the generic element type so the list holds BackBondBean
                    // objects; Gson returns null for missing or empty data, which goes to
                    // getListFail.
                    CommonListRes<BackBondBean> commonListRes=gson.fromJson(data,new TypeToken<CommonListRes<BackBondBean>>(){}.getType());
                    if(commonListRes!=null){
                        backBondAct.getListSuccess(commonListRes);
                    }else {
                        backBondAct.getListFail();
                    }
                }else {
                    ToastUtils.show(o.getString("msg"));
                    backBondAct.getListFail();
                }
            }

            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                backBondAct.getListFail();
            }
        });
        dataRequset.runGetRequset();
    }
}
