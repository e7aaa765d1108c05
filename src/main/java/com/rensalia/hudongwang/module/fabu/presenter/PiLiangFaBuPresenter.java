/*
 * Publishes a new trade listing or edits an existing one by turning a FabuTradePanBean into
 * request parameters and posting them to one of two endpoints, chosen by isEdit. The result comes
 * back asynchronously through IBatchPublishView. A transport failure, or a server message
 * containing "不足", calls onRequestFail. Any other non-200 reply is only shown as a toast. Both
 * callbacks hide the progress dialog.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.FabuTradePanBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.IBatchPublishView;
import com.tchhy.toast.ToastUtils;

public class PiLiangFaBuPresenter {

    IBatchPublishView view;
    Context context;

    public PiLiangFaBuPresenter(Context content, IBatchPublishView view) {
        this.context = content;
        this.view = view;
    }

    /**
     * 异步查询
     */
    public void requestApiSearchProduct(FabuTradePanBean mData, boolean isEdit) {

        JSONObject params = CommonInterface.getBaseParams();
        // The bean goes through fastjson's tree form, so each bean property becomes a top-level
        // key, and the property names become the request's parameter names.
        JSONObject fyz = JSON.parseObject(JSON.toJSON(mData).toString());
        // putAll overwrites a base parameter when a bean property has the same key, so the bean's
        // value wins.
        params.putAll(fyz);// 添加其他参数

        String url;
        if (isEdit) {
            url = "http://api.shop.example/api/user/trade/edit";
        } else {
            url = "http://api.shop.example/api/trade/publish";
        }

        DataRequset fu = new DataRequset(url, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String desc) {
                MyProgressUtil.hideProgress();
                view.onRequestFail();
            }

            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // fastjson's getString converts a numeric code to text, so both 200 and "200"
                // match.
                if (TextUtils.equals("200", object.getString("code"))) {
                    String tradeId = object.getString("data");
                    // A missing data field gives null here, and null and empty are both turned
                    // into "", so the view never receives a null trade id.
                    if (!TextUtils.isEmpty(tradeId)) {
                        view.onRequestSuccess(tradeId);
                    } else {
                        view.onRequestSuccess("");
                    }
                } else if (object.getString("msg").contains("不足")) {
                    view.onRequestFail();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }
        });
        fu.runPostRequset();
    }
}
