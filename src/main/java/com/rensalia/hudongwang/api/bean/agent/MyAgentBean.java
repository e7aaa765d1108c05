/*
 * Plain serializable holder for one agent: id, name, head image, phone, remark, state, user name
 * and a boolean def, all public fields.
 */
package com.rensalia.hudongwang.api.bean.agent;

import java.io.Serializable;

/**
 * 我的经纪人
 */

public class MyAgentBean implements Serializable {


    public String id;

    public String trueName;

    public String headImg;

    public String phone;

    public String remark;

    public boolean def;

    public String userName;

    public String state;


}
