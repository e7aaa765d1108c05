/*
 * Holds a message, trade way, amount and other charges as private Strings, plus a list of
 * SaopanListBean records, each reached through a plain getter and setter. Amount and other charges
 * stay text; nothing here sums or parses them, and an unset field reads back as null.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;
import java.util.List;

public class CommitSaopanBackBean implements Serializable{

    /**
     * tradeMessage : 本次成交数量200，已将该商品以整数形式移入买进成交记录中。
     */

    private String tradeMessage;

    private String tradeWay;

    private String amount;

    private String otherCharges;

    private List<SaopanListBean> tradeBaskets;

    /**
     * Returns the stored list itself, not a copy, so caller edits change this bean; null until
     * setTradeBaskets runs.
     */
    public List<SaopanListBean> getTradeBaskets() {
        return tradeBaskets;
    }

    public void setTradeBaskets(List<SaopanListBean> tradeBaskets) {
        this.tradeBaskets = tradeBaskets;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTradeWay() {
        return tradeWay;
    }

    public void setTradeWay(String tradeWay) {
        this.tradeWay = tradeWay;
    }

    public String getTradeMessage() {
        return tradeMessage;
    }

    public void setTradeMessage(String tradeMessage) {
        this.tradeMessage = tradeMessage;
    }
}
