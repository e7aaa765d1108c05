/*
 * Callbacks CollectVarietyPresenter uses to report list loading, deletion and auto-renew toggling
 * back to the variety fragment.
 */
package com.rensalia.hudongwang.module.collect.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectListBean;

public interface ICollectVarietyFrg {
    void getListSuccess(CommonListRes<CollectListBean> bean);
    void getListFail();

    void delSuccess();
    void delFail();
    void changeAutoSuceess();
    void changeAutoFail();
}
