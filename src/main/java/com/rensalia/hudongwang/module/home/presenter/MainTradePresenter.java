/*
 * Loads product category data for a trading screen, mostly through GET requests that carry the
 * base parameters. fetchLabels and fetchCategoryLists both send a List of CategoryBean to
 * onLoadCategory, so the callback itself does not show which request produced the list.
 * fetchLabels also stores a non-null result in the application-wide YBApplication instance. Every
 * method shows the progress dialog first, hides it on any response, and shows the server message
 * as a toast when the code is not "200".
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.IMainTradeView;
import com.tchhy.toast.ToastUtils;

import java.util.List;

public class MainTradePresenter {
    Context context;
    IMainTradeView view;

    public MainTradePresenter(Context context, IMainTradeView view){
        this.context = context;
        this.view = view;
    }

    /**
     * Requests the category labels with only the base parameters; the parsed list feeds both the
     * application store and the view.
     */
    public void fetchLabels() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/product/category/labels", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    // The TypeToken keeps the CategoryBean element type; with a plain List class
                    // Gson would produce maps.
                    List<CategoryBean> lists = new Gson().fromJson(json,new TypeToken<List<CategoryBean>>(){}.getType());
                    // Gson returns null when the data field is missing or JSON null, so only a
                    // non-null list goes to the application singleton. The view is still called in
                    // that case, so onLoadCategory must accept null.
                    if(lists!=null)
                        YBApplication.getInstance().addLabelcateGory(lists);
                    view.onLoadCategory(lists);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * pid is the only request-specific value and goes into the parameter object, not the URL. The
     * result uses the same onLoadCategory callback as fetchLabels but is not stored in the
     * application.
     */
    public void fetchCategoryLists(String pid) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pid",pid);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/product/category/list", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    List<CategoryBean> lists = new Gson().fromJson(json,new TypeToken<List<CategoryBean>>(){}.getType());
                    view.onLoadCategory(lists);
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * Sends pid as the string "0" together with the base parameters. On failure or a non-200 code
     * it behaves like the other fetches in this class.
     */
    public void fetchCatalogs() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pid","0");
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/anon/product/catalogs", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error_msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(object.getString("code"),"200")){
                    String json = object.getString("data");
                    Gson gson = new Gson();
                }else{
                    ToastUtils.show(object.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
