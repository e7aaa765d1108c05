package com.rensalia.hudongwang.api.bean.product;

/**
 * 产品详情-卖盘: the same fields as a buy offer (买盘).
 */
public class ProductDetailJiaoySellBean extends ProductDetailJiaoyBuysBean {
}
