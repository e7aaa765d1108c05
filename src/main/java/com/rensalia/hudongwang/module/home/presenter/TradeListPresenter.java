/*
 * Loads aggregated trade lists for an ITradeListView from one endpoint whose last path segment is
 * the trade type. Three entry points differ only in how they send paging and filters:
 * fetchCatalogs puts paging and the category in the POST body, fetchTradeList puts paging in the
 * URL and copies a filter bean into the body, and searchTradeList sends only a keyword. All three
 * send a POST and show a progress dialog that both callbacks hide. Each then delivers the parsed
 * TradeSummaryInfo page to onLoadTradeListBean, or toasts the server's msg and calls onError.
 */
package com.rensalia.hudongwang.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.OrderFliterBean;
import com.rensalia.hudongwang.api.bean.TradeListReq;
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.iview.ITradeListView;
import com.tchhy.toast.ToastUtils;

public class TradeListPresenter {

    ITradeListView view;
    Context context;

    public TradeListPresenter(Context c, ITradeListView v) {
        context = c;
        view = v;
    }

    /**
     * The parameters come in the order type, categoryId, pageNo as a String, unlike the other two
     * methods, which take type first and an int pageNo last.
     */
    public void fetchCatalogs(String type, String categoryId, String pageNo) {
        String url = "http://service.example/api/trade/aggregation/list/" + type;
        JSONObject map = CommonInterface.getBaseParams();
        // Here pageNo and the page size of 20 travel as body fields rather than in the query
        // string.
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        // categoryId passes through a TradeListReq and is read back, so the value sent is whatever
        // that bean's getter returns.
        TradeListReq tradeListReq = new TradeListReq();
        tradeListReq.setCategoryId(categoryId);
        map.put("categoryId", tradeListReq.getCategoryId());

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                // Only the string 200 counts as success; a null code also takes the else branch.
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<TradeSummaryInfo> informationDatas = new Gson().fromJson(data, new TypeToken<CommonListRes<TradeSummaryInfo>>() {
                    }.getType());
                    view.onLoadTradeListBean(informationDatas);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                    view.onError();
                }
            }
        });
        dataRequset.runPostRequset();
    }


    public void fetchTradeList(String type, int pageNo, OrderFliterBean orderFliterBean) {
        // The int pageNo is concatenated into the query string, so pageNo 2 gives
        // ?pageNo=2&pageSize=20 after the type segment.
        String url = "http://service.example/api/trade/aggregation/list/" + type + "?pageNo=" + pageNo + "&pageSize=20";
        JSONObject map = CommonInterface.getBaseParams();
        // These nine filter values are added whatever their value, with no emptiness check.
        map.put("categoryId", orderFliterBean.getCategoryId());
        map.put("dealEndTime", orderFliterBean.getDealEndTime());
        map.put("dealStartTime", orderFliterBean.getDealStartTime());
        map.put("exteriorId", orderFliterBean.getExteriorId());
        map.put("fixedTime", orderFliterBean.getFixedTime());
        map.put("publishEndTime", orderFliterBean.getPublishEndTime());
        map.put("publishStartTime", orderFliterBean.getPublishStartTime());
        map.put("state", orderFliterBean.getState());
        map.put("tradeType", orderFliterBean.getTradeType());

        // The remaining five keys are added only when non-empty. TextUtils.isEmpty treats null and
        // "" alike, so a filter with no delivery method leaves deliveryMethods out of the body.
        String tradeWay = orderFliterBean.getTradeWay();
        if (!TextUtils.isEmpty(tradeWay))
            map.put("tradeWay", tradeWay);

        String deliveryMethods = orderFliterBean.getDeliveryMethods();
        if (!TextUtils.isEmpty(deliveryMethods))
            map.put("deliveryMethods", deliveryMethods);

        String searchKeyword = orderFliterBean.getSearchKeyword();
        if (!TextUtils.isEmpty(searchKeyword))
            map.put("searchKeyword", searchKeyword);

        String collectIds = orderFliterBean.getCollectIds();
        if (!TextUtils.isEmpty(collectIds))
            map.put("collectIds", collectIds);

        // typ is read from the filter, while the path segment comes from the separate type
        // argument; the code does not compare the two.
        String typ = orderFliterBean.getTyp();
        if (!TextUtils.isEmpty(typ))
            map.put("typ", typ);

        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<TradeSummaryInfo> informationDatas = new Gson().fromJson(data, new TypeToken<CommonListRes<TradeSummaryInfo>>() {
                    }.getType());
                    view.onLoadTradeListBean(informationDatas);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                    view.onError();
                }
            }
        });
        dataRequset.runPostRequset();
    }


    /**
     * A keyword search sends only searchKeyword on top of the base parameters, with no category or
     * other filters. An empty keyword is still sent.
     */
    public void searchTradeList(String type, String searchKeyword, int pageNo) {
        String url = "http://service.example/api/trade/aggregation/list/" + type + "?pageNo=" + pageNo + "&pageSize=20";
        JSONObject map = CommonInterface.getBaseParams();
        map.put("searchKeyword", searchKeyword);
        MyProgressUtil.showProgress(context);
        DataRequset dataRequset = new DataRequset(url, map, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject json) {
                MyProgressUtil.hideProgress();
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) { //成功
                    String data = json.getString("data");
                    CommonListRes<TradeSummaryInfo> informationDatas = new Gson().fromJson(data, new TypeToken<CommonListRes<TradeSummaryInfo>>() {
                    }.getType());
                    view.onLoadTradeListBean(informationDatas);
                } else {
                    String msg = json.getString("msg");
                    ToastUtils.show(msg);
                    view.onError();
                }
            }
        });
        dataRequset.runPostRequset();
    }
}
