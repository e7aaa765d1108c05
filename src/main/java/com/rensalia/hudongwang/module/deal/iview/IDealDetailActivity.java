/*
 * Callbacks for a deal detail view: the detail JSON has arrived, or a collect or uncollect call
 * succeeded.
 */
package com.rensalia.hudongwang.module.deal.iview;

import com.alibaba.fastjson.JSONObject;

public interface IDealDetailActivity {
    void onDetailSuccess(JSONObject object);

    void onCollectSuccess();

    void onCollectDelSuccess();
}
