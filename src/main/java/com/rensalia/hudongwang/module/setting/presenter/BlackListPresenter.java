/*
 * Manages a blacklist for an IBlackListView: searching members, paging through the blacklist, and
 * adding or removing one entry by id. Every request method shows the progress dialog before
 * sending and hides it first in each callback. The search and paging methods are GETs whose "200"
 * data is parsed by Gson. Add and remove are POSTs that only report success. Non-"200" replies
 * toast msg. Transport failures only hide the dialog, except in fetchBlackList, which also calls
 * onLoadListError.
 */
package com.rensalia.hudongwang.module.setting.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BlackListBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.MemberBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.setting.iviews.IBlackListView;
import com.tchhy.toast.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BlackListPresenter {
    Context context;
    IBlackListView view;

    public BlackListPresenter(Context context, IBlackListView view) {
        this.context = context;
        this.view = view;
    }

    // Escapes each character as a Unicode hex sequence.
    private String format(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            sb.append("\\u" + Integer.toString(str.charAt(i), 16));
        }
        return sb.toString();
    }

    /**
     * condition is URL-encoded as UTF-8 first, so "a b" goes out as a+b and "&" as %26. This keeps
     * the value from breaking the query string.
     */
    public void fetchMembers(String condition){
        try{
            String str = URLEncoder.encode(condition, "utf-8");
            JSONObject params = CommonInterface.getBaseParams();
            // The search condition is passed in the query string.
            MyProgressUtil.showProgress(context);
            new DataRequset("http://api.shop.example/api/user/find"+"?condition="+str, params, new DataRequset.QueryCallback() {
                @Override
                public void onFail(String msg) {
                    MyProgressUtil.hideProgress();
                }

                @Override
                public void onSuccess(JSONObject result) {
                    MyProgressUtil.hideProgress();
                    if(TextUtils.equals(result.getString("code"), "200")){
                        String str = result.getString("data");
                        List<MemberBean> list = new Gson().fromJson(str, new TypeToken<List<MemberBean>>(){}.getType());
                        // Gson yields an ArrayList for a List type, so the raw cast holds. Null
                        // data passes null to onLoadMembers.
                        view.onLoadMembers((ArrayList) list);
                    }else{
                        ToastUtils.show(result.getString("msg"));
                    }
                }
            }).runGetRequset();
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
    }

    /**
     * Paging values are sent as given, e.g. pageNo "2" and pageSize "10". The view's
     * onLoadListError serves both a transport failure and a non-"200" code; the second also toasts
     * msg.
     */
    public void fetchBlackList(String pageNo, String pageSize){
        JSONObject params = CommonInterface.getBaseParams();

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/blacklist/page", params, new DataRequset.QueryCallback() {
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
                    CommonListRes list = new Gson().fromJson(str, new TypeToken<CommonListRes<BlackListBean>>(){}.getType());
                    view.onLoadBlackListBean(list);
                }else{
                    view.onLoadListError();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * fid is appended to the path as is. On success, loadAddBlack receives no data, so the view
     * learns only that the add went through. A transport failure gives the view no callback.
     */
    public void addBlackListMember(String fid){
        JSONObject params = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/add/blacklist/"+"/"+fid, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    view.loadAddBlack();
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }
    public void removeBlackListMember(String fid){
        JSONObject params = CommonInterface.getBaseParams();

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/remove/"+"/"+fid, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    // The fid given to removeBlackListMember is handed back; it is the only way
                    // the view learns which entry was removed.
                    view.onRemoveBlackList(fid);
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
