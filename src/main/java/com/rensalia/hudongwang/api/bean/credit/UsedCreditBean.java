/*
 * Holds one used-credit record: the order it belongs to, the product names, the amount taken and
 * the creation time, all as text. All four fields start empty, so getters on a new instance return
 * "" rather than null.
 */
package com.rensalia.hudongwang.api.bean.credit;

import java.io.Serializable;

/**
 * 已用额度记录
 *
 * amount is shown as text; orderId opens the trade detail.
 */
public class UsedCreditBean implements Serializable {

    /**
     * Empty until a setter or the parsed reply fills it, so an empty id gives no order to open.
     */
    private String orderId = "";
    private String productNames = "";
    private String amount = "";//占用金额
    private String createTime = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
