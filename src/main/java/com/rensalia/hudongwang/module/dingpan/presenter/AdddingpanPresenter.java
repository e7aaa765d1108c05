/*
 * Sends a new dingpan to the server and reports the outcome to an IAddDingpanAct view. addDingpan
 * copies its fourteen string arguments onto the base parameters, shows a progress dialog and posts
 * them. The callback hides the dialog first on every path. It then calls addDingpanSuccess only
 * when the code is "200" and data parses to a non-null bean, and addDingpanFail otherwise.
 */
package com.rensalia.hudongwang.module.dingpan.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.dingpan.iview.IAddDingpanAct;
import com.tchhy.toast.ToastUtils;

public class AdddingpanPresenter {

    Context context;

    IAddDingpanAct addDingpanAct;

    public AdddingpanPresenter(Context context,IAddDingpanAct addDingpanAct){
        this.context = context;
        this.addDingpanAct = addDingpanAct;
    }

    // 添加订盘
    public void addDingpan(String anonymous,       // 是否匿名
                           String bulk,            // 是否散货
                           String deliveryMethods, // 交货方式
                           String expiryTime,      // 到期时间
                           String exteriorId,
                           String maxPrice,        // 最高价格
                           String minPrice,        // 最低价格
                           String productName,     // 品种
                           String quantity,
                           String smsNotice,       // 是否短信通知
                           String tradeType,
                           String tradeWay,
                           String unitsId,
                           String productCode
                           ){
        // Starts from CommonInterface's base parameters and adds each argument as the given
        // string, without checks, so an empty or non-numeric price is sent unchanged.
        JSONObject params = CommonInterface.getBaseParams();
        params.put("anonymous",anonymous);
        params.put("bulk",bulk);
        params.put("deliveryMethods",deliveryMethods);
        params.put("expiryTime",expiryTime);
        params.put("exteriorId",exteriorId);
        params.put("maxPrice",maxPrice);
        params.put("minPrice",minPrice);
        params.put("productName",productName);
        params.put("quantity",quantity);
        params.put("smsNotice",smsNotice);
        params.put("tradeType",tradeType);
        params.put("tradeWay",tradeWay);
        params.put("unitsId",unitsId);
        params.put("productCode",productCode);
        // The dialog shown here must be closed by the callback; onFail and onSuccess both hide it
        // before notifying the view.
        MyProgressUtil.showProgress(context);
        DataRequset addDingpanReq = new DataRequset("http://api.trade.example/api/orderWatching/add", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String data) {
                MyProgressUtil.hideProgress();
                addDingpanAct.addDingpanFail();
            }

            @Override
            public void onSuccess(JSONObject data) {
                MyProgressUtil.hideProgress();
                // fastjson's getString returns the value as text, so a numeric 200 also matches. A
                // missing code gives null, which TextUtils.equals treats as unequal, sending the
                // response to the error branch.
                String code = data.getString("code");
                if(TextUtils.equals(code,"200")){
                    String resultData = data.getString("data");
                    Gson gson = new Gson();
                    DingpanListBean dingpanListBean = gson.fromJson(resultData, new TypeToken<DingpanListBean>() {}.getType());
                    // Gson returns null when data is absent, so a "200" response without data
                    // still ends as a failure.
                    if(dingpanListBean != null){
                        addDingpanAct.addDingpanSuccess(dingpanListBean);
                    }else{
                        addDingpanAct.addDingpanFail();
                    }
                }else{
                    ToastUtils.show(data.getString("msg"));
                    addDingpanAct.addDingpanFail();
                }
            }
        });
        addDingpanReq.runPostRequset();
    }
}
