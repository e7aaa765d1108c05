/*
 * Plain data holder for one refund or return request. It holds amounts, the two parties, the
 * reason and images, the state, the return address, and shipment records. Publisher and trader
 * share one profile shape. Products has the same fields as OrderInfoData.Products, so the same
 * display logic fits.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class OrderRefundData {

    public int id;
    public String userOrderId;
    public String title;
    public Number orderAmount;
    public Number otherCharges;
    public Number refundAmount;
    /**
     * Both sides of the refund use this Publisher class.
     */
    public Publisher publisher;
    public Publisher trader;
    public int returnGoodsType;
    public String returnGoodsReason;
    /**
     * The images are held in a single string field, not a list.
     */
    public String applyImgUrls;
    public String createTime;
    public int state;
    public String remark;
    public String address;
    public int addressId;
    /**
     * Each ship record holds its receiving way, courier, tracking number, remark, and image URLs
     * in one string.
     */
    public List<ShipRecords> shipRecords;
    public List<Products> products;

    public class Publisher {

        public int authType;
        public String headImg;
        public String icon;
        public String userId;
        public String userName;
        public String trueName;
        public String phone;
        public boolean isAuth;
        public int levelId;
    }

    public class Products {

        public String productName;
        public Number price;
        public String exteriorName;
        public String unitsName;
        public int confirmQuantity;
    }

    public class ShipRecords {

        public String remark;
        public String shipImgUrls;
        public int receivingWay;
        public String expressNo;
        public String expressCompanyName;
    }
}
