/*
 * Receives the added dingpan bean on success, or a failure signal.
 */
package com.rensalia.hudongwang.module.dingpan.iview;

import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;

public interface IAddDingpanAct {

    void addDingpanSuccess(DingpanListBean data);

    void addDingpanFail();
}
