/*
 * Callbacks the detail presenter uses to deliver one parsed AutoPairingBean or to signal failure.
 */
package com.rensalia.hudongwang.module.auto.iview;

import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;

public interface IAutoPairingDetailAct {
    //获取自动配对的详细数据
    void getMsgSuccess(AutoPairingBean autoPairingBean);
    //获取自动配对的数据失败
    void getMsgFail();
}
