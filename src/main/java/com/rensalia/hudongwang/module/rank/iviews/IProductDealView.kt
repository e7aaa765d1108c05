/*
 * Callback contract for delivering a list of ProductBean results or an error signal.
 */
package com.rensalia.hudongwang.module.rank.iviews

import com.rensalia.hudongwang.api.bean.ProductBean

interface IProductDealView {


    fun loadData(bean: List<ProductBean>);

    fun onError();

}
