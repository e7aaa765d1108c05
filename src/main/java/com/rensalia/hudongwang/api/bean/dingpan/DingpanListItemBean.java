/*
 * One watched item in the watch list: its id, price, quantity, unit, appearance, delivery method
 * and confirmation state, all kept as text with getters and setters. Fields start as empty
 * strings, so getters on a new instance return "" rather than null.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;

/**
 * 盯盘列表中的单条盯盘商品
 *
 * state "1" marks the entry as confirmed; every value is text.
 */
public class DingpanListItemBean implements Serializable {

    private String id = "";
    /**
     * Price and quantity stay as text as received; convert them before any arithmetic, and expect
     * "" on a new instance.
     */
    private String prodPrice = "";//单价
    private String prodQuantity = "";//数量
    private String prodUnits = "";//单位
    private String prodExterior = "";//外观
    private String prodDeliveryMethods = "";//配送方式
    /**
     * Text flag: "1" marks the item confirmed. The empty default is not "1", so a new instance
     * reads as unconfirmed.
     */
    private String state = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getProdQuantity() {
        return prodQuantity;
    }

    public void setProdQuantity(String prodQuantity) {
        this.prodQuantity = prodQuantity;
    }

    public String getProdUnits() {
        return prodUnits;
    }

    public void setProdUnits(String prodUnits) {
        this.prodUnits = prodUnits;
    }

    public String getProdExterior() {
        return prodExterior;
    }

    public void setProdExterior(String prodExterior) {
        this.prodExterior = prodExterior;
    }

    public String getProdDeliveryMethods() {
        return prodDeliveryMethods;
    }

    public void setProdDeliveryMethods(String prodDeliveryMethods) {
        this.prodDeliveryMethods = prodDeliveryMethods;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
