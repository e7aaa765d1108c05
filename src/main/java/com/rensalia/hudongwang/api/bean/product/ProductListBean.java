/*
 * One product in a product list: ids for the product, its category and its unit, their names, an
 * image reference, the market price, and the product code and name. All nine fields are strings
 * that start empty, so getters on a new instance return "" rather than null.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;

/**
 * 商品列表
 *
 * marketPrice is kept as text, as SearchPurchase expects.
 */
public class ProductListBean implements Serializable {

    private String id = "";
    /**
     * The category and the unit are each kept as a separate id and name; nothing in this class
     * keeps a pair consistent.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String imgUrl = "";
    /**
     * Left as text and "" on a new instance, which does not parse as a number, so check it before
     * converting.
     */
    private String marketPrice = "";
    private String pcode = "";
    private String pname = "";
    private String unitsId = "";
    private String unitsName = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(String unitsId) {
        this.unitsId = unitsId;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }
}
