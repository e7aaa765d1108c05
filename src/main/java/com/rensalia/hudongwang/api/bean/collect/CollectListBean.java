/*
 * One record with id, code, name, times and proportion as Strings, flags for expiry and
 * auto-renew, and three CollectItemBean lists named buy, deal and cell.
 */
package com.rensalia.hudongwang.api.bean.collect;

import java.io.Serializable;
import java.util.List;

/**
 * 盯盘会员信息
 */

public class CollectListBean implements Serializable {


    public String id;

    public String code;

    public String name;

    public String endTime;

    public String createTime;

    public String proportion;

    /**
     * 是否过期
     */
    public boolean isExpired;

    /**
     * 是否自动续费
     */
    public boolean autoRenew;

    public List<CollectItemBean> buy;

    public List<CollectItemBean> deal;

    public List<CollectItemBean> cell;


}
