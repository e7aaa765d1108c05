/*
 * Sends a deposit withdrawal request with an amount and remark and reports the result to an
 * IApplyBackBondAct view. A progress dialog is shown before the request and hidden first in every
 * callback, so it closes on every outcome; only a response code of "200" counts as success.
 */
package com.rensalia.hudongwang.module.bond.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bond.iview.IApplyBackBondAct;
import com.tchhy.toast.ToastUtils;

public class ApplyBackBondPresenter {
    Context context;
    IApplyBackBondAct applyBackBondAct;

    public ApplyBackBondPresenter(Context context, IApplyBackBondAct view) {
        this.context=context;
        this.applyBackBondAct=view;
    }

    /**
     * Posts paymentAmount and remark on top of the shared base parameters; a non-200 reply shows
     * the server's msg as a toast before backFail, while a transport failure calls backFail with
     * no toast.
     */
    public void applyBackBond(String paymentAmount,String remark) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("paymentAmount",paymentAmount);
        jsonObject.put("remark",remark);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/withdraw", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                // A missing code reads as null, which TextUtils.equals treats as unequal to "200",
                // so such a reply falls to the failure branch.
                if(TextUtils.equals(o.getString("code"),"200")){
                    applyBackBondAct.backSuccess();
                }else {
                    ToastUtils.show(o.getString("msg"));
                    applyBackBondAct.backFail();
                }
            }

            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                applyBackBondAct.backFail();
            }
        });
        dataRequset.runPostRequset();
    }
}
