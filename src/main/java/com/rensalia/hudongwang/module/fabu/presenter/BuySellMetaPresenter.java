/*
 * Fetches the lookup lists a buy or sell form needs: receiving addresses, delivery settings and
 * the user's agents, each through a GET with the base parameters. When the code is "200", the data
 * field is read as JSON text, parsed by Gson into a typed list and passed to one IJiaoGeMetaView
 * callback. Failures never reach the view: transport errors toast the server tip, and non-200
 * replies toast a message field. Only fetchAddress shows and hides the progress dialog.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.AgentBean;
import com.rensalia.hudongwang.api.bean.BaseSettingBean;
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.IJiaoGeMetaView;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuySellMetaPresenter
{
    static final String TAG = "FaBuPresenter";
    Context context;
    IJiaoGeMetaView view;

    public BuySellMetaPresenter(Context context, IJiaoGeMetaView view)
    {
        this.context = context;
        this.view = view;
    }

    public void fetchAddress()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/receiving/all", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                MyProgressUtil.hideProgress();
                ToastUtils.show(serverTip);
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    // getString turns the data array back into JSON text for Gson. If the data
                    // field is absent, this is null, Gson returns null, and that null is passed to
                    // the view.
                    String data = result.getString("data");
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds ReceiveAddressBean objects rather than maps. Assigning the
                    // result to ArrayList relies on Gson creating an ArrayList for a List type.
                    ArrayList<ReceiveAddressBean> list = new Gson().fromJson(data, new TypeToken<List<ReceiveAddressBean>>()
                    {
                    }.getType());
                    view.fetchAllAddress(list);
                } else
                {
                    // This endpoint's error text is read from msg, while fetchJiaoGeStyle and
                    // fetchAgentList read errMsg.
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * 交割方式
     */
    public void fetchJiaoGeStyle()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/sys/setting/deliveryArea", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                // Transport failures are toasted only; the view receives no callback, so any
                // loading state it shows is not cleared from here.
                ToastUtils.show(serverTip);
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    String data = result.getString("data");
                    ArrayList<BaseSettingBean> list = new Gson().fromJson(data, new TypeToken<List<BaseSettingBean>>()
                    {
                    }.getType());
                    // Delivery settings are delivered through onLoadCategory, the callback name
                    // the view interface declares for this list.
                    view.onLoadCategory(list);
                } else
                {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        }).runGetRequset();
    }

    /**
     * 获取代理商列表
     */
    public void fetchAgentList()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        // This is the same endpoint as BianJiFaBuPresenter.requestUserAgentProduct. Here the array
        // is parsed into AgentBean objects instead of being passed on raw.
        new DataRequset("http://api.example/api/user/agent/myAgent", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                ToastUtils.show(serverTip);
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    String data = result.getString("data");
                    ArrayList<AgentBean> list = new Gson().fromJson(data, new TypeToken<List<AgentBean>>()
                    {
                    }.getType());
                    // An empty agent array reaches the view as an empty list, not as null.
                    view.onLoadAgent(list);
                } else
                {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        }).runGetRequset();
    }
}
