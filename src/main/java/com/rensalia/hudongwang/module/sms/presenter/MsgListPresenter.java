/*
 * Loads one page of messages of a given type from the message page endpoint with a GET request,
 * optionally limited to a time range. On a "200" response the "data" field is parsed into
 * CommonListRes<MsgSummaryBean> and passed to the view's getCashRecordList. Both a transport
 * failure and any other code call onLoadError, and the non-200 case also shows the server's "msg".
 */
package com.rensalia.hudongwang.module.sms.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.MsgSummaryBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.TimeUtils;
import com.rensalia.hudongwang.module.sms.iviews.ISmsItemView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class MsgListPresenter {
    Context context;
    ISmsItemView view;

    public MsgListPresenter(Context mContext, ISmsItemView iSmsItemView) {
        context = mContext;
        view = iSmsItemView;
    }

    /**
     * pageNo and pageSize are sent unchanged as strings; nothing here checks their format.
     */
    public void fetchSystemCategory(final String pageNo, final String pageSize, String type, String startTime, String endTime) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        // The range is added only when startTime is non-empty. endTime is then converted as well,
        // with no check of its own. If startTime is empty, neither key is sent, even when endTime
        // is given.
        if(StringUtils.isNotEmpty(startTime)){
            jsonObject.put("startTime", TimeUtils.getTimeStamp(startTime));
            jsonObject.put("endTime", TimeUtils.getTimeStamp(endTime));
        }
        jsonObject.put("type", type);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/message/page", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String infos = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // MsgSummaryBean elements rather than plain maps. This local named type hides
                    // the method's String type parameter inside the callback.
                    Type type = new TypeToken<CommonListRes<MsgSummaryBean>>() {
                    }.getType();
                    CommonListRes<MsgSummaryBean> summaryBeans = gson.fromJson(infos, type);
                    view.getCashRecordList(summaryBeans);
                } else {
                    view.onLoadError();
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
