// Stand-in for the city picker library (com.lljjcoder), not the library itself.
package com.lljjcoder.bean;

/** A district as sent by the server's area tree (fields id, areaName). */
public class DistrictBean {
    private String id;
    private String areaName;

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
}
