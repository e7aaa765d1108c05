// Stand-in for the city picker library (com.lljjcoder), not the library itself.
package com.lljjcoder.bean;

import java.util.ArrayList;

/** A province as sent by the server's area tree (fields id, areaName, child). */
public class ProvinceBean {
    private String id;
    private String areaName;
    private ArrayList<CityBean> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public ArrayList<CityBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CityBean> child) {
        this.child = child;
    }
}
