package com.rensalia.hudongwang.api.bean.auto;

/**
 * Not Serializable, so when a subclass is serialized with Java serialization these two fields are
 * not written and come back null.
 */
public class BaseBuysBean {

    public String tradeType;

    public String trader;
}
