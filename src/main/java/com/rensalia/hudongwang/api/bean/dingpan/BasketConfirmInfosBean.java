/*
 * One element of the basketConfirmInfos list: a basket id and the quantity taken from that basket,
 * both kept as strings.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;

/**
 * 扫盘确认的篮子信息
 *
 * basketConfirmInfos : [{"basketId":"39","quantity":"100"}]
 *
 * Both values are sent as strings, as in the sample.
 */
public class BasketConfirmInfosBean implements Serializable {

    private String basketId = "";
    private String quantity = "";

    /**
     * Leaves both values empty; Gson and similar libraries use a no-argument constructor when one
     * exists, and code can fill the bean later through the setters.
     */
    public BasketConfirmInfosBean() {
    }

    /**
     * Stores the values as given with no check, e.g. new BasketConfirmInfosBean("39", "100") gives
     * the sample element above.
     */
    public BasketConfirmInfosBean(String basketId, String quantity) {
        this.basketId = basketId;
        this.quantity = quantity;
    }

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
