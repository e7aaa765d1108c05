/*
 * Holds the parsed form of a paged list response: code and msg wrap a BuyData page whose items are
 * BuyItem records, and each record carries its products plus the publisher and trader as
 * BuyPublisher. BuyDaijiaoyiFragment parses only the data object into BuyData. It appends the
 * items to its own list and compares that list's size with total to decide when no more pages
 * remain.
 */
package com.rensalia.hudongwang.module.buysell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 持有购买点信息
 */
public class BuyHoldData {
    public int code;
    public String msg;
    public BuyData data;

    public class BuyData{
        public int page;
        public int count;
        /**
         * Server-side count of all matching records; the fragment stops load-more once its
         * accumulated list reaches this number.
         */
        public int total;
        /**
         * May be absent in a page; the fragment checks it for null before appending.
         */
        public List<BuyItem> items;
    }

    /**
     * Handed to the list adapter and its click listener; goodsId, tradeType and title are copied
     * from it into the Intent that opens BuyPanInfoActivity.
     */
    public class BuyItem implements Serializable {
        public static final long serialVersionUID = -311L;

        //分类数量
        public int categoryNumbers;
        //浏览量
        public int views;
        //状态：1-待提交，2-待支付，3-待发货，4-待签收，5-待评价，6-已完成，7-已取消， 8-已手动取消，9-已超时取消， 10-拒绝发货, 11-退货
        public int state;

        public Number orderAmount;
        //标题
        public String title;
        //发布时间 上架时间
        public String publishTime;
        //撤回时间 下架时间
        public String cancelTime;
        //更新时间
        public String updateTime;
        //交易单号
        public String goodsId;
        //总价
        public String price;
        //期数
        public String quantity;
        //交易方式 1-挑期卖出，2-全部卖出，3-以物抵物，4-其它'
        public int tradeType;
        //交割方式
        public String deliveryMethods;
        //承兑类型
        public String exteriorName;
        //防火期数
        public String fireExpiryDate;
        //道具期数
        public String propExpiryDate;
        //交割名称
        public String productName;
        //交易方式
        public String tradeWays;
        //产品列表
        public List<BuyProduct> products;
        //发布人
        public BuyPublisher publisher;
        //接手人
        public BuyPublisher trader;

        public boolean publishAnonymous;
        public boolean tradeAnonymous;
    }

    //produces
    public class BuyProduct implements Serializable {
        public static final long serialVersionUID = -211L;

        //当前交易物品ID
        public int id;
        public Integer unitsId;
        //产品名称
        public String productName;
        //产品编号
        public String productCode;
        //产品价格
        public Number price;
        /**
         * quantity, surplusQuantity, unitsId, categoryId and exteriorId are boxed, so a value
         * missing from the JSON can stay null and must be checked before unboxing.
         */
        public Integer quantity;
        public Integer surplusQuantity;
        //最小期数
        public int minQuantity;
        public Integer categoryId;
        //承兑ID
        public Integer exteriorId;
        //基金代码（用于统计图表）
        public String baseOrderId;

        public String title;
    }

    public class BuyPublisher implements Serializable {
        public static final long serialVersionUID = -411L;

        public Integer levelId;
        //信用值等级
        public String levelName;
        //信用等级图标
        public String levelIcon;
        //用户昵称
        public String userName;
        //用户帐号
        public String userId;
    }
}
