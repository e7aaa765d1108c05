/*
 * One trade entry: adds product, exterior, quantity, unit, price, delivery, publisher, publish
 * time and order fields, all Strings, to the tradeType and trader inherited from BaseBuysBean.
 */
package com.rensalia.hudongwang.api.bean.auto;

import java.io.Serializable;

public class BuysBean extends BaseBuysBean implements Serializable {

    public String productCode;

    public String productName;

    public String exteriorName;

    public String quantity;

    public String unitsName;

    public String price;

    public String deliveryMethods;

    public String publisher;

    public String anonymousPublish;

    public String publishTime;

    public String orderId;
}
