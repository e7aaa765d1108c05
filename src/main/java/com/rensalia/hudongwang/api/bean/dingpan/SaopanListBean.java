/*
 * Holds one record: product, quantity, unit, price and total as private Strings, the chosen
 * deliveryMethod and tradeWay codes, publisher details, and two option lists of the nested
 * DeliveryMethodsBean and TradeWaysBean. The nested types share one shape: each keeps a code, a
 * value and a text, and getCode prefers code, falling back to value, so an option with only value
 * set still reports a code. Outer accessors store and return values as they are, with no parsing;
 * totalPrice is stored, not computed from price and quantity.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;
import java.util.List;

public class SaopanListBean implements Serializable{

    /**
     * id : 39
     * baseOrderId : 2137282
     * productName : 哈哈
     * exteriorName : 毛边
     * quantity : 200.0
     * minQuantity :
     * unitsName : 箱
     * price : 10.0000
     * totalPrice : 200.00
     * deliveryMethods : [{"text":"自提","value":"0"},{"text":"运输","value":"1"}]
     * tradeWays : [{"text":"银行转账","value":"0"},{"text":"支付宝转账","value":"1"},{"text":"微信转账","value":"2"},{"text":"货到款清","value":"3"}]
     * deliveryMethod : 0
     * tradeWay : 0
     */

    private String id;
    private String baseOrderId;
    private String productName;
    private String exteriorName;
    private String quantity;
    private String minQuantity;
    private String unitsName;
    private String price;
    private String totalPrice;
    /**
     * deliveryMethod and tradeWay hold one code each, while deliveryMethods and tradeWays hold
     * option lists; they are set separately and nothing here checks that a code is among the
     * options.
     */
    private String deliveryMethod;//配送方式
    private String tradeWay;//交易方式
    private List<DeliveryMethodsBean> deliveryMethods;
    private List<TradeWaysBean> tradeWays;
    /**
     * headImg, publisher and publishWay are absent from the sample above and read back as null
     * when unset.
     */
    private String headImg;//用户头像
    private String publisher;//用户名
    private String publishWay;//买进/卖出


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaseOrderId() {
        return baseOrderId;
    }

    public void setBaseOrderId(String baseOrderId) {
        this.baseOrderId = baseOrderId;
    }

    public String getPublishWay() {
        return publishWay;
    }

    public void setPublishWay(String publishWay) {
        this.publishWay = publishWay;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExteriorName() {
        return exteriorName;
    }

    public void setExteriorName(String exteriorName) {
        this.exteriorName = exteriorName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(String minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this bean; null until
     * setDeliveryMethods runs.
     */
    public List<DeliveryMethodsBean> getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(List<DeliveryMethodsBean> deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public List<TradeWaysBean> getTradeWays() {
        return tradeWays;
    }

    public void setTradeWays(List<TradeWaysBean> tradeWays) {
        this.tradeWays = tradeWays;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getTradeWay() {
        return tradeWay;
    }

    public void setTradeWay(String tradeWay) {
        this.tradeWay = tradeWay;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /** One delivery method option: its code and its text. */
    public static class DeliveryMethodsBean implements Serializable {
        private String code;
        private String text;
        private String value;

        /**
         * Returns code when non-null, otherwise value: code null with value "1" gives "1"; code
         * "0" with value "1" gives "0". An empty code is non-null, so it still wins over value.
         */
        public String getCode() {
            return code != null ? code : value;
        }

        /**
         * value has a setter but no getter; it is read only through getCode's fallback.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /** One trade way option: its code and its text. */
    public static class TradeWaysBean implements Serializable {
        private String code;
        private String text;
        private String value;

        /**
         * Same rule as DeliveryMethodsBean.getCode: with code unset and value "3" it returns "3";
         * with both unset it returns null.
         */
        public String getCode() {
            return code != null ? code : value;
        }

        /**
         * Only getCode reads value, and only while code is null, so setting value after code has
         * no visible effect.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
