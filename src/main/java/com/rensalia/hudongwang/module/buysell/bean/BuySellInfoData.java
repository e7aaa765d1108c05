/*
 * Describes one trade record with its state, trade type, amounts and times. It also holds two
 * lists: Props entries with a pay type and pay amount, and Products entries with total, remaining
 * and minimum quantities, price, category and exterior name.
 */
package com.rensalia.hudongwang.module.buysell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 买卖点信息
 */
public class BuySellInfoData implements Serializable {
    public String goodsId;
    public int state;
    public String stateName;
    public int tradeType;
    /**
     * otherCharges and amount are typed Number, so either whole or fractional values parse into
     * them.
     */
    public Number otherCharges;
    public int publishWay;
    public Number amount;
    public String createTime;
    public String expiryDate;
    public String cancelTime;
    public List<Props> props;
    public List<Products> products;

    public class Props {
        public int tradePropUseId;
        public String propName;
        public String propCreateTime;
        public String propExpiryDate;
        public int payType;
        public int payAmount;
    }

    public class Products {
        public int tradeProductId;
        public String unitsName;
        public String productName;
        // 产品编号
        public String productCode;
        // 期数
        public int quantity;
        // 剩余期 数
        public int surplusQuantity;
        // 最小期数
        public int minQuantity;
        // 价格
        public Number price;
        // 产品分类
        public String categoryName;
        // 承兑名称
        public String exteriorName;
    }
}
