/*
 * Data holder for six lists of product-detail record beans, each with a plain getter and setter.
 * It is Serializable so the whole group can be passed as one object. Each setter stores the list
 * reference it is given rather than a copy, and any list stays null until its setter is called.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;
import java.util.List;

public class ProductDetailJiaoyiListBean implements Serializable {

    /**
     * Each list holds a different bean type, and no field is initialised, so callers must allow
     * for a null list.
     */
    private List<ProductDetailJiaoyBuysBean> buys;
    private List<ProductDetailJiaoyCancelsBean> cancels;
    private List<ProductDetailJiaoyNewsBean> news;
    private List<ProductDetailJiaoyOrdersBean> orders;
    private List<ProductDetailJiaoySellBean> sells;
    private List<ProductDetailJiaoyTransactionsBean> transactions;

    public List<ProductDetailJiaoyBuysBean> getBuys() {
        return buys;
    }

    public void setBuys(List<ProductDetailJiaoyBuysBean> buys) {
        this.buys = buys;
    }

    public List<ProductDetailJiaoyCancelsBean> getCancels() {
        return cancels;
    }

    public void setCancels(List<ProductDetailJiaoyCancelsBean> cancels) {
        this.cancels = cancels;
    }

    public List<ProductDetailJiaoyNewsBean> getNews() {
        return news;
    }

    public void setNews(List<ProductDetailJiaoyNewsBean> news) {
        this.news = news;
    }

    public List<ProductDetailJiaoyOrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductDetailJiaoyOrdersBean> orders) {
        this.orders = orders;
    }

    public List<ProductDetailJiaoySellBean> getSells() {
        return sells;
    }

    public void setSells(List<ProductDetailJiaoySellBean> sells) {
        this.sells = sells;
    }

    public List<ProductDetailJiaoyTransactionsBean> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<ProductDetailJiaoyTransactionsBean> transactions) {
        this.transactions = transactions;
    }
}
