/*
 * Fetches the automatic pairing details of one product and reports them to an
 * IAutoPairingDetailAct view. getMsg adds the product name, code and a size to the common base
 * parameters, shows a progress dialog and starts a GET request. The callback hides the dialog.
 * When the response code is "200", it parses the data field with Gson into an AutoPairingBean for
 * getMsgSuccess. Any other code only shows the server's msg as a toast and does not call the view.
 */
package com.rensalia.hudongwang.module.auto.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingDetailAct;
import com.tchhy.toast.ToastUtils;

public class AutoPairingDetailPresenter {
    /**
     * Used only to show the progress dialog.
     */
    Context context;
    IAutoPairingDetailAct autoPairingDetailAct;

    public AutoPairingDetailPresenter(Context context, IAutoPairingDetailAct autoPairingDetailAct) {
        this.context = context;
        this.autoPairingDetailAct = autoPairingDetailAct;
    }

    //获取自动配对的详细数据
    public void getMsg(String name, String code,int tradeSize) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("productName", name);
        jsonObject.put("productCode", code);
        jsonObject.put("tradeSize", tradeSize);
        // The same value is sent under both tradeSize and size; a caller passing 10 sends 10 in
        // both.
        jsonObject.put("size",tradeSize);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset("https://api.app.example/api/automatic/pairing/details", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // The code is read as a string and compared with TextUtils.equals, so a missing
                // code fails the test and goes to the toast branch.
                String code = data.getString("code");
                if (TextUtils.equals(code, "200")) {
                    String content = data.getString("data");
                    Gson gson = new Gson();
                    // For this non-generic bean the TypeToken resolves to the plain class.
                    java.lang.reflect.Type typeone = new TypeToken<AutoPairingBean>() {
                    }.getType();
                    AutoPairingBean bean = gson.fromJson(content, typeone);
                    // In this branch getMsgFail is reached only when data parses to null, for
                    // example when data is absent.
                    if (bean != null) {
                        autoPairingDetailAct.getMsgSuccess(bean);
                    } else {
                        autoPairingDetailAct.getMsgFail();
                    }
                } else {
                    ToastUtils.show(data.getString("msg"));
                }
            }

            @Override
            public void onFail(String errormsg) {
                // A request failure hides the dialog and notifies the view through getMsgFail.
                MyProgressUtil.hideProgress();
                autoPairingDetailAct.getMsgFail();
            }
        });
        dataRequset.runGetRequset();
    }
}
