/*
 * Flat serializable record of one trade: product, trade type, quantity, unit, price, delivery,
 * time, trader and publisher with anonymity flags, and order id. It declares tradeType and trader
 * itself rather than inheriting them.
 */
package com.rensalia.hudongwang.api.bean.auto;

import java.io.Serializable;

public class NewsBean implements Serializable {

    public String productCode;

    public String productName;

    public String exteriorName;

    public String tradeType;

    public String quantity;

    public String unitsName;

    public String price;

    public String deliveryMethods;

    public String transTime;

    public String trader;

    public String anonymousTrade;

    public String publisher;

    public String anonymousPublish;

    public String orderId;

}
