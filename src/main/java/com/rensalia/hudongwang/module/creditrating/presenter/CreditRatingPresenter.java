/*
 * Requests one page of the user's credit score log and passes the parsed page to the list view.
 * The request starts from the shared base parameters and adds paging and optional filters. A
 * progress dialog is shown before the GET request runs and is hidden first in both callbacks. On
 * code "200" the data field is parsed with Gson into a list page of CreditRatingBean items. Any
 * other code shows the server's msg as a toast, and a transport failure calls the view's error
 * hook.
 */
package com.rensalia.hudongwang.module.creditrating.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.CreditRatingBean;
import com.rensalia.hudongwang.controller.view.photozoom.utils.StringUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.creditrating.iview.ICreditRatingListView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

/**
 * 信用积分
 */

public class CreditRatingPresenter {

    /**
     * Used only to show the progress dialog; the view receives every result.
     */
    Context context;
    ICreditRatingListView view;

    public CreditRatingPresenter(Context context, ICreditRatingListView view){
        this.context = context;
        this.view = view;
    }

    /**
     * 用户信用积分使用记录
     *
     * @param page
     * @param score_type 类型(-1 全部)
     */
    public void fetchCreditRatingList(String page, String score_type, String startTime,String endTime) {
        JSONObject map = CommonInterface.getBaseParams();
        map.put("pageNo", page);
        // The page size is fixed at "10", so pageNo counts in steps of ten rows.
        map.put("pageSize","10");
        // "-1" means every type, so no orderType key is sent; any other value is sent as is, e.g.
        // "2" becomes orderType "2". A null score_type cannot reach this check.
        if(!score_type.equals("-1"))
            map.put("orderType", score_type);
        if(StringUtils.isNotEmpty(startTime)){
            // The range is sent only when startTime is non-empty, and endTime goes with it as
            // given.
            map.put("startTime", startTime);
            map.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/account/creditScore/log/page", map,
                new DataRequset.QueryCallback() {

                    @Override
                    public void onFail(String erro) {
                        MyProgressUtil.hideProgress();
                        // Only a transport failure reaches the view's error hook; a non-200 reply
                        // gives just a toast.
                        view.onError();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        MyProgressUtil.hideProgress();
                        String code = jsonObject.getString("code");
                        // TextUtils.equals is null-safe, so a reply without a code counts as a
                        // non-200 reply.
                        if(TextUtils.equals(code,"200")){
                            String data = jsonObject.getString("data");
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds CreditRatingBean items rather than untyped maps.
                            Type type = new TypeToken<CommonListRes<CreditRatingBean>>() {}.getType();
                            CommonListRes<CreditRatingBean> creditRatingBean =new Gson().fromJson(data,type);
                            view.fetchCreditRating(creditRatingBean);
                        }else{
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                }).runGetRequset();
    }

}
