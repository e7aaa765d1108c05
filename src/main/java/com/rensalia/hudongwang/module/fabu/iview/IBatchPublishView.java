/*
 * Callback contract for a batch publish screen, with one failure signal and one success signal
 * carrying a message.
 */
package com.rensalia.hudongwang.module.fabu.iview;

public interface IBatchPublishView
{
    void onRequestFail();
    void onRequestSuccess(String msg);
}
