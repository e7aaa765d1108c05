/*
 * Reports PayManager.getPayResult outcomes: onSuccess when paid, onFailture with a message
 * otherwise.
 */
package com.rensalia.hudongwang.pay;

public interface PayCallBackListener {
    void onSuccess();
    void onFailture(String msg);
}
