/*
 * One point of a product's price history: a day, the price on that day and its unit, all kept as
 * text.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;

/**
 * 产品详情-历史价格
 *
 * dayTime is text such as "yyyy-MM-dd 00:00:00".
 */
public class ProductDetailHistoryPricesBean implements Serializable {

    /**
     * Kept as text; this class does not cut or parse it, and it holds "" on a new instance.
     */
    private String dayTime = "";
    private String price = "";
    private String unitsName = "";

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }
}
