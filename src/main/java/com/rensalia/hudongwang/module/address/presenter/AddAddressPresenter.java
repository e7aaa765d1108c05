/*
 * Sends the add-address screen's three server calls: saving a new delivery address, loading the
 * province/city/county tree for the region picker, and requesting a phone verification code. Each
 * method starts from CommonInterface.getBaseParams() and adds its own fields. It then shows the
 * shared progress dialog and fires a DataRequset whose callbacks hide that dialog before doing
 * anything else. A reply counts as successful only when its "code" field is the string "200"; then
 * the matching IAddAddressView method is called, and otherwise the server's "msg" is toasted.
 */
package com.rensalia.hudongwang.module.address.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.address.iview.IAddAddressView;
import com.lljjcoder.bean.ProvinceBean;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressPresenter {

    Context context;
    IAddAddressView view;

    public AddAddressPresenter(Context context, IAddAddressView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * All eight values are put into the JSON body as given, with no checks here, and the request
     * is a POST.
     */
    public void addAddress(String trueName, String phone, String province, String city, String county, String address, String defaultAddress, String code) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("trueName", trueName);
        jsonObject.put("phone", phone);
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        jsonObject.put("county", county);
        jsonObject.put("address", address);
        jsonObject.put("defaultAddress", defaultAddress);
        jsonObject.put("code", code);
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset(
                "https://api.shop.example/api/receiving/add",
                jsonObject,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        // A network failure only closes the dialog; the view is not told, so the
                        // form stays as it was.
                        MyProgressUtil.hideProgress();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        MyProgressUtil.hideProgress();
                        // getString returns the field as text, so a numeric 200 in the reply also
                        // matches. A missing code gives null, which never equals "200" and falls
                        // to the toast branch.
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            view.addAddressSuccess();
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                }
        );
        dataRequset.runPostRequset();
    }

    /**
     * Loads the whole region tree with a GET; the parsed list is handed to loadAddressList for the
     * region picker.
     */
    public void fetchCityTree() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset(
                "http://api.shop.example/api/areas/tree",
                jsonObject,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        MyProgressUtil.hideProgress();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            String value = json.getString("data");
                            Gson gson = new Gson();
                            // The "data" field is read back as text and parsed by Gson into
                            // ProvinceBean objects; Gson builds an ArrayList for a List type, so
                            // the assignment holds at runtime.
                            ArrayList<ProvinceBean> list = gson.fromJson(value, new TypeToken<List<ProvinceBean>>() {
                            }.getType());
                            view.loadAddressList(list);
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                }
        );
        dataRequset.runGetRequset();
    }

    public void requestSendCode(String phone) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("phone", phone);
        // The type is fixed to "MODIFY", the same value EditAddressPresenter sends, so both
        // screens request the same kind of code.
        jsonObject.put("type", "MODIFY");
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(
                "https://api.shop.example/api/login/sendCode",
                jsonObject,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        MyProgressUtil.hideProgress();
                        // Unlike the other calls here, a network failure is reported to the view
                        // through onSendCodeFailed.
                        view.onSendCodeFailed();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            view.onSendCodeSuccess();
                            // The confirmation toast text is fixed in the client; a rejected
                            // request shows the server's msg instead.
                            ToastUtils.show("验证码已发送");
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                }
        );
        dataRequset.runPostRequset();
    }
}
