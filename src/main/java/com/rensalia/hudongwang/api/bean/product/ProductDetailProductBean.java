/*
 * One entry of the further-products list inside a product's detail: id, name, code, category,
 * market price, unit and creation time, all as text. Its fields repeat part of ProductDetailBean,
 * but the two classes share no type, so a change to one is not carried to the other.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;

/**
 * 产品详情-更多产品
 */
public class ProductDetailProductBean implements Serializable {

    private String id = "";
    private String pname = "";
    private String pcode = "";
    private String categoryName = "";
    /**
     * Unlike ProductDetailBean, this market price defaults to "", so parsing a new instance's
     * value as a double throws NumberFormatException.
     */
    private String marketPrice = "";
    private String unitsName = "";
    private String createTime = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
