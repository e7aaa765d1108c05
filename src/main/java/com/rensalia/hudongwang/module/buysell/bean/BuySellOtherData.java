/*
 * Holds the parsed form of a paged list response: code and msg wrap a BuyData page of BuyChild
 * entries. Each entry carries two product lists, products as BuyProducts and tradeProducts as
 * TradeProduct, plus a BuyPublisher and a Trader. Unlike BuyHoldData, most ids, prices and amounts
 * here are plain int, while the entry-level price and quantity stay String.
 */
package com.rensalia.hudongwang.module.buysell.bean;

import java.util.List;

/**
 * 买卖点信息
 */
public class BuySellOtherData {
    public int code;
    public String msg;
    public BuyData data;

    public class BuyData {
        public int page;
        public int count;
        public int total;
        /**
         * Records of the current page; total gives the count across all pages.
         */
        public List<BuyChild> items;
    }

    /**
     * One list entry; tradeType and state use the numeric codes given in the comments on those
     * fields, and products and tradeProducts are kept in separate lists with different shapes.
     */
    public class BuyChild{
        //标题
        public String title;
        /**
         * price is a String here, while the nested BuyProducts and TradeProduct prices are int.
         */
        public String price;
        //期数
        public String quantity;
        public int orderId;
        public int goodsId;
        //1-挑期卖出，2-全部卖出，3-以物抵物，4-其它'
        public int tradeType;
        //表主表状态 状态： 1-待提交，2-待支付，3-待发货，4-待签收，5-待评价，6-已完成，7-已取消， 8-已手动取消，9-已超时取消， 10-拒绝发货
        public int state;
        public int publishWay;
        public int views;
        public int categoryNumbers;
        //收货方式
        public String deliveryMethods;
        //承兑类型
        public String exteriorName;
        public String fireExpiryDate;
        public int returnGoodsState;
        public int returnGoodsType;
        public int otherCharges;
        //产品名称
        public String productName;
        public boolean publishAnonymous;
        //发布时间
        public String publishTime;
        public boolean tradeAnonymous;

        public String cancelTime;
        //成交时间
        public String tradeTime;
        public String updateTime;
        public String tradeWays;
        public int orderAmount;
        public String propExpiryDate;

        public List<BuyProducts> products;
        public List<TradeProduct> tradeProducts;
        public BuyPublisher publisher;
        /**
         * Trader has the same nine fields as BuyPublisher but is a separate type, so code written
         * for one cannot take the other.
         */
        public Trader trader;
    }

    public class BuyProducts {
        public int id;
        public int categoryId;
        public int exteriorId;
        public int amount;
        public int confirmQuantity;
        //创建时间
        public String createTime;
        public int price;
        //产品编号
        public String productCode;
        //产品名称
        public String productName;
        public int unitsId;
        public int userOrderId;
        public int yesterdayPrice;
    }

    public class BuyPublisher {
        //发布人
        public int authType;
        public String headImg;
        public String creditIcon;
        public int creditScore;
        public int levelId;
        //信用值等级
        public String levelName;
        public String levelIcon;
        public String userName ;
        public int userId ;
    }

    public class Trader {
        //接手人
        public int authType;
        public String creditIcon;
        public int creditScore;
        public String userName ;
        public int levelId;
        public String levelName;
        public String headImg ;
        public int userId ;
        public String levelIcon;
    }

    /**
     * Each entry links back to the order it was bought in through orderId and to the product
     * through productId.
     */
    public class TradeProduct {
        //成交产品
        public int categoryId;
        public int exteriorId;
        //买入此交易物品orderId
        public int orderId;
        public int price;
        public int productId;
        public String productName;
        public int quantity;
        public int unitsId;
    }
}
