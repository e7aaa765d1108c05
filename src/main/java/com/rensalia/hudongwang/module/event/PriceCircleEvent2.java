/*
 * Holds the same product id, circle id, type and isRefresh fields as PriceCircleEvent, but as a
 * distinct class; isRefresh starts false and changes only by direct assignment.
 */
package com.rensalia.hudongwang.module.event;

public class PriceCircleEvent2 {

    public String productId;
    public String circleId;

    public String type;
    public boolean isRefresh;

    public PriceCircleEvent2(String productId, String circleId, String type){
        this.productId = productId;
        this.circleId = circleId;
        this.type = type;
    }

}
