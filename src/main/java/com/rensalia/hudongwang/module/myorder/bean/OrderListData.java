/*
 * Plain data holder for one page of order summaries: a total, the page number, a count, and the
 * items. Each item carries the order state, trade settings, amounts, publisher and trader
 * profiles, and two product lists. Products holds confirmed products with amount and yesterday's
 * price. TradeProducts holds traded products with a plain quantity. Publisher and Trader hold the
 * same fields in a different order.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class OrderListData {

    public int total;
    public int page;
    public int count;
    /**
     * Entries for the current page only. total is kept separately from this list.
     */
    public List<Items> items;

    public class Items {

        public int state;
        public String orderId;
        public String publishTime;
        public String updateTime;
        public String goodsId;
        public String title;
        public int categoryNumbers;
        public String deliveryMethods;
        public String fireExpiryDate;
        public String propExpiryDate;
        public String cityName;
        public boolean publishAnonymous;
        public int publishWay;
        public boolean tradeAnonymous;
        public String tradeWays;
        public int tradeType;
        /**
         * price and quantity are strings at item level. The nested product lists hold them as
         * Number and int.
         */
        public String price;
        public String productName;
        public String quantity;
        public int buyer;
        public Number orderAmount;
        public Number otherCharges;
        public int views;
        public int returnGoodsType;
        public int returnGoodsState;
        public String tradeTime;
        public Publisher publisher;
        public String cancelTime;
        public String exteriorName;
        public Trader trader;


        /**
         * Products carries confirmQuantity, amount, yesterdayPrice, and the confirmed price for
         * each product.
         */
        public List<Products> products;
        /**
         * TradeProducts carries ids, a quantity, and a price, without a product code or amount.
         */
        public List<TradeProducts> tradeProducts;

    }

    public class TradeProducts {

        public int orderId;
        public int productId;
        public String productName;
        public int categoryId;
        public int exteriorId;
        public int unitsId;
        public int quantity;
        public Number price;
    }

    public class Products {

        public int id;
        public String userOrderId;
        public String productCode;
        public String productName;
        public int categoryId;
        public int exteriorId;
        public int unitsId;
        public int confirmQuantity;
        public Number amount;
        public Number price;
        public Number yesterdayPrice;
        public String createTime;
    }

    public class Publisher {

        public int authType;
        public int creditScore;
        public String creditIcon;
        public String levelIcon;
        public String userName;
        public int levelId;
        public String levelName;
        public String headImg;
        public String userId;
    }

    /**
     * Has the same fields as Publisher, so code that reads one profile shape can handle either
     * party.
     */
    public class Trader {

        public String levelName;
        public String headImg;
        public String userName;
        public String userId;
        public int authType;
        public int creditScore;
        public String creditIcon;
        public String levelIcon;
        public int levelId;
    }
}
