/*
 * Loads one page of the user's promotion records and hands the result to an IMyPromotedAct.
 * getList builds the request parameters, shows a progress dialog and runs the request; each
 * callback hides the dialog before calling exactly one of getListSuccess or getListFail. A
 * response counts as success only when its code is "200" and its data field parses to a non-null
 * list response.
 */
package com.rensalia.hudongwang.module.promoted.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PromoteBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.promoted.iview.IMyPromotedAct;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class MyPromotedPresenter {
    Context context;
    IMyPromotedAct act;
    public MyPromotedPresenter(Context context,IMyPromotedAct iview){
        this.context = context;
        act = iview;
    }
    /**
     * pageNo and pageSize go out as strings; state and marketingWay are always sent, even when
     * empty, while the time range is sent only when startTime is set, so a blank startTime drops
     * endTime as well.
     */
    public void getList(String pageNo,String pageSize,String marketingWay,String state,String startTime,String endTime){
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo",pageNo);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("state",state);
        jsonObject.put("marketingWay",marketingWay);
        if (StringUtils.isNotEmpty(startTime)){
            jsonObject.put("startTime",startTime);
            jsonObject.put("endTime",endTime);
        }
        String url = "http://api.example/api/trade/marketing/my/page";
        MyProgressUtil.showProgress(context);
        new DataRequset(url, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errnum) {
                MyProgressUtil.hideProgress();
                act.getListFail();
            }
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // Any other code shows the server's msg text as a toast and reports failure.
                if (TextUtils.equals(object.getString("code"),"200")) {
                    String data = object.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic
                    // CommonListRes<PromoteBean> type at runtime, which Gson needs to build
                    // PromoteBean items rather than plain maps.
                    Type type = new TypeToken<CommonListRes<PromoteBean>>() {}.getType();
                    CommonListRes<PromoteBean> bean = gson.fromJson(data, type);
                    if (bean != null){
                        act.getListSuccess(bean);
                    }else {
                        act.getListFail();
                    }
                } else {
                    ToastUtils.show(object.getString("msg"));
                    act.getListFail();
                }
            }
        }).runGetRequset();
    }
}
