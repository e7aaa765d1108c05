/*
 * Runs the search and add-to-collection requests for a collect screen and reports every outcome
 * through ICollectAct. Both searches are GET requests fixed to the first page of 20 results, and
 * both add requests are POSTs. Every request starts from CommonInterface base params and shows a
 * progress dialog, which both callbacks hide before reporting. Success requires the reply's "code"
 * to equal the string "200". Any other code toasts the server's "msg" and calls the matching fail
 * method, and a transport failure calls the fail method with no toast.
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
import com.rensalia.hudongwang.api.bean.collect.CollectSearchVarietyBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.collect.iview.ICollectAct;
import com.tchhy.toast.ToastUtils;

public class CollectPresenter {
    Context context;
    ICollectAct act;

    public CollectPresenter(Context context, ICollectAct act) {
        this.context = context;
        this.act = act;
    }

    public void searchVariety(String key) {
        JSONObject params = CommonInterface.getBaseParams();
        // The page is hard-coded, so callers get at most the first 20 matches and cannot ask for
        // more.
        params.put("pageNo", "1");
        params.put("pageSize", "20");
        // Varieties are matched by product name using the key exactly as given.
        params.put("productName", key);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/search/product/page",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    // A missing or empty data field makes Gson return null, which goes to
                    // searchVarietyFail.
                    CommonListRes<CollectSearchVarietyBean> bean =
                            new Gson().fromJson(data, new TypeToken<CommonListRes<CollectSearchVarietyBean>>() {
                            }.getType());
                    if (bean != null)
                        act.searchVarietySuccess(bean);
                    else
                        act.searchVarietyFail();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    act.searchVarietyFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                act.searchVarietyFail();
            }
        }).runGetRequset();
    }

    public void searchMember(String key) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo", "1");
        params.put("pageSize", "20");
        // Members are matched by user name; the paging is the same fixed first page of 20.
        params.put("userName", key);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/search/user/page",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    // As in the variety search, a null parse result is treated as failure.
                    CommonListRes<CollectMemberBean> bean =
                            new Gson().fromJson(data, new TypeToken<CommonListRes<CollectMemberBean>>() {
                            }.getType());
                    if (bean != null)
                        act.searchMemberSuccess(bean);
                    else
                        act.searchMemberFail();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    act.searchMemberFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                act.searchMemberFail();
            }
        }).runGetRequset();
    }

    public void addCollectVariety(CollectSearchVarietyBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // The product name is always sent. The code is added only when it is neither null nor
        // empty, so a search result without a code is collected by name alone.
        params.put("productName", bean.getPname());
        String pcode = bean.getPcode();
        if (!TextUtils.isEmpty(pcode))
            params.put("productCode", pcode);
        MyProgressUtil.showProgress(context);
        // This path matches the variety list fetch in CollectVarietyPresenter, but this request is
        // a POST.
        new DataRequset("http://api.market.example/api/collect/variety",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    act.addCollectVarietySuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    act.addCollectVarietyFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                act.addCollectVarietyFail();
            }
        }).runPostRequset();
    }

    public void addCollectMember(CollectMemberBean bean) {
        JSONObject params = CommonInterface.getBaseParams();
        // A member is added by user name only; no id from the search result is sent.
        params.put("userName", bean.userName);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.market.example/api/collect/user/add",
                params, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    act.addCollectMemberSuccess();
                } else {
                    ToastUtils.show(result.getString("msg"));
                    act.addCollectMemberFail();
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                act.addCollectMemberFail();
            }
        }).runPostRequset();
    }
}
