/*
 * Presenter that loads one page of price-circle items and hands them to a ComparePriceCircleAct.
 * fetchComparePrice builds the parameters, shows a progress dialog and sends a GET. The callback
 * hides the dialog, parses the data field with Gson, and calls the view only when the response
 * code is the string 200. The context is only used for the progress dialog.
 */
package com.rensalia.hudongwang.module.deal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.ComparePriceCircleAct;
import com.tchhy.toast.ToastUtils;

public class ComparePriceMorePresenter {
    Context context;
    ComparePriceCircleAct comparePriceCircleAct;

    public ComparePriceMorePresenter(Context context, ComparePriceCircleAct comparePriceCircleAct) {
        this.context = context;
        this.comparePriceCircleAct = comparePriceCircleAct;
    }

    /**
     * Fetches one page of a price circle. circleId goes into the parameters, and type becomes the
     * last URL path segment, not a parameter.
     */
    public void fetchComparePrice(String id, String circleId, String pageNo, String pageSize, String type) {
        // Starts from the shared base parameters and adds the id and paging fields as strings,
        // exactly as the caller passed them.
        JSONObject object = CommonInterface.getBaseParams();
        object.put("id", id);
        object.put("circleId", circleId);
        object.put("pageNo", pageNo);
        object.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.example/api/details/match/parityCircle/page/" + type, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // TextUtils.equals returns false when code is absent, so a response without a code
                // takes the error branch and its msg is toasted.
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds CommonListRes items as PirceCircleItemBean and not as plain
                    // maps.
                    CommonListRes<PirceCircleItemBean> result = new Gson().fromJson(data, new TypeToken<CommonListRes<PirceCircleItemBean>>() {
                    }.getType());
                    comparePriceCircleAct.onPirceCircleDataList(result);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A network failure only dismisses the dialog, and the view gets no callback on
                // this path.
                MyProgressUtil.hideProgress();
            }
        });
        requset.runGetRequset();
    }
}
