/*
 * Loads the banner list for one page slot and gives it to an ITradePageView. fetchBanners sends
 * type, position and appCode, shows a progress dialog, issues a GET and parses data as a list of
 * BannerItemBean. Neither failure path reaches the view: a transport error only hides the dialog,
 * and a non-200 code hides it and toasts msg.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.BannerItemBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.ITradePageView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TradePagePresenter {

    ITradePageView view;
    Context context;

    public TradePagePresenter(Context c, ITradePageView v) {
        context = c;
        view = v;
    }

    public void fetchBanners(String type, String position, String appCode) {
        // The three values go both into the query string and into the parameter map, concatenated
        // as given; type "1", position "2" and appCode "a" give ?type=1&position=2&appCode=a.
        String url = "http://service.example/api/anon/banner/page" + "?type=" + type + "&position=" + position + "&appCode=" + appCode;
        JSONObject map = CommonInterface.getBaseParams();
        map.put("type", type);
        map.put("position", position);
        map.put("appCode", appCode);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    // The TypeToken captures List<BannerItemBean>, and Gson builds it as an
                    // ArrayList, which the assignment below depends on.
                    Type bannerListType = new TypeToken<List<BannerItemBean>>() {
                    }.getType();
                    ArrayList<BannerItemBean> banners = new Gson().fromJson(data, bannerListType);
                    view.onLoadBanners(banners);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                }
            }
        });
        dataRequset.runGetRequset();
    }
}
