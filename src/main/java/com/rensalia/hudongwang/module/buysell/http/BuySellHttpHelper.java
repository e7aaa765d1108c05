/*
 * Wraps each trading and prop endpoint in a static method that starts from
 * CommonInterface.getBaseParams(), adds the endpoint's fields, reads the stored token from
 * LocalConfig and sends a DataRequset. The outcome reaches the caller only through the supplied
 * QueryCallback. Identifiers travel in the URL path for the delete, wait-info and prop-use calls,
 * but in the body for prop add and publisher cancel. Some methods show a progress indicator before
 * sending, and nothing in this class hides it again.
 */
package com.rensalia.hudongwang.module.buysell.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;

/**
 * 采购相关接口请求
 */
public class BuySellHttpHelper {


    /**
     * 删除订单
     */
    public static void requestDellOrder(Context context, String orderId, DataRequset.QueryCallback queryCallback) {
        // The order id goes in the URL path, and the body carries only the base parameters.
        JSONObject json = CommonInterface.getBaseParams();
        String token = LocalConfig.getString("token", "");
        String url = "http://api.example/api/user/trade/del/" + orderId;
        MyProgressUtil.showProgress(context, false);
        DataRequset tempNet = new DataRequset(url, json, queryCallback);
        tempNet.runPostRequestHead(token);
    }

    /**
     * 添加道具
     */
    public static void requestDaojuAdd(Context context, String id, int propId, int propPayType, boolean redFire, DataRequset.QueryCallback queryCallback) {
        JSONObject taskData = CommonInterface.getBaseParams();
        // Example: propId 5 sends prop as 5, while propId 0 still sends the prop key but with an
        // empty string. propPayType and redFire pass through unchanged.
        taskData.put("orderId", id);
        // 0 表示不带道具
        if (propId == 0) {
            taskData.put("prop", "");
        } else {
            taskData.put("prop", propId);
        }
        taskData.put("propPayType", propPayType);
        taskData.put("redFire", redFire);
        String token = LocalConfig.getString("token", "");

        MyProgressUtil.showProgress(context);
        DataRequset tempNet = new DataRequset("http://api.example/api/user/trade/propAdd", taskData, queryCallback);
        tempNet.runPostRequestHead(token);

    }


    /**
     * 查询道具使用信息
     */
    public static void requestDaojuyUserInfo(Context context, String goodsId, DataRequset.QueryCallback queryCallback) {
        JSONObject json = CommonInterface.getBaseParams();

        String url = "http://api.example/api/user/trade/propUse/" + goodsId;
        String token = LocalConfig.getString("token", "");
        DataRequset tempNet = new DataRequset(url, json, queryCallback);
        tempNet.runGetRequsetHead(token);
    }


    /**
     * Cancels an order as its publisher. Unlike requestDellOrder, orderId goes in the POST body
     * rather than the path.
     */
    public static void requestPublisherCancel(Context context, String orderId, DataRequset.QueryCallback queryCallback) {
        JSONObject json = CommonInterface.getBaseParams();
        json.put("orderId", orderId);

        MyProgressUtil.showProgress(context);
        String token = LocalConfig.getString("token", "");
        DataRequset tempNet = new DataRequset("http://api.example/api/trade/publisher/cancel", json, queryCallback);
        tempNet.runPostRequestHead(token);
    }

    /**
     * 交易等待信息
     */
    public static void requestBuyOrderWaitInfo(Context context, String orderId, DataRequset.QueryCallback queryCallback) {
        JSONObject json = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context, false);
        // A GET with the order id in the path; the base parameters are still built and handed to
        // DataRequset.
        String url = "http://api.example/api/user/order/trade/info/" + orderId;
        String token = LocalConfig.getString("token", "");
        DataRequset tempNet = new DataRequset(url, json, queryCallback);
        tempNet.runGetRequsetHead(token);
    }


    /**
     * 获取交易列表
     */
    public static void requestBuySellList(Context context, int publishType, String keyword, int selectDataIndex, int refreshPage, DataRequset.QueryCallback queryCallback) {
        // Only keyword and publishType vary. Every other filter is pinned to 0 or an empty string
        // and is sent that way on every call.
        JSONObject json = CommonInterface.getBaseParams();
        json.put("deliveryMethods", "");
        json.put("keyword", keyword);
        json.put("publishEndTime", 0);
        json.put("publishStartTime", 0);
        json.put("publishType", publishType);
        json.put("queryMethod", 0);
        json.put("state", 0);
        json.put("tradeEndTime", 0);
        json.put("tradeStartTime", 0);
        json.put("tradeWay", "");

        MyProgressUtil.showProgress(context);
        // Paging lives in the URL while the filters go in the body. For example, selectDataIndex 2
        // and refreshPage 3 give list/2?pageNo=3&pageSize=10, and the page size is fixed at 10.
        String url = "http://api.example/api/user/trade/list/" + selectDataIndex + "?pageNo=" + refreshPage + "&pageSize=10";
        Log.e("test", "requestBuySellList-url=" + url);
        Log.e("test", "pamar : " + json);
        String token = LocalConfig.getString("token", "");
        DataRequset tempNet = new DataRequset(url, json, queryCallback);
        tempNet.runPostRequestHead(token);
    }


    /**
     * Fetches the system config with the token and no progress indicator, so it takes no Context.
     */
    public static void requestApiSysConfig(DataRequset.QueryCallback queryCallback) {
        JSONObject json = CommonInterface.getBaseParams();
        String token = LocalConfig.getString("token", "");
        String url = "http://api.example/api/sys/config/";
        DataRequset tempNet = new DataRequset(url, json, queryCallback);
        tempNet.runGetRequsetHead(token);
    }


    /**
     * 获取所有服务道具
     */

    public static void requestPropsList(DataRequset.QueryCallback queryCallback) {
        // Like requestApiSysConfig, this is a GET with only the base parameters and no progress
        // indicator.
        JSONObject taskData = CommonInterface.getBaseParams();
        String token = LocalConfig.getString("token", "");
        DataRequset tempNet = new DataRequset("http://api.example/api/user/props/all/list", taskData, queryCallback);
        tempNet.runGetRequsetHead(token);
    }


}
