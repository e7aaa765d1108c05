/*
 * Requests one page of recommended members, optionally filtered by user name, and delivers it to
 * an IRecommendListView. fetchMembers adds paging and the filter to the base parameters, shows the
 * progress dialog and runs a GET. Each callback hides the dialog first. A "200" reply has its data
 * parsed with Gson into a CommonListRes of RecommendPeopleBean. A transport failure or any other
 * code calls onLoadListError, and a non-"200" code also toasts msg.
 */
package com.rensalia.hudongwang.module.recommend.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.RecommendPeopleBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.recommend.iview.IRecommendListView;
import com.tchhy.toast.ToastUtils;

public class RecommendPeoplePresenter {

    Context context;
    IRecommendListView view;

    public RecommendPeoplePresenter(Context context, IRecommendListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * pageNo and pageSize pass through as strings unchecked, e.g. "1" and "20". isEmpty is called
     * on condition, so it must not be null. An empty string leaves userName out of the request.
     */
    public void fetchMembers(String pageNo, String pageSize, String condition){
        JSONObject params = CommonInterface.getBaseParams();

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if(!condition.isEmpty()){
            params.put("userName", condition);
        }

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/myRecommend/rebate/page", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                view.onLoadListError();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    String str = result.getString("data");
                    CommonListRes list = new Gson().fromJson(str, new TypeToken<CommonListRes<RecommendPeopleBean>>() {}.getType());
                    view.onLoadBlackListBean(list);
                }else{
                    view.onLoadListError();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
