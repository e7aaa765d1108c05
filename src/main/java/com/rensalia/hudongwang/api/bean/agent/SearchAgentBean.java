/*
 * Holds one broker found by a member search as text values with getters and setters. Every field
 * starts as an empty string, so getters on a new instance return "" rather than null until a
 * setter stores something else.
 */
package com.rensalia.hudongwang.api.bean.agent;

import java.io.Serializable;

/**
 * 搜索经纪人结果
 *
 * Passed between activities as a Serializable extra.
 */
public class SearchAgentBean implements Serializable {

    private String id = "";
    private String userName = "";
    private String phone = "";
    private String levelName = "";//会员等级名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
