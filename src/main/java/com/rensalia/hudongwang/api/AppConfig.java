/*
 * Keeps app-wide values in static members: fixed platform app IDs, a list of coin symbols, a map
 * from currency code to symbol, and a list of text sizes. The static block fills the map and the
 * list once. The remaining methods are thin getters and setters over LocalConfig, each using a
 * fixed key, and every getter returns a default until its matching setter has stored a value.
 */
package com.rensalia.hudongwang.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AppConfig
 * @Description 全局存储变量
 */
public class AppConfig {
    /**微信开放平台**/
    /**    微信开放平台分配给应用程序的APPID   **/
    public static final String WXAppID = "YOUR_WX_APP_ID";
    /**    微信开放平台分配给应用程序的APPSecret   **/
    public static final String AppSecret = "YOUR_WX_APP_SECRET";

    /** 支付宝相关 **/
    public static final String ALIPAYAppId = "YOUR_ALIPAY_APP_ID";

    /**
     * Eight symbols in one comma-separated string with no spaces.
     */
    public static String currencies = "BTC,ETH,XRP,LTC,XMR,EOS,DASH,BCH";
    /**
     * Keyed by the currency codes that getUserCurrency returns; the default "CNY" maps to "¥", a
     * symbol JPY shares.
     */
    public static JSONObject userCurrency = new JSONObject();
    public static List<String> textSize = new ArrayList<>();

    static {
        userCurrency.put("RUR","₽");
        userCurrency.put("USD","$");
        userCurrency.put("EUR","€");
        userCurrency.put("GBP","£");
        userCurrency.put("JPY","¥");
        userCurrency.put("TRY","₺");
        userCurrency.put("KRW","₩");
        userCurrency.put("BRL","R$");
        userCurrency.put("CNY","¥");
        // The explicit indices keep the sizes ascending, so index 0 is "12dp" and index 5 is
        // "24dp".
        textSize.add(0, "12dp");
        textSize.add(1, "14dp");
        textSize.add(2, "16dp");
        textSize.add(3, "17dp");
        textSize.add(4, "20dp");
        textSize.add(5, "24dp");
    }

    /** 获取货币单位 **/
    public static String getUserCurrency() {
        return LocalConfig.getString("userCurrency", "CNY");
    }

    /** 本地存储货币单位 **/
    public static void setUserCurrency(String userCurrency){
        LocalConfig.putString("userCurrency", userCurrency);
    }

    /** 获取热点分类列表 **/
    public static String getMenuCategory() {
        // Default used when nothing is stored: a JSON array holding one object with id 0 and name
        // 推荐, serialised to a string in the same form as the stored value.
        JSONObject json = new JSONObject();
        json.put("id", 0);
        json.put("name", "推荐");
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(json);
        return LocalConfig.getString("menuCategory", jsonArray.toJSONString());
    }

    /** 本地存储热点分类列表 **/
    public static void setMenuCategory(String menuCategory){
        LocalConfig.putString("menuCategory", menuCategory);
    }

    /** 是否订阅大事件 **/
    public static void setIsSubscribedOnBigNews(boolean isSub){
        LocalConfig.putBoolean("isSubscribedOnBigNews", isSub);
    }

    public static boolean isSubscribedOnBigNews(){
        // Until a value is saved, this flag reads as false, and so does the alerts flag.
        return LocalConfig.getBoolean("isSubscribedOnBigNews", false);
    }

    /** 是否开启闹钟 **/
    public static void setIsAlertsEnabled(boolean isAlerts){
        LocalConfig.putBoolean("isAlertsEnabled", isAlerts);
    }

    public static boolean isAlertsEnabled(){
        return LocalConfig.getBoolean("isAlertsEnabled", false);
    }

    /** 存储seekbar的位置 **/
    public static void setSeekBarPos(int pos){
        LocalConfig.putInt("seekBarPos", pos);
    }

    public static int getSeekBarPos(){
        return LocalConfig.getInt("seekBarPos", 0);
    }

}
