/*
 * Detail view callbacks with one success/failure pair per request, one for the product's detail
 * bean and one for its trade list bean; failures carry no data.
 */
package com.rensalia.hudongwang.module.product.iview;

import com.rensalia.hudongwang.api.bean.product.ProductDetailBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;

public interface IProductDetailAct {
    void getMsgFail();
    void getMsgSuccess(ProductDetailBean ProductDetailBean);
    void getListMsgSuccess(ProductDetailJiaoyiListBean ProductDetailJiaoyiListBean);
    void getListMsgFail();
}
