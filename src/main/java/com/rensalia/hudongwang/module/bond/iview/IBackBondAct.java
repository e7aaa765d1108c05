/*
 * View callbacks receiving one parsed page of back-bond records, or a load failure.
 */
package com.rensalia.hudongwang.module.bond.iview;

import com.rensalia.hudongwang.api.bean.BackBondBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;

public interface IBackBondAct {
    void getListSuccess(CommonListRes<BackBondBean> data);
    void getListFail();
}
