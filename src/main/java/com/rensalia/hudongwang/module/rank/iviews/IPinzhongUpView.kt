/*
 * Callback contract for delivering a mutable ProductRankBean list or an error signal.
 */
package com.rensalia.hudongwang.module.rank.iviews

import com.rensalia.hudongwang.api.bean.ProductRankBean

interface IPinzhongUpView {


    fun loadData(bean: MutableList<ProductRankBean>);

    fun onError();

}
