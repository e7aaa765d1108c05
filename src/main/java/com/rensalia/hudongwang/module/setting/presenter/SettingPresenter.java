/*
 * Runs the settings screen's server actions: logout, freezing the account, reading switch info,
 * the credit-disclosure and trade-amount settings, and checking whether a payment password is set.
 * Each method takes the base parameters from CommonInterface, shows a progress dialog on the
 * stored context and sends one request through DataRequset. Both callbacks hide the dialog first.
 * A response counts as a success only when its "code" string equals "200", and the parsed result
 * then goes to ISettingView. Any other code shows the server's "msg" in a toast. On a transport
 * failure the dialog is hidden and the view gets no callback.
 */
package com.rensalia.hudongwang.module.setting.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.SwitchBeanInfo;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.setting.iviews.ISettingView;
import com.tchhy.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the context, which is used only for the progress dialog, and the view that receives
 * results. Both come from the constructor and never change.
 */
public class SettingPresenter {
    Context context;
    ISettingView view;
    public SettingPresenter(Context context, ISettingView iSettingView){
        this.context = context;
        this.view = iSettingView;
    }

    /**
     * Posts to the logout endpoint with only the base parameters. On success it tells the view and
     * then broadcasts LoginEvent(false) on the default EventBus, so subscribers outside this
     * screen learn of the logged-out state.
     */
    public void logout() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/logout", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                // TextUtils.equals compares without throwing on null. A response with no "code"
                // yields null, which does not match "200", so it takes the toast branch.
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    view.logoutSuccess();
                    EventBus.getDefault().post(new LoginEvent(false));
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Posts to the freeze endpoint. A successful response takes the same path as logout: the
     * view's logoutSuccess is called and LoginEvent(false) is posted.
     */
    public void frezzID(){
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/freeze", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    view.logoutSuccess();
                    EventBus.getDefault().post(new LoginEvent(false));
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Uses GET rather than POST. On success the "data" field is turned into a SwitchBeanInfo and
     * handed to the view.
     */
    public void fetchSwitchInfo() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/switchInfo", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    // fastjson's getString returns a nested object as JSON text, which Gson then
                    // parses a second time into the bean class.
                    String infos = jsonObject.getString("data");
                    Gson gson = new Gson();
                    SwitchBeanInfo switchBeanInfo = gson.fromJson(infos, SwitchBeanInfo.class);
                    view.onLoadSwitchInfo(switchBeanInfo);
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }
        });

        dataRequset.runGetRequset();
    }

    /**
     * The int i is not sent to the server. The anonymous callback captures it and passes it back
     * unchanged alongside the returned status, so the view can tell which request the answer
     * belongs to.
     */
    public void operateCreditInfo(int i) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/setting/creditDisclosure", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // The status is read from the nested "data" object as a boxed Boolean and
                    // passed to the view as is, without unboxing.
                    Boolean bo =  jsonObject1.getBoolean("status");
                    view.isLoadCreditScore(bo,i);
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Mirrors operateCreditInfo against the trade-amount endpoint: it posts the base parameters,
     * reads data.status and returns it to the view together with the caller's i.
     */
    public void operateTradeAmount(int i){

        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/setting/tradeAmount", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    Boolean bo =  jsonObject1.getBoolean("status");
                    view.isLoadTradeAmount(bo,i);
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }
        });
        dataRequset.runPostRequset();
    }

    /**
     * Sent as a GET. Unlike the two setting toggles, here "data" is the boolean itself rather than
     * an object that holds a status field.
     */
    public void isSetPayPasswd() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("http://api.example/api/user/pwd/payment/isSet", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                if(TextUtils.equals(jsonObject.getString("code"), "200")){
                    Boolean bo =  jsonObject.getBoolean("data");
                    view.isPayPasswdSeted(bo);
                }else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }

            }
        });
        dataRequset.runGetRequset();
    }
}
