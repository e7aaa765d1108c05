/*
 * Loads data for an edit-and-publish screen through three independent GET requests, each built
 * from CommonInterface's base parameters. Each request hands its JSON data array to the matching
 * IBianJIFanBuActivity callback. A response counts as success only when its code field equals the
 * string "200". Any other code, or a transport failure, calls onRequestFail, and a non-200 reply
 * also toasts the server's msg. Only requestUserAgentProduct shows the progress dialog, while
 * every onFail path hides it.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.IBianJIFanBuActivity;
import com.tchhy.toast.ToastUtils;

public class BianJiFaBuPresenter
{
    Context context;
    IBianJIFanBuActivity view;

    public BianJiFaBuPresenter(Context context, IBianJIFanBuActivity view)
    {
        this.context = context;
        this.view = view;
    }

    /**
     * 所有对接中的代理商商品列表
     */
    public void requestUserAgentProduct()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/user/agent/myAgent", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                MyProgressUtil.hideProgress();
                view.onRequestFail();
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                MyProgressUtil.hideProgress();
                // TextUtils.equals treats a null code as unequal to "200", so a reply with no code
                // field takes the failure branch.
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    // The data array is passed on without parsing. A reply with no data field
                    // yields null here, and that null reaches the view.
                    JSONArray agentList = result.getJSONArray("data");
                    view.onUserAgentProductSuccess(agentList);
                } else
                {
                    // On a non-200 reply the view is notified first, and then the server's msg
                    // text is shown as a toast.
                    view.onRequestFail();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    public void requestPropsList()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/user/props/all/list", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                MyProgressUtil.hideProgress();
                view.onRequestFail();
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                // Unlike requestUserAgentProduct, neither branch of this success handler touches
                // the progress dialog, and the same holds for requestAreasTree.
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    JSONArray propsList = result.getJSONArray("data");
                    view.onPropsListSuccess(propsList);
                } else
                {
                    view.onRequestFail();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * 省份
     */
    public void requestAreasTree()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/areas/tree", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                MyProgressUtil.hideProgress();
                view.onRequestFail();
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    JSONArray areasTree = result.getJSONArray("data");
                    // The area tree is forwarded as the raw nested array, so the view walks the
                    // hierarchy itself.
                    view.onAreasTreeSuccess(areasTree);
                } else
                {
                    view.onRequestFail();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

}
