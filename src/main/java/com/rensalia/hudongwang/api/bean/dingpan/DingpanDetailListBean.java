/*
 * One row of a watched-order detail list: ids linking it to the base order and to the member's
 * order, its trade state, and its price, quantity, unit, appearance, delivery and state text. All
 * ten fields are strings that start empty, so getters on a new instance return "" rather than
 * null. The class does no parsing or checking; any meaning of a value is applied by the code that
 * reads it.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;

/**
 * 盯盘详情列表项
 *
 * tradeBaseState "7" and userOrderId "0" mark an entry that can no longer be confirmed;
 * every value is text.
 */
public class DingpanDetailListBean implements Serializable {

    private String id = "";
    private String baseOrderId = "";
    /**
     * Compared as text: "0" marks a row that can no longer be confirmed. The empty default is not
     * "0", so a new instance is not blocked by this field.
     */
    private String userOrderId = "";
    /**
     * Compared as text: "7" marks a row that can no longer be confirmed. The empty default does
     * not match it, so "7".equals(getTradeBaseState()) is false on a new instance.
     */
    private String tradeBaseState = "";
    private String prodPrice = "";//单价
    private String quantity = "";
    private String unitsName = "";
    private String exteriorName = "";
    private String deliveryMethods = "";//配送方式
    private String state = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaseOrderId() {
        return baseOrderId;
    }

    public void setBaseOrderId(String baseOrderId) {
        this.baseOrderId = baseOrderId;
    }

    public String getUserOrderId() {
        return userOrderId;
    }

    public void setUserOrderId(String userOrderId) {
        this.userOrderId = userOrderId;
    }

    public String getTradeBaseState() {
        return tradeBaseState;
    }

    public void setTradeBaseState(String tradeBaseState) {
        this.tradeBaseState = tradeBaseState;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getExteriorName() {
        return exteriorName;
    }

    public void setExteriorName(String exteriorName) {
        this.exteriorName = exteriorName;
    }

    public String getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(String deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
