/*
 * One member's ids, name, head image, phone and times as public Strings, plus expiry and
 * auto-renew flags; nothing here derives isExpired from endTime.
 */
package com.rensalia.hudongwang.api.bean.collect;

import java.io.Serializable;

/**
 * 盯盘会员信息
 */

public class CollectMemberBean implements Serializable {


    public String id;

    public String userName;

    public String headImg;

    public String phone;

    public String userId;

    public String createTime;

    public String endTime;

    /**
     * 是否过期
     */
    public boolean isExpired;

    /**
     * 是否自动续费
     */
    public boolean autoRenew;


}
