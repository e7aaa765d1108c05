/*
 * Runs a paged product-name search and hands the parsed SearchProductBean list to an
 * IFaBuSearchActivity. requestApiSearchProduct adds pageNo, pageSize and pName to the base
 * parameters and issues a GET. On a "200" code it parses the data array with Gson. Transport
 * failures and other codes call onRequestFail, and other codes also toast msg. The isMohu flag is
 * not sent to the server and is only handed back with the results.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.SearchProductBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.IFaBuSearchActivity;
import com.tchhy.toast.ToastUtils;

import java.util.List;

public class FaBuSearchPresenter
{
    Context context;
    IFaBuSearchActivity view;

    public FaBuSearchPresenter(Context context, IFaBuSearchActivity view)
    {
        this.context = context;
        this.view = view;
    }


    /**
     * Page values are passed through as the strings given, for example pageNo "1" and pageSize
     * "20"; nothing here checks them.
     */
    public void requestApiSearchProduct(String pageNo, String pageSize, String pName, boolean isMohu)
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        parmsJo.put("pageNo", pageNo);
        parmsJo.put("pageSize", pageSize);
        parmsJo.put("pName", pName);
        new DataRequset("http://api.example/api/anon/product/app/info/list", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                // This callback hides the progress dialog but never shows it; showing it is left
                // to the caller before the request.
                MyProgressUtil.hideProgress();
                view.onRequestFail();
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    String data = result.getString("data");
                    // The TypeToken keeps the element type, so Gson builds SearchProductBean
                    // objects. A missing data field yields a null list.
                    List<SearchProductBean> searchProductBeans = new Gson().fromJson(data, new TypeToken<List<SearchProductBean>>()
                    {
                    }.getType());
                    // isMohu is captured by this callback from the method parameter and returned
                    // unchanged alongside the results.
                    view.onApiSearchProductSuccess(searchProductBeans, isMohu);
                } else
                {
                    view.onRequestFail();
                    ToastUtils.show(result.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
