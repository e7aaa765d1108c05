/*
 * Loads a page of cash-out records through ICashRecordListView, sending the optional state and
 * date filters only when they are set. Both transport failure and a non-200 code are reported
 * through view.onError, and server messages are also toasted. A second method posts to the
 * cash-out rate endpoint and surfaces only a non-200 code, as a toast.
 */
package com.rensalia.hudongwang.module.cashout;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CashRecordBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.ICashRecordListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class CashoutRecordPresenter {
    Context context;
    ICashRecordListView view;

    public CashoutRecordPresenter(Context context, ICashRecordListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * All paging and filter values arrive as strings and are sent as given. state must not be
     * null, since equals is called on it.
     */
    public void applyCashoutRecord(String pageNo, String pagesize, String state, String startTime, String endTime) {
        JSONObject json = CommonInterface.getBaseParams();
        json.put("pageNo", pageNo);
        json.put("pageSize", pagesize);

        // "-1" 表示不限状态
        if (!state.equals("-1")) {
            // Example: state "2" is sent as state=2, while "-1" omits the key altogether.
            json.put("state", state);
        }

        // The range is keyed on startTime alone. When it is set, endTime is sent as is even if
        // empty; when it is empty, neither bound is sent.
        if (StringUtils.isNotEmpty(startTime)) {
            json.put("startTime", startTime);
            json.put("endTime", endTime);
        }

        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                view.onError();
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String result = data.getString("data");

                    // data is parsed into the CommonListRes<CashRecordBean> wrapper and passed
                    // whole to the view.
                    Type listType = new TypeToken<CommonListRes<CashRecordBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    CommonListRes<CashRecordBean> itemRes = gson.fromJson(result, listType);
                    view.getCashRecordList(itemRes);
                } else {
                    view.onError();
                    ToastUtils.show(data.getString("msg"));
                }
            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/cash/out/page", json, callback);
        tempNet.runGetRequset();
    }

    /**
     * Posts with the base parameters only. A successful response is not read, and a transport
     * failure just hides the progress without telling the view.
     */
    public void applyCashoutRate() {
        JSONObject json = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (!TextUtils.equals(data.getString("code"), "200")) {
                    ToastUtils.show(data.getString("msg"));
                }

            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/cash/out/rate", json, callback);
        tempNet.runPostRequset();
    }

}
