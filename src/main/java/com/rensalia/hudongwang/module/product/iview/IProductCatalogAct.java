/*
 * Catalog view callbacks: a success/failure pair for the top-level request and another for
 * children of a chosen parent.
 */
package com.rensalia.hudongwang.module.product.iview;

import com.rensalia.hudongwang.api.bean.product.CatalogBean;

import java.util.List;

public interface IProductCatalogAct {
    void getPidListSuccess(List<CatalogBean> list);
    void getBasePidListSuccess(List<CatalogBean> list);
    void getBasePidListFail();

    void getPidListFail();
}
