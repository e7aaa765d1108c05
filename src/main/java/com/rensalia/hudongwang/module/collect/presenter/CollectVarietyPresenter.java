/*
 * Sends the variety-collection requests (a paged list fetch, a delete and an auto-renew toggle)
 * and reports each outcome to an ICollectVarietyFrg such as CollectVarietyFragment. Each request
 * starts from CommonInterface base params and shows a progress dialog, which both callbacks hide
 * before reporting. A reply counts as success only when "code" equals the string "200". Other
 * codes show the server's "msg" as a toast and call the fail method, while transport failures call
 * it silently. List replies parse "data" with Gson into a CommonListRes, whose items the fragment
 * appends.
 */
package com.rensalia.hudongwang.module.collect.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.collect.iview.ICollectVarietyFrg;
import com.tchhy.toast.ToastUtils;

public class CollectVarietyPresenter {
    Context context;
    ICollectVarietyFrg frg;

    public CollectVarietyPresenter(Context context, ICollectVarietyFrg frg) {
        this.context = context;
        this.frg = frg;
    }

    /**
     * A GET request; the fragment passes its current pageNo and the fixed size "20".
     */
    public void getList(String pageNo, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/variety",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");

                    // A missing or empty data field parses to null, which is reported through
                    // getListFail so the fragment still closes its indicator.
                    CommonListRes<CollectListBean> list =
                            new Gson().fromJson(data, new TypeToken<CommonListRes<CollectListBean>>() {
                    }.getType());
                    if (list != null)
                        frg.getListSuccess(list);
                    else
                        frg.getListFail();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    frg.getListFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                frg.getListFail();
            }
        }).runGetRequset();
    }

    public void delete(CollectListBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // The id is sent both as a parameter and at the end of the request path, and the request
        // is a POST.
        params.put("id", bean.id);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/variety/del/" + bean.id,
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    frg.delSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    frg.delFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                frg.delFail();
            }
        }).runPostRequset();
    }

    public void changeAutoState(CollectListBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // Only the id is sent, with no target state; on success the fragment inverts its local
        // autoRenew flag.
        params.put("id", bean.id);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/variety/autoRenew/" + bean.id,
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    frg.changeAutoSuceess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    frg.changeAutoFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                frg.changeAutoFail();
            }
        }).runPostRequset();
    }
}
