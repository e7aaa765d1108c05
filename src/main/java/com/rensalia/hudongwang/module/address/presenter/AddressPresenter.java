/*
 * Loads every saved delivery address for the address list screen with one GET request built on the
 * shared base parameters. The progress dialog is shown before the request and hidden first in both
 * callbacks. When the reply's "code" is "200", its "data" array is parsed by Gson into
 * ReceiveAddressBean objects and passed to IAddressView.fetchAllAddress; otherwise the server's
 * "msg" is toasted.
 */
package com.rensalia.hudongwang.module.address.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.address.iview.IAddressView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter {

    Context context;
    IAddressView view;

    public AddressPresenter(Context context, IAddressView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchAddress() {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);

        DataRequset dataRequset = new DataRequset(
                "https://api.shop.example/api/receiving/all",
                jsonObject,
                new DataRequset.QueryCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        MyProgressUtil.hideProgress();
                        // A network failure shows DataRequset's error text but does not call the
                        // view, so the list keeps what it showed before.
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        MyProgressUtil.hideProgress();
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            String value = json.getString("data");
                            Gson gson = new Gson();
                            // An empty array gives an empty list, which still reaches the view. If
                            // the data field is missing, value is null, Gson returns null, and
                            // that null is passed on as is.
                            ArrayList<ReceiveAddressBean> list = gson.fromJson(value, new TypeToken<List<ReceiveAddressBean>>() {
                            }.getType());
                            view.fetchAllAddress(list);
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                }
        );
        dataRequset.runGetRequset();
    }
}
