/*
 * Event that PayManager.onWxRespEvent receives over EventBus; status is compared with ERR_OK.
 */
package com.rensalia.hudongwang.pay;

public class WxPayStatusEvent {
    public int status;
    public WxPayStatusEvent(int status) {
        this.status = status;
    }
}
