/*
 * Manages the basket screen through an ISaoPanAct view: getList loads the basket's items, delete
 * removes chosen items, clear removes all of them, and commit confirms the basket as trades. Each
 * call adds its fields to CommonInterface's base parameters, shows the progress dialog and hides
 * it first in its callback. Success requires code "200"; otherwise the server msg is toasted and
 * the failure callback runs. delete and clear share deleteSuccess and deleteFail, so the view
 * treats both alike.
 */
package com.rensalia.hudongwang.module.dingpan.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.dingpan.BasketConfirmInfosBean;
import com.rensalia.hudongwang.api.bean.dingpan.CommitSaopanBackBean;
import com.rensalia.hudongwang.api.bean.dingpan.SaopanListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.dingpan.iview.ISaoPanAct;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SaopanPresenter {

    Context context;

    ISaoPanAct act;

    public SaopanPresenter(Context context,ISaoPanAct act){
        this.context = context;
        this.act = act;
    }

    // 获取当前篮子里面的产品
    public void getList(){
        // Listing the basket needs no parameters beyond the base set.
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset getlistReq = new DataRequset("http://api.trade.example/api/basket/list", params, new DataRequset.QueryCallback() {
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
                    String listData = data.getString("data");
                    Gson gson = new Gson();
                    // data is read as a JSON array of SaopanListBean. A missing field gives null
                    // and a failure, while an empty array is a success with an empty list.
                    List<SaopanListBean> listBeans = gson.fromJson(listData, new TypeToken<List<SaopanListBean>>() {}.getType());
                    if(listBeans != null){
                        act.getListSuccess(listBeans);
                    }else{
                        act.getListFail();
                    }
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.getListFail();
                }
            }
        });
        getlistReq.runGetRequset();
    }

    // 删除
    public void delete(ArrayList<SaopanListBean> deleteList){
        // Joins the ids with commas and no spaces, so items with ids 7, 9 and 12 give "7,9,12". An
        // empty list leaves ids as the empty string, and a request is still sent.
        String ids = "";
        for(int i = 0;i < deleteList.size();i++){
            if(i == 0){
                ids = deleteList.get(i).getId();
            }else{
                ids += ","+deleteList.get(i).getId();
            }
        }
        JSONObject params = CommonInterface.getBaseParams();
        params.put("ids",ids);
        MyProgressUtil.showProgress(context);
        DataRequset deleteReq = new DataRequset("http://api.trade.example/api/basket/del", params, new DataRequset.QueryCallback() {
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

    // 清空
    public void clear(){
        // Clears the whole basket without naming items, and reuses the delete callbacks.
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset deleteReq = new DataRequset("http://api.trade.example/api/basket/delAll", params, new DataRequset.QueryCallback() {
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

    //扫盘提交
    public void commit(String deliveryMethod // 交货方式
            ,String tradeWay // 付款方式
            ,boolean anonymous // 是否匿名
            , List<BasketConfirmInfosBean> basketConfirmInfos // 篮子信息
    ){
        // anonymous goes as a boolean here, whereas the add request sends it as a string.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("anonymous",anonymous);
        // A fixed Chinese confirmation message, marking the order as coming from the basket, is
        // sent with every commit; it is not taken from the caller.
        params.put("confirmMessage","【此订单来自扫盘篮】确认交易！交易愉快");
        params.put("deliveryMethod",deliveryMethod);
        params.put("tradeWay",tradeWay);
        // The list of BasketConfirmInfosBean is put in as given, with no check for an empty list.
        params.put("basketConfirmInfos",basketConfirmInfos);
        MyProgressUtil.showProgress(context);
        DataRequset commitReq = new DataRequset("http://api.trade.example/api/basket/confirm", params, new DataRequset.QueryCallback() {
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
                    String commitData = data.getString("data");
                    Gson gson = new Gson();
                    // On success, data is parsed into a CommitSaopanBackBean and handed to
                    // commitSuccess; absent data yields null and is reported as commitFail.
                    CommitSaopanBackBean commitSaopanBackBean = gson.fromJson(commitData, CommitSaopanBackBean.class);
                    if(commitSaopanBackBean != null){
                        act.commitSuccess(commitSaopanBackBean);
                    }else{
                        act.commitFail();
                    }
                }else{
                    ToastUtils.show(data.getString("msg"));
                    act.commitFail();
                }
            }
        });
        commitReq.runPostRequset();
    }

}
