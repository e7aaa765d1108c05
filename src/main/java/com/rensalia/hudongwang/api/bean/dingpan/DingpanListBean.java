/*
 * Holds one record as private String fields with a getter and setter each, plus a boolean
 * confirmation flag and two lists. Numeric-looking values such as ids, quantities, prices and the
 * timestamp stay Strings, so callers parse them and must expect empty text, as minPrice and
 * maxPrice are empty in the sample above. Every accessor reads or writes its own field directly,
 * with no checks, defaults or copies; only the disConfirm flag is reached through getIsDisConfirm
 * and setIsDisConfirm. A field left unset reads back as null, or false for disConfirm.
 */
package com.rensalia.hudongwang.api.bean.dingpan;

import java.io.Serializable;
import java.util.List;

public class DingpanListBean implements Serializable {

    /**
     * id : 636
     * userId : 1266401
     * productName : 急急急
     * categoryId : 151
     * exteriorName : 毛边
     * unitsName : 件
     * minPrice :
     * maxPrice :
     * quantity : 200.0
     * confirmQuantity :
     * currentProgress :
     * anonymous : 1
     * looseEdition : 1
     * state : 1
     * deliveryMethods : 0
     * tradeWay : 0
     * expiryDate :
     * smsNotice : 0
     * createTime : 2018-09-20
     * createTimestamp : 1537415230000
     * list : []
     * watchingIds : []
     * disConfirm : false
     */

    private String id;
    private String userId;
    private String productName;
    private String categoryId;
    private String exteriorName;
    private String unitsName;
    /**
     * minPrice and maxPrice are separate Strings; nothing here checks that min is not above max or
     * that either parses as a number.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * quantity and confirmQuantity are set independently; no accessor derives one from the other,
     * so updating the confirmed amount leaves quantity and currentProgress as they were.
     */
    private String quantity;//预计数量
    private String confirmQuantity;//确认数量
    private String currentProgress;
    /**
     * anonymous, looseEdition and smsNotice are flags kept as Strings, "1", "1" and "0" in the
     * sample above, so test them with equals rather than as booleans.
     */
    private String anonymous;//是否匿名
    private String looseEdition;//是否散版
    private String state;
    private String deliveryMethods;//配送方式
    private String tradeWay;//交易方式
    private String expiryDate;//有效截至期
    private String smsNotice;//短信提醒
    private String createTime;
    /**
     * createTime and createTimestamp are stored separately; setting one leaves the other
     * unchanged.
     */
    private String createTimestamp;
    /**
     * Primitive boolean, so it is false when never set, whereas the String fields stay null.
     */
    private boolean disConfirm;//扫盘确认
    private List<DingpanListItemBean> list;
    private List<String> watchingIds;
    /**
     * pcode is absent from the sample above; left unset, getPcode returns null.
     */
    private String pcode;//产品编码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getExteriorName() {
        return exteriorName;
    }

    public void setExteriorName(String exteriorName) {
        this.exteriorName = exteriorName;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getConfirmQuantity() {
        return confirmQuantity;
    }

    public void setConfirmQuantity(String confirmQuantity) {
        this.confirmQuantity = confirmQuantity;
    }

    public String getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getLooseEdition() {
        return looseEdition;
    }

    public void setLooseEdition(String looseEdition) {
        this.looseEdition = looseEdition;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(String deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public String getTradeWay() {
        return tradeWay;
    }

    public void setTradeWay(String tradeWay) {
        this.tradeWay = tradeWay;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSmsNotice() {
        return smsNotice;
    }

    public void setSmsNotice(String smsNotice) {
        this.smsNotice = smsNotice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    /**
     * Returns the stored list itself, not a copy: changes a caller makes show up in this bean, and
     * it is null until setList runs.
     */
    public List<DingpanListItemBean> getList() {
        return list;
    }

    public void setList(List<DingpanListItemBean> list) {
        this.list = list;
    }

    public List<String> getWatchingIds() {
        return watchingIds;
    }

    public void setWatchingIds(List<String> watchingIds) {
        this.watchingIds = watchingIds;
    }

    /**
     * Named getIsDisConfirm rather than isDisConfirm, so JavaBeans-style tools see the property as
     * isDisConfirm. The field carries the data's own name, disConfirm, which Gson fills.
     */
    public boolean getIsDisConfirm() {
        return disConfirm;
    }

    public void setIsDisConfirm(boolean isDisConfirm) {
        // Writes the same disConfirm field that getIsDisConfirm reads, so the pair round-trips the
        // flag.
        this.disConfirm = isDisConfirm;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
