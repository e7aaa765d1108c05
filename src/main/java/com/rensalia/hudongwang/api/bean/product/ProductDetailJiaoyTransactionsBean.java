package com.rensalia.hudongwang.api.bean.product;

/**
 * 产品详情-整单交易: a whole-lot offer's fields (整单买卖盘) plus the trader who took it.
 *
 * tradeType "0" is a purchase (收购), any other value a sale; every value is text.
 */
public class ProductDetailJiaoyTransactionsBean extends ProductDetailJiaoyOrdersBean {

    private String traderName = "";
    private String traderHeadImg = "";

    public String getTraderName() {
        return traderName;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public String getTraderHeadImg() {
        return traderHeadImg;
    }

    public void setTraderHeadImg(String traderHeadImg) {
        this.traderHeadImg = traderHeadImg;
    }
}
