/*
 * Fetches one page of the user's punishment records and hands it to an IPunishView. The parameters
 * extend CommonInterface.getBaseParams(), a progress dialog covers the request, and both callbacks
 * dismiss it first. A 200 code has its data field decoded by Gson into a CommonListRes of
 * PunishBean, any other code is shown as a toast, and a transport failure calls onError.
 */
package com.rensalia.hudongwang.module.complaint.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PunishBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.complaint.iview.IPunishView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class PunishListPresenter {
    Context context;
    IPunishView view;

    public PunishListPresenter(Context context, IPunishView punishListview) {
        this.context = context;
        this.view = punishListview;
    }

    /**
     * A status of "-1" omits the noticeState filter, and an empty startTime omits both startTime
     * and endTime. Both arguments must be non-null because equals and isEmpty are called on them.
     */
    public void fetchPunishList(String pageNo, String pageSize, String status,String startTime,String endTime) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        if(!status.equals("-1")){
            jsonObject.put("noticeState", status);
        }
        if(!startTime.isEmpty()){
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.service.example/api/user/punish/my/page", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String inf) {
                MyProgressUtil.hideProgress();
                view.onError();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                JSONObject baseResponse = jsonObject;
                if (TextUtils.equals(baseResponse.getString("code"), "200")) {
                    String data =baseResponse.getString("data");
                    Type type = new TypeToken<CommonListRes<PunishBean>>() {
                    }.getType();
                    CommonListRes<PunishBean> res = new Gson().fromJson(data, type);
                    view.loadPunishList(res);
                } else {
                    // Unlike onFail, a non-200 code only toasts the server's msg and calls nothing
                    // on the view.
                    ToastUtils.show(baseResponse.getString("msg"));
                }

            }
        });
        requset.runGetRequset();

    }
}
