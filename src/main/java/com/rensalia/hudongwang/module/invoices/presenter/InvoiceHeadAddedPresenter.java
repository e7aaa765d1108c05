/*
 * Supports the add-invoice-header screen: it loads the bank list for selection and posts a new
 * header. Both calls show the progress dialog first and hide it in every callback.
 * fetchBankSetting sends only the base parameters by GET and hands a parsed list to
 * view.bankcardSetting. submitInvoice flattens the header bean into the parameters, POSTs them and
 * reports the outcome through submitSuccess or submitFailed.
 */
package com.rensalia.hudongwang.module.invoices.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BankcardSettingBean;
import com.rensalia.hudongwang.api.bean.InvoiceBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.invoices.iview.IinvoiceHeadAddedView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvoiceHeadAddedPresenter {
    Context context;
    IinvoiceHeadAddedView view;

    public InvoiceHeadAddedPresenter(Context context, IinvoiceHeadAddedView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchBankSetting() {
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/sys/banks", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                // A network failure only hides the dialog. The view gets no callback and no
                // message is shown.
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    String data = object.getString("data");
                    Type jsonType = new TypeToken<List<BankcardSettingBean>>() {
                    }.getType();
                    // Gson builds an ArrayList for a List type token, which is why the result can
                    // be assigned to ArrayList.
                    ArrayList<BankcardSettingBean> banks = new Gson().fromJson(data, jsonType);
                    view.bankcardSetting(banks);
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }
        });
        requset.runGetRequset();
    }


    public void submitInvoice(InvoiceBean.HeaderInfoBean headerInfoBean) {
        JSONObject params = CommonInterface.getBaseParams();
        // The bean is serialized to JSON, parsed again and converted to a Map, so its properties
        // merge in as flat top-level keys. Because putAll is used, a bean property with the same
        // name as a base parameter replaces that parameter.
        params.putAll(JSON.toJavaObject(com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSON(headerInfoBean).toString()), Map.class));

        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://backend.example/api/invoice/header/add", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.submitFailed();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // Success depends only on the code; any data in the response body is ignored.
                if (TextUtils.equals(object.getString("code"), "200")) {
                    view.submitSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                    view.submitFailed();
                }
            }
        });
        requset.runPostRequset();
    }
}
