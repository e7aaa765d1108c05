/*
 * View callbacks receiving one parsed page of deposit payment records, or a load failure.
 */
package com.rensalia.hudongwang.module.bond.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PaymentRecordListBean;

public interface IPaymentRecordAct {
    public void getListSuccess(CommonListRes<PaymentRecordListBean> data);
    public void getListFail();
}
