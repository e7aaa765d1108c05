/*
 * Callbacks CollectMemberPresenter uses to report list loading, deletion and auto-renew toggling
 * back to its screen.
 */
package com.rensalia.hudongwang.module.collect.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;

public interface ICollectMemberFrg {
    void getListSuccess(CommonListRes<CollectMemberBean> bean);
    void getListFail();

    void delSuccess();
    void delFail();
    void changeAutoSuceess();
    void changeAutoFail();
}
