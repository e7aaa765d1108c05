/*
 * Revokes or deletes a back-bond record by id and reports the outcome to an IBackBondDetailAct
 * view. Both operations follow the same pattern: base parameters plus the id, a progress dialog
 * shown before the POST and hidden first in each callback, and a "200" code treated as success.
 * Both route success to revokeSuccess and any failure to revekeFail, so the view receives the same
 * callbacks whichever call it made.
 */
package com.rensalia.hudongwang.module.bond.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bond.iview.IBackBondDetailAct;
import com.tchhy.toast.ToastUtils;

public class BackBondDetailPresenter {
    Context context;
    IBackBondDetailAct backBondAct;

    public BackBondDetailPresenter(Context context, IBackBondDetailAct view) {
        this.context=context;
        this.backBondAct=view;
    }

    /**
     * Sends the id both appended to the request path and in the body; a non-200 reply toasts the
     * server msg before revekeFail, while a transport failure calls revekeFail with no toast.
     */
    public void revokeMsg(String id) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/surrender/cancel/"+id, jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(o.getString("code"),"200")){
                    backBondAct.revokeSuccess();
                }else {
                    ToastUtils.show(o.getString("msg"));
                    backBondAct.revekeFail();
                }
            }

            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                backBondAct.revekeFail();
            }
        });
        dataRequset.runPostRequset();
    }
    /**
     * Deletion reuses revokeSuccess and revekeFail, so a view issuing both calls must track which
     * one is pending to react correctly.
     */
    public void deleteMsg(String id) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("id",id);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/surrender/del/"+id, jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(o.getString("code"),"200")){
                    backBondAct.revokeSuccess();
                }else {
                    ToastUtils.show(o.getString("msg"));
                    backBondAct.revekeFail();
                }
            }

            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                backBondAct.revekeFail();
            }
        });
        dataRequset.runPostRequset();
    }
}
