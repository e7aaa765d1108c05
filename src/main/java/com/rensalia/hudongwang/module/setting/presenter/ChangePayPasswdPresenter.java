/*
 * Submits password changes for an IChangePasswdView: one method for the payment password and one
 * for the login password. Both build the same body from the base parameters: new password,
 * confirmation and ID number, plus the old password only when one is given. Each then shows the
 * progress dialog and POSTs to its own endpoint. A "200" reply calls onSuccessChange. Any other
 * code toasts msg, and a transport failure only hides the dialog.
 */
package com.rensalia.hudongwang.module.setting.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.setting.iviews.IChangePasswdView;
import com.tchhy.toast.ToastUtils;

public class ChangePayPasswdPresenter {

    Context context;
    IChangePasswdView view;

    public ChangePayPasswdPresenter(Context context, IChangePasswdView view) {
        this.context = context;
        this.view = view;
    }

    public void changePayPassword(String oldPwd, String pwd, String confrimPwd, String idNum){
        JSONObject params = CommonInterface.getBaseParams();

        params.put("confirmNewPwd", confrimPwd);
        params.put("idNumber", idNum);
        params.put("newPwd", pwd);
        // TextUtils.isEmpty is true for both null and "". Either one leaves oldPwd out of the
        // request entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(oldPwd))
            params.put("oldPwd", oldPwd);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/pwd/payment/modify", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    view.onSuccessChange();
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }

    /**
     * Parameters and body match changePayPassword; only the endpoint and the success toast differ.
     */
    public void changeLoginPassword(String oldPwd, String pwd, String confrimPwd, String idNum){
        JSONObject params = CommonInterface.getBaseParams();

        params.put("confirmNewPwd", confrimPwd);
        params.put("idNumber", idNum);
        params.put("newPwd", pwd);
        if(!TextUtils.isEmpty(oldPwd))
            params.put("oldPwd", oldPwd);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.shop.example/api/user/pwd/modify", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(result.getString("code"), "200")){
                    // Unlike the payment version, a successful login change also toasts the
                    // server's msg before onSuccessChange.
                    ToastUtils.show(result.getString("msg"));
                    view.onSuccessChange();
                }else{
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runPostRequset();
    }
}
