/*
 * Drives an SMS-record screen. Each public method shows the shared progress dialog, sends one
 * DataRequset built on the common base parameters, and reports back to the ISmsRecordBeanView
 * passed to the constructor. Both callback paths hide the dialog before they notify the view. A
 * reply counts as success only when its "code" field is the string "200"; for any other code the
 * server's "msg" is also shown as a toast. The presenter keeps no state besides the context and
 * view, so its methods can be called in any order.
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
import com.rensalia.hudongwang.api.bean.SMSRecordBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.sms.iviews.ISmsRecordBeanView;
import com.tchhy.toast.ToastUtils;

public class SmsPresenter {
    Context context;
    ISmsRecordBeanView view;

    public SmsPresenter(Context context, ISmsRecordBeanView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Deletes one record by id with a POST, putting the id both into the request path and into the
     * body. The view hears deleteSuccess or deleteFailed and nothing else.
     */
    public void deleteSms(String id) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("id", id);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/message/user/smsRecord/del/" + id, param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.deleteFailed();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                // TextUtils.equals is null-safe, so a reply without a "code" field goes to the
                // failure branch instead of throwing.
                if (TextUtils.equals(result, "200")) {
                    view.deleteSuccess();
                } else {
                    view.deleteFailed();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runPostRequset();
    }

    /**
     * Requests one page of SMS records filtered by state. The date range is added only when
     * startTime is non-empty, and in that case endTime is sent as given, even if it is empty.
     */
    public void applyFundRecord(String pageNum, String pageSize, String state, String startTime, String endTime) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("pageNo", pageNum);
        param.put("pageSize", pageSize);
        param.put("state", state);
        if (StringUtils.isNotEmpty(startTime)) {
            param.put("startTime", startTime);
            param.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/message/user/smsRecord/page", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic element type, so Gson can build
                    // SMSRecordBean items inside the paged CommonListRes wrapper.
                    CommonListRes<SMSRecordBean> data = gson.fromJson(dataStr, new TypeToken<CommonListRes<SMSRecordBean>>() {
                    }.getType());
                    view.getCashRecordList(data);
                } else {
                    view.onLoadError();
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }


}
