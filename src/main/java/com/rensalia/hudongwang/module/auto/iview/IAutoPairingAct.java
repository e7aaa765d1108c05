/*
 * Callbacks the list presenter uses to pass a parsed page of pairing items, or a failure, to its
 * screen.
 */
package com.rensalia.hudongwang.module.auto.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;

public interface IAutoPairingAct {
    //获取自动配对的数据
    void getListSuccess(CommonListRes<AutoPairingBean> res);
    //获取自动配对的数据失败
    void getMsgFail();
}
