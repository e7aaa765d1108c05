package com.rensalia.hudongwang.api.bean.collect;

import java.io.Serializable;

/**
 * 盯盘品种搜索结果
 *
 * pname identifies the variety when it is added; pcode is sent only when non-empty.
 */
public class CollectSearchVarietyBean implements Serializable {

    private String id = "";
    private String pname = "";//产品名称
    private String pcode = "";//产品编码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
