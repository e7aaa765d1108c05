/*
 * Loads a recommendation summary and hands it to an IRecommendPageView. fetchRecommend starts from
 * the shared base parameters, shows a progress dialog and runs a GET request. Each callback hides
 * the dialog before doing anything else. A reply whose code is the string "200" has its data field
 * parsed by Gson into a RecommendPageBean. Any other code shows the reply's msg as a toast.
 */
package com.rensalia.hudongwang.module.recommend.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.RecommendPageBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.recommend.iview.IRecommendPageView;
import com.tchhy.toast.ToastUtils;

public class RecommendPagePresenter {
    Context context;
    IRecommendPageView view;

    public RecommendPagePresenter(Context context, IRecommendPageView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Takes no arguments. Each call sends its own request, and nothing cancels an earlier one
     * still in flight.
     */
    public void fetchRecommend(){
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/myRecommend", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                // TextUtils.equals is false when code is absent (null), so a reply without a code
                // takes the error branch and its msg is toasted.
                if(TextUtils.equals(result.getString("code"), "200")){
                    String str = result.getString("data");
                    RecommendPageBean res = new Gson().fromJson(str, RecommendPageBean.class);
                    // A reply without data parses to null, which the view does not take.
                    if (res != null) {
                        view.loadRecommendPage(res);
                    }
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
