/*
 * Holds a confirmation: a free-text message, delivery method, trade way and anonymity codes as
 * private Strings, and a list of BasketConfirmInfosBean entries. Accessors store and return values
 * unchanged, so codes keep their text form, "0" in the sample above, and callers must compare them
 * as Strings, not numbers.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;
import java.util.List;

public class CommitSaopanBean implements Serializable {

    /**
     * confirmMessage : 居然真的有留言啊！！！
     * deliveryMethod : 0
     * tradeWay : 0
     * anonymous : 0
     * basketConfirmInfos : [{"basketId":"39","quantity":"100"},{"basketId":"40","quantity":"300"}]
     */

    private String confirmMessage;

    private String deliveryMethod;//配送方式

    private String tradeWay;//交易方式

    private String anonymous;//是否匿名

    private List<BasketConfirmInfosBean> basketConfirmInfos;//扫盘确认


    public String getConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getTradeWay() {
        return tradeWay;
    }

    public void setTradeWay(String tradeWay) {
        this.tradeWay = tradeWay;
    }

    /**
     * Returns the stored list itself; entries a caller adds go straight into this bean, and the
     * list is null until setBasketConfirmInfos runs.
     */
    public List<BasketConfirmInfosBean> getBasketConfirmInfos() {
        return basketConfirmInfos;
    }

    public void setBasketConfirmInfos(List<BasketConfirmInfosBean> basketConfirmInfos) {
        this.basketConfirmInfos = basketConfirmInfos;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

}
