package com.rensalia.hudongwang.api.bean.auto;

/**
 * Serializable, so when a subclass is serialized with Java serialization these two fields are
 * written along with it.
 */
public class BaseBuysBean implements java.io.Serializable {

    public String tradeType;

    public String trader;
}
