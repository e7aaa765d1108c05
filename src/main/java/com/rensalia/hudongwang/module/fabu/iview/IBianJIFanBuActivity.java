/*
 * Receives the results of BianJiFaBuPresenter's three requests as raw JSON arrays, plus a shared
 * failure signal.
 */
package com.rensalia.hudongwang.module.fabu.iview;

import com.alibaba.fastjson.JSONArray;

public interface IBianJIFanBuActivity
{
    void onUserAgentProductSuccess(JSONArray data);

    void onRequestFail();

    void onPropsListSuccess(JSONArray data);

    void onAreasTreeSuccess(JSONArray data);
}
