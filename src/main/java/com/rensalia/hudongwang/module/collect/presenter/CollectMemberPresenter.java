/*
 * Sends the member-collection requests (a paged list fetch, a delete and an auto-renew toggle) and
 * reports each outcome to an ICollectMemberFrg. Every request starts from CommonInterface base
 * params and shows a progress dialog. Both callbacks hide that dialog before reporting. A reply
 * counts as success only when its "code" field equals the string "200". Any other code shows the
 * server's "msg" as a toast and calls the fail method, while a transport failure calls it without
 * a toast. List replies parse the "data" field with Gson into a CommonListRes.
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
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.collect.iview.ICollectMemberFrg;
import com.tchhy.toast.ToastUtils;

public class CollectMemberPresenter {
    Context context;
    ICollectMemberFrg frg;

    public CollectMemberPresenter(Context context, ICollectMemberFrg frg) {
        this.context = context;
        this.frg = frg;
    }


    /**
     * A GET request; the caller passes both paging values as strings.
     */
    public void getList(String pageNo, String pageSize) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/user",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");

                    // Gson returns null for a missing or empty data field, and that case is
                    // reported through getListFail rather than as an empty list.
                    CommonListRes<CollectMemberBean> bean =
                            new Gson().fromJson(data, new TypeToken<CommonListRes<CollectMemberBean>>() {
                            }.getType());
                    if (bean != null)
                        frg.getListSuccess(bean);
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

    public void delete(CollectMemberBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // The id goes both into the parameters and onto the end of the request path, and the
        // request is a POST.
        params.put("id", bean.id);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/user/del/" + bean.id, params, new DataRequset.QueryCallback() {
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

    public void changeAutoState(CollectMemberBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // Only the id is sent, with no target state, and the caller flips its own copy of the flag
        // on success.
        params.put("id", bean.id);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/user/autoRenew/" + bean.id, params, new DataRequset.QueryCallback() {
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
