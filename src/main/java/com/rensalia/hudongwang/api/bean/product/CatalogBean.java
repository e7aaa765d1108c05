/*
 * One node of the product catalog tree: pid holds the parent node's id, and isChild says whether
 * further nodes hang under this one.
 */
package com.rensalia.hudongwang.api.bean.product;

import java.io.Serializable;

/**
 * 商品目录
 *
 * pid is the parent catalog id; isChild tells whether this entry has children.
 */
public class CatalogBean implements Serializable {

    private String id = "";
    private String pid = "";
    private String name = "";
    /**
     * A primitive boolean, so unlike the text fields it can never be null; it reads false until it
     * is set.
     */
    private boolean isChild = false;//是否有子目录

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsChild() {
        return isChild;
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }
}
