/*
 * Callbacks through which UsedQuataPresenter reports a loaded page of used credit or a failure.
 */
package com.rensalia.hudongwang.module.credit.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.credit.UsedCreditBean;

public interface IUsedQuotaAct {
    void getListFail();

    void getListSuccess(CommonListRes<UsedCreditBean> res);
}
