/*
 * Holds one entry's id, price and order id as public Strings.
 */
package com.rensalia.hudongwang.api.bean.collect;

import java.io.Serializable;

/**
 * 盯盘会员档位
 */

public class CollectItemBean implements Serializable {

    public String id;

    public String price;

    public String orderId;

}
