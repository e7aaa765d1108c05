/*
 * Fetches one page of complaints, optionally filtered, and hands the parsed list to an
 * IComplaintListView. The caller supplies paging and filter strings, and empty filters are left
 * out of the request, so the server sees only the constraints that were chosen. A progress dialog
 * is shown before the request starts and is hidden at the start of either callback.
 */
package com.rensalia.hudongwang.module.publics.preseneter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.ComplaintSummaryBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.IComplaintListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class ComplaintListPresenter {
    Context context;

    IComplaintListView view;

    public ComplaintListPresenter(Context context, IComplaintListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * str_type and userName must be non-null because isEmpty() is called on them directly.
     * Example: ("2", "10", "", "", "", "") sends only the base parameters plus pageNo=2 and
     * pageSize=10.
     */
    public void fetchInvoices(String pageNo, String pageSize, String str_type, String userName, String startTime, String endTime) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!userName.isEmpty()) {
            params.put("userName", userName);
        }
        if (!str_type.isEmpty()){
            params.put("state", str_type);
        }
        // endTime is sent only together with a non-empty startTime, and is then sent even if it is
        // itself empty; an endTime on its own is ignored.
        if (StringUtils.isNotEmpty(startTime)){
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);


        DataRequset dataRequset = new DataRequset("http://service.example/api/complaint/trade/page", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    // The TypeToken captures CommonListRes<ComplaintSummaryBean> so Gson keeps the
                    // element type despite erasure.
                    Type type = new TypeToken<CommonListRes<ComplaintSummaryBean>>() {
                    }.getType();
                    CommonListRes<ComplaintSummaryBean> complaints = new Gson().fromJson(data, type);
                    view.loadComplaintList(complaints);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
