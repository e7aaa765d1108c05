/*
 * Callbacks through which MyPromotedPresenter reports a loaded page or a failed load.
 */
package com.rensalia.hudongwang.module.promoted.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PromoteBean;

public interface IMyPromotedAct {
    void getListSuccess(CommonListRes<PromoteBean> bean);
    void getListFail();
}
