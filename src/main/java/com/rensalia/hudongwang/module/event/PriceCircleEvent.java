/*
 * Event value holding product id, circle id and type from its constructor; the public isRefresh
 * flag starts false and changes only by direct assignment.
 */
package com.rensalia.hudongwang.module.event;

public class PriceCircleEvent {

    public String productId;
    public String circleId;

    public String type;
    public boolean isRefresh;

    public PriceCircleEvent(String productId, String circleId, String type){
        this.productId = productId;
        this.circleId = circleId;
        this.type = type;
    }

}
