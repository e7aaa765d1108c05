/*
 * One whole-lot offer on the product detail page: order id, trade type, title, delivery method,
 * total amount and publisher. ProductDetailJiaoyTransactionsBean extends it with the trader who
 * took the lot, so the fields here are shared with every whole-lot trade. All values are strings
 * that start empty.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;

/**
 * 产品详情-整单买卖盘
 *
 * tradeType "0" is a purchase (收购), any other value a sale; every value is text.
 */
public class ProductDetailJiaoyOrdersBean implements Serializable {

    private String orderId = "";
    /**
     * The empty default is not "0", so a new instance counts as a sale rather than a purchase.
     */
    private String tradeType = "";
    private String title = "";
    private String deliveryMethods = "";
    /**
     * The lot's total as text; nothing in this class parses it.
     */
    private String totalAmount = "";
    private String publisherName = "";
    private String publisherHeadImg = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(String deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherHeadImg() {
        return publisherHeadImg;
    }

    public void setPublisherHeadImg(String publisherHeadImg) {
        this.publisherHeadImg = publisherHeadImg;
    }
}
