/*
 * Fetches one page of the current user's application forms and passes the parsed page to an
 * IApplyRecordListView. The request carries the shared base parameters plus pageNo and pageSize
 * and runs as a GET with a progress dialog shown. Both callbacks close the dialog before doing
 * anything else, so it never stays open after a reply or a failure.
 */
package com.rensalia.hudongwang.module.vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ApplyRecordBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.vip.iviews.IApplyRecordListView;
import com.tchhy.toast.ToastUtils;

public class ApplyRecordListPresenter {
    Context context;
    IApplyRecordListView view;

    public ApplyRecordListPresenter(Context context, IApplyRecordListView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchApplyRecordList(String pageNo, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The dialog is shown before the request starts and is closed in whichever callback runs.
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/annual/applyFormList", params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();

                // A reply such as code "500" skips parsing entirely and shows the server's msg
                // text instead.
                if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    // Gson needs the full generic type CommonListRes<ApplyRecordBean> captured by
                    // TypeToken; the raw class alone would leave the items untyped.
                    CommonListRes<ApplyRecordBean> listRes = gson.fromJson(data, new TypeToken<CommonListRes<ApplyRecordBean>>() {
                    }.getType());
                    view.onRecordListLoaded(listRes);

                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                // Only network-level failures notify the view; server-side rejections stop at the
                // toast above.
                view.onError();
            }
        });

        dataRequset.runGetRequset();
    }
}
