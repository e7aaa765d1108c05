/*
 * Reads the system configuration stored as JSON under the configData key of LocalConfig and
 * exposes parts of it. Every getter parses the string again with Gson and returns null when
 * nothing is stored.
 */
package com.rensalia.hudongwang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;

import java.util.List;

public class SysConfigUtil {

    /**
     * 系统设置
     */
    public static String sysConfigStr() {
        // An absent key yields the empty default, which getSysConfigBean treats as no
        // configuration.
        return LocalConfig.getString("configData", "");
    }

    public static SysConfigBean getSysConfigBean() {
        String data = sysConfigStr();
        if (!TextUtils.isEmpty(data)) {
            // Gson builds a new SysConfigBean on each call, so changes callers make to a returned
            // object are not seen by later calls.
            return new Gson().fromJson(data, SysConfigBean.class);
        }
        return null;
    }

    public static List<SysConfigBean.ExteriorsBean> getExteriors() {
        SysConfigBean sysConfigBean = getSysConfigBean();
        if (sysConfigBean != null) {
            return sysConfigBean.getExteriors();
        }
        return null;
    }

    public static List<SysConfigBean.DeliveryMethodsBean> getDeliveryMethods() {
        SysConfigBean sysConfigBean = getSysConfigBean();
        if (sysConfigBean != null) {
            return sysConfigBean.getDeliveryMethods();
        }
        return null;
    }

    public static List<SysConfigBean.TradeWaysBean> getTradeWays() {
        SysConfigBean sysConfigBean = getSysConfigBean();
        if (sysConfigBean != null) {
            return sysConfigBean.getTradeWays();
        }
        return null;
    }

    /**
     * Returns the first entry whose code equals tradeType, or null when none matches or no config
     * is stored; tradeType must be non-null once config exists, since equals is called on it.
     */
    public static SysConfigBean.GoldPaymentItemBean getGoldPaymentItem(String tradeType) {
        SysConfigBean sysConfigBean = getSysConfigBean();
        if (sysConfigBean != null) {
            for (SysConfigBean.GoldPaymentItemBean pay : sysConfigBean.getGoldPaymentItem()) {
                if (tradeType.equals(pay.getCode())) {
                    return pay;
                }
            }
        }
        return null;
    }

    public static List<SysConfigBean.PropsBean> getPropsList() {
        SysConfigBean sysConfigBean = getSysConfigBean();
        if (sysConfigBean != null) {
            return sysConfigBean.getProps();
        }
        return null;
    }
}
