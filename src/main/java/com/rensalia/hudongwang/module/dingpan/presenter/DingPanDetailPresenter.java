/*
 * Runs the server requests behind the dingpan detail screen and reports each result to an
 * IDingPanDetailAct view. Every method follows one pattern: it adds the dingpan id to
 * CommonInterface's base parameters, shows the progress dialog and sends the request with the id
 * also appended to the path. In the callback it hides the dialog before calling the matching
 * success or failure method. A response counts as success only when its code is "200"; otherwise
 * the server's msg is shown as a toast and the failure callback runs.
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
import com.rensalia.hudongwang.api.bean.dingpan.DingpanDetailListBean;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.dingpan.iview.IDingPanDetailAct;
import com.tchhy.toast.ToastUtils;

import java.util.List;

public class DingPanDetailPresenter {

    Context context;

    IDingPanDetailAct act;

    public DingPanDetailPresenter(Context context,IDingPanDetailAct act){
        this.context = context;
        this.act = act;
    }

    // 获取订盘消息列表
    public void getListMsg(String id,   // 订盘ID
                           int pageNo, // 当前页数
                           String pageSize, // 每页游览数量
                           String state
                           ){
        // Fetches one page of messages for the dingpan id by GET. pageNo goes as a number, while
        // pageSize and state go as the strings given.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("state",state);
        MyProgressUtil.showProgress(context);
        // The id is sent twice, once in the path and once in the parameters.
        DataRequset getListReq = new DataRequset("http://api.trade.example/api/orderWatching/details/list/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.getListFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                // The code is compared as text with "200"; anything else, including a missing
                // code, shows msg and takes the failure path.
                if(TextUtils.equals(code,"200")){
                    String resultData = data.getString("data");
                    Gson gson = new Gson();
                    // data is parsed as a paged CommonListRes and passed on without a null check,
                    // so a "200" response with no data reaches getListSuccess as null.
                    CommonListRes<DingpanDetailListBean> dingpanDetailListMsg = gson.fromJson(resultData, new TypeToken<CommonListRes<DingpanDetailListBean>>() {}.getType());
                    act.getListSuccess(dingpanDetailListMsg);
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.getListFail();
                }
            }
        });
        getListReq.runGetRequset();
    }

    // 获取当前订盘的详情
    public void getMsg(String id){
        // Loads the dingpan's own details by GET; the result is the same DingpanListBean type that
        // the list and add screens use.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset getMsgReq = new DataRequset("http://api.trade.example/api/orderWatching/details/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.getMsgFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    String resultData = data.getString("data");
                    Gson gson = new Gson();
                    // Parsing by class gives the same result as the TypeToken used elsewhere,
                    // since DingpanListBean is not generic.
                    DingpanListBean dingpanListBean = gson.fromJson(resultData, DingpanListBean.class);
                    act.getMsgSuccess(dingpanListBean);
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.getMsgFail();
                }
            }
        });
        getMsgReq.runGetRequset();
    }

    // 删除订盘
    public void delete(String id){
        // Deletes the dingpan by POST; on success the view gets no data, only deleteSuccess.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset deleteReq = new DataRequset("http://api.trade.example/api/orderWatching/delete/"+id, params, new DataRequset.QueryCallback() {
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
        // Delete, stop and both commits are POSTs; the two reads are GETs.
        deleteReq.runPostRequset();
    }

    // 停止当前订盘的运行
    public void stop(String id){
        // Stops the dingpan from running by POST; like delete, it carries only the id and returns
        // no payload to the view.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset stopReq = new DataRequset("http://api.trade.example/api/orderWatching/stop/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.stopFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    act.stopSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.stopFail();
                }
            }
        });
        stopReq.runPostRequset();
    }

    // 选择消息提交
    public void commit(String id,List<String> ids){
        // Confirms the chosen messages. ids goes into the parameters as a List object, unlike the
        // basket delete, which joins its ids into one string, and an empty list is still sent.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        params.put("ids",ids);
        MyProgressUtil.showProgress(context);
        DataRequset commitReq = new DataRequset("http://api.trade.example/api/orderWatching/confirm/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                // Both commit and commitAll report through commitSuccess and commitFial, so the
                // view cannot tell which of them finished.
                act.commitFial();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    act.commitSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.commitFial();
                }
            }
        });
        commitReq.runPostRequset();
    }

    // 全部消息提交
    public void commitAll(String id){
        // Confirms every message of the dingpan at once; only the id is sent, in both the path and
        // the parameters.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset commitAllReq = new DataRequset("http://api.trade.example/api/orderWatching/confirm/all/"+id, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                act.commitFial();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    act.commitSuccess();
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.commitFial();
                }
            }
        });
        commitAllReq.runPostRequset();
    }
}
