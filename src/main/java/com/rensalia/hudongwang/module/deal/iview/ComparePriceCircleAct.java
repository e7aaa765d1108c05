/*
 * Callback a view implements to receive one page of price-circle items parsed by a presenter.
 */
package com.rensalia.hudongwang.module.deal.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean;

public interface ComparePriceCircleAct {
    void onPirceCircleDataList(CommonListRes<PirceCircleItemBean> result);
}
