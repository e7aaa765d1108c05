/*
 * Loads one page of the user's gold coin history, with optional payment and time-range filters,
 * and passes the paged result to IGoldCoinListView. Filters are added to the base parameters only
 * when set, and the request is sent as a GET. Transport failures and server errors both show a
 * toast and then call view.onError, so the list screen can leave its loading state either way.
 */
package com.rensalia.hudongwang.module.goldcoin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.GoldcoinBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.goldcoin.iview.IGoldCoinListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class GoldcoinRecordPresenter {
    Context context;
    IGoldCoinListView view;
    public GoldcoinRecordPresenter(Context context, IGoldCoinListView view){
        this.context=context;
        this.view=view;
    }
    public void fetchGoldCoinList(String pageNo, String pageSize, String payment, String startTime,String endTime){
        JSONObject params = CommonInterface.getBaseParams();
        // The page number and page size are passed through as strings, and no bounds are checked
        // here.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // "-1" means no payment filter
        if (!payment.equals("-1")) {
            params.put("payment", payment);
        }
        // startTime controls both bounds. endTime is sent only when startTime is non-empty, and
        // then it is sent even if it is empty. For example, an empty startTime with a set endTime
        // drops both.
        if (StringUtils.isNotEmpty(startTime)) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        DataRequset fu = new DataRequset("http://api.shop.example/api/user/account/goldCoin/log/page", params,
        new DataRequset.QueryCallback() {
            @Override
            public void onFail(String desc) {
                MyProgressUtil.hideProgress();
                // The transport error description is shown as given, before the view is told.
                ToastUtils.show(desc);
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals("200", object.getString("code"))) {

                    String data = object.getString("data");
                    // The TypeToken keeps the generic argument, so Gson fills the page wrapper
                    // with GoldcoinBean objects rather than raw maps.
                    Type type=new TypeToken<CommonListRes<GoldcoinBean>>(){}.getType();
                    CommonListRes<GoldcoinBean> res=new Gson().fromJson(data, type);
                    view.fetchGoldcoin(res);

                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.onError();
                }
            }
        });
        fu.runGetRequset();
    }
}
