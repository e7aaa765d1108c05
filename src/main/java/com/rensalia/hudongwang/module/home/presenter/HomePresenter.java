/*
 * Loads the data behind a home screen. Each public method takes the shared base parameters from
 * CommonInterface, shows the progress dialog and sends one request through DataRequset. When the
 * reply's "code" field equals the string "200", it parses the reply's "data" field with Gson and
 * passes the result to the matching IHomeView callback; any other code shows the reply's "msg" as
 * a toast instead. No state is kept between calls apart from the context and view, so the methods
 * do not depend on each other's order. Only the trade list fetch also reports failures to the view
 * through onError.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BannerItemBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.HomePageInfoBean;
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean;
import com.rensalia.hudongwang.api.bean.NewSummary;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.IHomeView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The context is used only to show the progress dialog, and the view receives every parsed result;
 * both are set in the constructor and not reassigned in this class.
 */
public class HomePresenter {
    Context context;
    IHomeView view;

    public HomePresenter(Context context, IHomeView view){
        this.context = context;
        this.view = view;
    }

    /**
     * Sends a GET with nothing but the base parameters and passes the whole payload, parsed as
     * HomePageInfoBean, to onLoadHomeInfo.
     */
    public void fetchHomePageInfo() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/app/homepage", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                // The failure path only closes the dialog; the view gets no callback, so it keeps
                // whatever it showed before.
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // TextUtils.equals compares as strings and accepts null, so a reply without a
                // "code" field goes to the toast branch instead of throwing.
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    HomePageInfoBean response = new Gson().fromJson(json,HomePageInfoBean.class);
                    view.onLoadHomeInfo(response);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Follows the same flow as the home page fetch, but parses the data as the nested
     * HomePageInfoBean.TradeDynamicsBean and delivers only that section through onLoadDynamic.
     */
    public void fetchDynamic() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/trade/dynamics", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    HomePageInfoBean.TradeDynamicsBean response = new Gson().fromJson(json,HomePageInfoBean.TradeDynamicsBean.class);
                    view.onLoadDynamic(response);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * The three filters are sent twice: once in the base parameter object and once appended to the
     * URL query string. They are concatenated without encoding, so each value must already be
     * URL-safe. For example, type "1", position "2" and appCode "a" give
     * "?type=1&position=2&appCode=a", and a null argument appears as the text "null".
     */
    public void fetchBanners(String type, String position,String appCode) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("type",type);
        jsonObject.put("position",position);
        jsonObject.put("appCode",appCode);

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/banner/page?type="+type+"&position="+position+"&appCode="+appCode, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    // A TypeToken is needed because a class literal cannot carry the List element
                    // type; without it Gson would build maps instead of BannerItemBean objects.
                    Type listType = new TypeToken<List<BannerItemBean>>() {
                    }.getType();
                    // The cast to ArrayList holds because Gson builds an ArrayList for a List
                    // target type; a missing data field yields null, which reaches the view
                    // unchanged.
                    ArrayList<BannerItemBean> results = (ArrayList<BannerItemBean>) new Gson().fromJson(json, listType);
                    view.onLoadBanners(results);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * The anonymous TypeToken subclass keeps the NewSummary element type at runtime, so the news
     * list holds real beans.
     */
    public void fetchNews() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/news/hot", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    List<NewSummary> news = new Gson().fromJson(json,new TypeToken<List<NewSummary>>(){}.getType());
                    view.onLoadNews(news);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Unlike the other fetches this one is a POST. pageNo goes into the URL with a fixed page size
     * of 10, and the body carries the base parameters plus fixedTime set to the number 1. For
     * pageNo "3" the query becomes "?pageNo=3&pageSize=10".
     */
    public void fetchLastestTrade(String pageNo) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("fixedTime",1);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/order/list?pageNo="+pageNo+"&pageSize=10", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                // Both a network failure and a non-200 code reach onError, so the view gets the
                // same signal for either kind of failure.
                view.onError();
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    // The data is a paged wrapper, CommonListRes, holding LatestTradeSummaryBean
                    // items; the full generic type is given through TypeToken so the items are not
                    // parsed as maps.
                    CommonListRes<LatestTradeSummaryBean> response = new Gson().fromJson(json, new TypeToken<CommonListRes<LatestTradeSummaryBean>>(){}.getType());
                    view.onTradeListBean(response);
                }else{
                    view.onError();
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
