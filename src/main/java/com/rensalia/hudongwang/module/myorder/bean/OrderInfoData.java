/*
 * Plain data holder for the full detail of one order: amounts, parties, progress, products,
 * shipping and return data, refund state, and evaluations. Nested classes give each part its
 * shape, and several parts reuse one shape. For example, four party fields share PublishUser and
 * two address fields share ReceivingInformation. Money fields are declared as Number rather than a
 * fixed primitive, so readers convert them themselves. The adapter does this with
 * price.floatValue(). No behaviour is defined here; the class only carries values.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class OrderInfoData {

    public String goodsId;
    public String deliveryMethods;
    public String provinceName;
    public String cityName;
    /**
     * Declared as Number, so integer or decimal values are both held. Callers pick the conversion,
     * such as floatValue or doubleValue.
     */
    public Number orderAmount;
    public Number otherCharges;
    public OrderCancelInfo orderCancelInfo;
    public String createTime;
    public int buyer;
    public int paymentType;
    public String paymentMethod;
    public int tradeType;
    public int tradeWay;
    public String autoReceiptTime;
    public int delayedReceipt;
    public int type;
    public String receivingWay;
    /**
     * The trading user, the publishing user, and each side's agent all use the same PublishUser
     * shape.
     */
    public PublishUser tradeUser;
    public PublishUser publishUser;
    public PublishUser tradeUserAgent;
    public PublishUser publishUserAgent;
    /**
     * orderProgressData holds every progress step. lastProgressData holds one step with the same
     * fields in its own class.
     */
    public List<OrderProgressData> orderProgressData;
    public LastProgressData lastProgressData;
    public int state;
    public String stateName;
    public String orderId;
    public Number refundAmount;
    public int refundType;
    public int refundState;
    /**
     * These rows are what OrderGoodsListAdapter displays.
     */
    public List<Products> products;
    public List<UserOrderLog> userOrderLog;
    public String startProgressTime;
    public String payNo;
    public int refundGoodsId;
    /**
     * Receiving and shipping addresses share one shape, which is the same field set as
     * AddressListData.Address.
     */
    public ReceivingInformation receivingInformation;
    public ReceivingInformation shippingInformation;
    /**
     * Return shipments and forward shipments use the same OrderExpressInfos shape.
     */
    public List<OrderExpressInfos> returnExpressInfos;
    public List<OrderExpressInfos> orderExpressInfos;
    public List<EvaluateInfos> evaluateInfos;
    /**
     * evaluateCount is separate from the evaluateInfos list, so the two are not tied to each other
     * here.
     */
    public Number evaluateCount;
    public String invoicingInfo;
    public String invoiceInfo;
    public String content;
    public String returnGoodsReason;
    public String failReason;

    public class Extra {
    }

    public class UserOrderLog {

        public int state;
        public String remark;
        public String createTime;
    }

    public class PublishUser {

        public int authType;
        public String headImg;
        public String id;
        public boolean isAuth;
        public int levelId;
        public int personalScore;
        public String phone;
        public String trueName;
        public UserLevel userLevel;
        public String userName;
        /**
         * A user can carry several addresses and several bank cards.
         */
        public List<UserAddress> userAddress;
        public List<UserBankInfo> userBankInfo;
    }

    public class ReceivingInformation {

        public int id;
        public String userId;
        public String trueName;
        public String phone;
        public String address;
        public int province;
        public int city;
        public int county;
        public String addressDetails;
        public boolean defaultAddress;
        public int state;
        public boolean hide;
        public String provinceName;
        public String cityName;
        public String countyName;
    }

    public class LastProgressData {

        public String title;
        public String createTime;
        public boolean success;
        public int type;
        public String timeoutTime;
    }

    public class OrderProgressData {

        public String title;
        public String createTime;
        public boolean success;
        public int type;
        public String timeoutTime;
    }

    public class UserLevel {

        public int id;
        public String levelName;
        public String icon;
        public String miniIcon;
    }

    /**
     * The adapter reads all five fields. price is formatted to two decimals, and confirmQuantity
     * is joined directly to unitsName, for example 3 and "kg" give "3kg".
     */
    public class Products {

        public String productName;
        public Number price;
        public String exteriorName;
        public String unitsName;
        public int confirmQuantity;
    }

    public class OrderCancelInfo {

        public String orderCancelReason;
        public String remark;
        public String cancelTime;
        public int type;
    }

    public class UserBankInfo {

        public String bankName;
        public String openBank;
        public String cardNo;
    }

    public class UserAddress {

        public String address;
        public String provinceName;
        public String cityName;
        public String countyName;
    }

    public class OrderExpressInfos {

        public int id;
        public String expressCompanyName;
        public String expressNo;
        public String expressCompanyCode;
        public int receivingWay;
        public String createTime;
        public String remark;
    }

    public class EvaluateInfos {

        public String userName;
        public String headImg;
        public String userId;
        public int score;
        public int evaluateLevel;
        public String content;
        public String createTime;
        public boolean isMe;
    }
}
