/*
 * Drives the dingpan list screen through an IDingpanListAct view: getList fetches a page, and
 * deleteOne and commitAll act on a single dingpan taken from that page. Each call builds on
 * CommonInterface's base parameters, shows the progress dialog and hides it first in its callback.
 * It reports success only for code "200"; otherwise it toasts the server msg and reports failure.
 * deleteOne and commitAll read the id from the bean, so the bean must carry the id the server gave
 * it.
 */
package com.rensalia.hudongwang.module.dingpan.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.dingpan.iview.IDingpanListAct;
import com.tchhy.toast.ToastUtils;

public class DingpanListPresenter {

    Context context;

    IDingpanListAct act;

    public DingpanListPresenter(Context context,IDingpanListAct act){
        this.context = context;
        this.act = act;
    }

    // 删除订盘
    public void deleteOne(DingpanListBean dingpan){
        // This is the same delete as the detail screen's, but the id comes from the bean; a bean
        // with a null id builds a path ending in "null".
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",dingpan.getId());
        MyProgressUtil.showProgress(context);
        DataRequset deleteReq = new DataRequset("http://api.trade.example/api/orderWatching/delete/"+dingpan.getId(), params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.deleteFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    act.deleteSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.deleteFail();
                }
            }
        });
        deleteReq.runPostRequset();
    }

    /**
     * Both paging values are passed as strings and sent by GET; the page number is not tracked
     * here, so the caller must advance it.
     */
    public void getList(String pageNo,String pageSize){
        JSONObject params = CommonInterface.getBaseParams();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        MyProgressUtil.showProgress(context);
        DataRequset getListReq = new DataRequset("http://api.trade.example/api/orderWatching", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.getListFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    String dinglist = data.getString("data");
                    Gson gson = new Gson();
                    CommonListRes<DingpanListBean> dingpanListBeanCommonListRes = gson.fromJson(dinglist, new TypeToken<CommonListRes<DingpanListBean>>() {}.getType());
                    // A missing or null data field parses to null and is reported as a failure
                    // rather than as an empty page.
                    if(dingpanListBeanCommonListRes != null){
                        act.getListSuccess(dingpanListBeanCommonListRes);
                    }else{
                        act.getListFail();
                    }
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.getListFail();
                }
            }
        });
        getListReq.runGetRequset();
    }

    // 全部提交
    public void commitAll(DingpanListBean dingpanListBean){
        // Confirms every message of the given dingpan by POST, carrying only its id.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",dingpanListBean.getId());
        MyProgressUtil.showProgress(context);
        DataRequset commitAllReq = new DataRequset("http://api.trade.example/api/orderWatching/confirm/all/"+dingpanListBean.getId(), params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.commitFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    // commitSuccess carries no data, so any refreshed state has to come from a new
                    // getList call.
                    act.commitSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.commitFail();
                }
            }
        });
        commitAllReq.runPostRequset();
    }
}
