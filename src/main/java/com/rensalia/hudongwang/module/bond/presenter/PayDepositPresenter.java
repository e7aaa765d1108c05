/*
 * Submits a deposit payment and reports the outcome to an IPayDepositAct view. A progress dialog
 * is shown before the POST and hidden first in both callbacks; only code "200" counts as success.
 */
package com.rensalia.hudongwang.module.bond.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.bond.iview.IPayDepositAct;
import com.tchhy.toast.ToastUtils;

public class PayDepositPresenter {
    Context context;
    IPayDepositAct payDepositAct;

    public PayDepositPresenter(Context context, IPayDepositAct view) {
        this.context=context;
        this.payDepositAct =view;
    }

    /**
     * Adds amount, payment password and payment type to the shared base parameters; all three are
     * sent exactly as given, with no checking here.
     */
    public void pay(String paymentAmount,String paymentPwd,String paymentType) {
        JSONObject jsonObject= CommonInterface.getBaseParams();
        jsonObject.put("paymentAmount",paymentAmount);
        jsonObject.put("paymentPwd",paymentPwd);
        jsonObject.put("paymentType",paymentType);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset=new DataRequset("https://api.example/api/deposit/payment", jsonObject, new DataRequset.QueryCallback() {

            @Override
            public void onSuccess(JSONObject o) {
                MyProgressUtil.hideProgress();
                // A missing code reads as null and compares unequal to "200", so it lands in the
                // failure branch with the server msg toasted.
                if(TextUtils.equals(o.getString("code"),"200")){
                    payDepositAct.paySuccess();
                }else {
                    ToastUtils.show(o.getString("msg"));
                    payDepositAct.payFail();
                }
            }

            // Unlike the other bond presenters, a transport failure here also toasts the failure
            // message before payFail.
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(msg);
                payDepositAct.payFail();
            }
        });
        dataRequset.runPostRequset();
    }

}
