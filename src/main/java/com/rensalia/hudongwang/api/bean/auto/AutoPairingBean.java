/*
 * Groups one product's code, name and views with three public lists, buys, sells and news, all
 * three typed as BuysBean.
 */
package com.rensalia.hudongwang.api.bean.auto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 自动配对
 */

public class AutoPairingBean implements Serializable {


    public String productCode;

    public String productName;

    public String views;

    public ArrayList<BuysBean> buys;

    public ArrayList<BuysBean> sells;

    public ArrayList<BuysBean> news;

}
