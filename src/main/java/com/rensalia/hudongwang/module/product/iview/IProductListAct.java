/*
 * List view callbacks: success receives the parsed paged result, failure carries nothing.
 */
package com.rensalia.hudongwang.module.product.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.product.ProductListBean;

public interface IProductListAct {
    void getListFail();
    void getListSuccess(CommonListRes<ProductListBean> obj);
}
