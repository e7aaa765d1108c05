/*
 * Holds a product's detail: its identity and category text, the market price, an HTML description,
 * image URLs, history prices and a list of further products. Text fields start empty and the three
 * lists start as empty ArrayLists, so a new instance can be read and iterated without null checks.
 * The list setters store the list they are given, not a copy.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 *
 * marketPrice is text and is parsed as a double before display; descr is HTML.
 */
public class ProductDetailBean implements Serializable {

    private String id = "";
    private String pname = "";
    private String pcode = "";
    private String categoryName = "";
    private String unitsName = "";
    /**
     * Defaults to "0" rather than "", so parsing it as a double on a new instance gives 0.0
     * instead of throwing NumberFormatException.
     */
    private String marketPrice = "0";
    private String descr = "";//产品描述（HTML）
    /**
     * The getter hands out this same list, so adding to the returned list or clearing it changes
     * the bean.
     */
    private List<String> imgUrls = new ArrayList<>();
    private List<ProductDetailHistoryPricesBean> historyPrices = new ArrayList<>();
    private List<ProductDetailProductBean> products = new ArrayList<>();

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

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    /**
     * Replaces the reference. A null passed here is what the getter then returns, which undoes the
     * empty default.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<ProductDetailHistoryPricesBean> getHistoryPrices() {
        return historyPrices;
    }

    public void setHistoryPrices(List<ProductDetailHistoryPricesBean> historyPrices) {
        this.historyPrices = historyPrices;
    }

    public List<ProductDetailProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetailProductBean> products) {
        this.products = products;
    }
}
