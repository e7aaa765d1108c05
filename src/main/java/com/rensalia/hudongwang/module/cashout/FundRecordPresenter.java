/*
 * Serves the fund-record screen through IFundRecordListView with two overloads of applyFundRecord.
 * The no-argument one loads the payment items as BaseSettingBean and hands them to loadCategory.
 * The five-argument one loads a page of account log entries as CommonListRes<FundSummary> and
 * hands it to getCashRecordList. Both show a progress indicator and hide it in every callback
 * path. Both also call onLoadError on transport failure and on any code other than "200", toasting
 * the server's msg in the latter case.
 */
package com.rensalia.hudongwang.module.cashout;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BaseSettingBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.FundSummary;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.cashout.iview.IFundRecordListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class FundRecordPresenter {
    Context context;
    IFundRecordListView view;

    public FundRecordPresenter(Context context, IFundRecordListView view) {
        this.context = context;
        this.view = view;
    }

    public void applyFundRecord() {
        JSONObject json = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String result = data.getString("data");

                    Type listType = new TypeToken<List<BaseSettingBean>>() {
                    }.getType();
                    Gson gson = new Gson();

                    // The TypeToken keeps List<BaseSettingBean>, so Gson builds typed items
                    // instead of generic maps.
                    List<BaseSettingBean> itemRes = gson.fromJson(result, listType);

                    view.loadCategory(itemRes);
                } else {
                    view.onLoadError();
                    ToastUtils.show(data.getString("msg"));
                }
            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/account/paymentItemList", json, callback);
        tempNet.runGetRequset();
    }

    /**
     * Parameters are sent as strings. pamentItem goes out under the key paymentItem and must not
     * be null, since equals is called on it.
     */
    public void applyFundRecord(String pageNo, String pagesize, String pamentItem, String startTime, String endTime) {
        JSONObject json = CommonInterface.getBaseParams();
        json.put("pageNo", pageNo);
        json.put("pageSize", pagesize);


        // "-1" 表示不限收支项目
        if (!pamentItem.equals("-1")) {
            // Example: "3" adds paymentItem=3, while "-1" leaves the key out.
            json.put("paymentItem", pamentItem);
        }

        // Only startTime decides whether the range is sent. endTime rides along unchecked, so an
        // empty endTime is sent as is whenever startTime is set.
        if (StringUtils.isNotEmpty(startTime)) {
            json.put("startTime", startTime);
            json.put("endTime", endTime);
        }

        MyProgressUtil.showProgress(context);
        DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                // On both failure paths of this method, the progress is hidden before onLoadError
                // runs.
                MyProgressUtil.hideProgress();
                view.onLoadError();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(data.getString("code"), "200")) {
                    String result = data.getString("data");

                    Type listType = new TypeToken<CommonListRes<FundSummary>>() {
                    }.getType();
                    Gson gson = new Gson();
                    CommonListRes<FundSummary> itemRes = gson.fromJson(result, listType);
                    // The log page is delivered through the view's getCashRecordList, the same
                    // method name the cash-out record view uses.
                    view.getCashRecordList(itemRes);
                } else {
                    view.onLoadError();
                    ToastUtils.show(data.getString("msg"));
                }
            }
        };
        DataRequset tempNet = new DataRequset("http://api.example/api/user/account/log/page", json, callback);
        tempNet.runGetRequset();
    }

}
