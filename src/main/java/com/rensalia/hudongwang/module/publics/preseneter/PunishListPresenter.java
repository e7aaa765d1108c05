/*
 * Fetches a page of punishment notices, optionally narrowed by user name and time range, and
 * passes the parsed page to an IPublishPunishView. Parameters start from the shared base set and
 * the request runs behind a progress dialog. When the code is "200", the callback parses the data
 * field as CommonListRes<PublishPunish>.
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
import com.rensalia.hudongwang.api.bean.PublishPunish;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.publics.iviews.IPublishPunishView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class PunishListPresenter {
    Context context;

    IPublishPunishView view;

    public PunishListPresenter(Context context, IPublishPunishView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * userName must be non-null since isEmpty() is called on it, and an empty string simply drops
     * that filter. Example: ("1", "20", "", "", "") sends only pageNo=1 and pageSize=20 beyond the
     * base parameters.
     */
    public void fetchInvoices(String pageNo, String pageSize, String userName, String startTime, String endTime) {

        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!userName.isEmpty()) {
            params.put("userName", userName);
        }
        // The time range hinges on startTime alone: endTime goes out only when startTime is
        // non-empty, and is then sent without any check of its own.
        if (StringUtils.isNotEmpty(startTime)){
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);


        DataRequset dataRequset = new DataRequset("http://service.example/api/user/punish/notice/page", params, new DataRequset.QueryCallback() {

            @Override
            public void onFail(String message) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The dialog is dismissed before the code check, so it never stays up after a
                // response arrives.
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(response.getString("code"), "200")) {
                    String data = response.getString("data");
                    Type type = new TypeToken<CommonListRes<PublishPunish>>() {
                    }.getType();
                    CommonListRes<PublishPunish> punishes = new Gson().fromJson(data, type);
                    view.loadComplaintList(punishes);
                } else {
                    ToastUtils.show(response.getString("msg"));
                    view.onError();
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
